/*
 * Keeps the ListView as a typed field beside the view passed to AutoScroller's constructor.
 */
package app.widget;

import android.widget.ListView;

/** The AutoScroller for a ListView, the one that canScrollList and ScrollRunnable cast to. */
public class ListAutoScroller extends AutoScroller {
  public final ListView listView;

  public ListAutoScroller(ListView listView) {
    super(listView);
    this.listView = listView;
  }
}
