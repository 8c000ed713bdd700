package app.network;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A base class to provide infinite scroll to {@link RecyclerView} using a {@link LinearLayoutManager}. */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
  public final LinearLayoutManager layoutManager;

  /** Minimum number of items the list must hold before more pages are loaded. */
  public abstract int getVisibleThreshold();

  /** Load data page for the specified page number. */
  public abstract void loadNextPage(int pageNumber);

  /** The current page. */
  public int currentPage;

  /** Set to {@code true} if no more items will be loaded from this list. */
  public boolean isLastPage;

  /** Set to {@code true} if next-page is being loaded. */
  public boolean isLoading;

  public EndlessScrollListener(@NonNull LinearLayoutManager layoutManager) {
    super();

    this.layoutManager = layoutManager;
    // Page 1 counts as already loaded, so the first loadNextPage call asks for page 2.
    this.currentPage = 1;

    // paging stays disabled until isLastPage is cleared
    isLastPage = true;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // number of items currently visible
    int visibleItemCount = layoutManager.getChildCount();
    // total number of items in the adapter
    int itemCount = layoutManager.getItemCount();
    // position of the first item visible
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

    // don't do anything if...
    if (isLastPage || // currently out of records, or
        isLoading || // currently loading, or
        itemCount < getVisibleThreshold()) { // list is too small
      return;
    }

    // Fires once the last adapter item is on screen, for example 5 visible from position 15 with
    // 20 items. With no visible item the position is -1, which the next check excludes.
    if (visibleItemCount + firstVisibleItemPosition >= itemCount) {
      if (firstVisibleItemPosition >= 0) {
        // isLoading is not set here. The subclass must set it, or every further scroll event at
        // the end requests another page.
        loadNextPage(++currentPage);
      }
    }
  }
}
