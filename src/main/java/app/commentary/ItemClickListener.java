/*
 * Routes taps for several list and link views through one View.OnClickListener. Each constructor
 * stores its two arguments in first and second and fixes kind, and onClick casts them back
 * according to kind. Kinds 0 to 2 forward an adapter position or a list item to a Kotlin function,
 * kind 3 opens a URL in another activity, and kind 4 forwards a URL to a handler's optional
 * callback. Because the fields are untyped, a kind paired with other argument types would fail
 * with a ClassCastException on the first click.
 */
package app.commentary;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.links.ClickHandler;
import app.matchlist.MatchViewHolder;
import app.news.NewsListConstants;

import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.fenlavik.cricketscores.model.NewsListModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Shared click listener; [kind] selects which of the constructor's arguments are used. */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for an over row, 1 for a match item, 2 for a news item, 3
     * for an image click-through URL and 4 for a ClickHandler URL; any other value would also
     * reach the default branch.
     */
    public final int kind;
    /**
     * Holds the callback, the URL string or the ClickHandler, depending on kind; second holds the
     * matching holder, item, view or URL.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Function1 onItemClick = (Function1) this.first;
                    RecyclerView.ViewHolder holder = (OverViewHolder) this.second;
                    // Each case null-checks both values before use, throwing a
                    // NullPointerException that names the captured variable.
                    Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    // The callback receives holder.getAdapterPosition() at click time rather than a value captured
                    // at bind time.
                    onItemClick.invoke(holder.getAdapterPosition());
                    return;
                }
            case 1:
                {
                    Function1 onMatchSelection = (Function1) this.first;
                    MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem = (MatchListsResultModel.MatchListsResultModelItem) this.second;
                    int viewType = MatchViewHolder.UNSET_VALUE;
                    Intrinsics.checkNotNullParameter(onMatchSelection, "$onMatchSelection");
                    Intrinsics.checkNotNullParameter(matchListsResultModelItem, "$matchListsResultModelItem");
                    onMatchSelection.invoke(matchListsResultModelItem);
                    return;
                }
            case 2:
                {
                    Function1 onItemClick = (Function1) this.first;
                    NewsListModel.NewsListModelItem newsListModelItem = (NewsListModel.NewsListModelItem) this.second;
                    int viewType = NewsListConstants.viewType;
                    Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
                    Intrinsics.checkNotNullParameter(newsListModelItem, "$newsListModelItem");
                    onItemClick.invoke(newsListModelItem);
                    return;
                }
            case 3:
                {
                    String clickThroughUrl = (String) this.first;
                    ImageView imageView = (ImageView) this.second;
                    Intrinsics.checkNotNullParameter(clickThroughUrl, "$clickThroughUrl");
                    Intrinsics.checkNotNullParameter(imageView, "$view");
                    // The ACTION_VIEW intent carrying the parsed URL is started only if some
                    // activity resolves it. Otherwise the tap does nothing instead of throwing
                    // ActivityNotFoundException.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(clickThroughUrl));
                    if (intent.resolveActivity(imageView.getContext().getPackageManager()) != null) {
                        imageView.getContext().startActivity(intent);
                    }
                    return;
                }
            // Kind 4 lands here, as would any value not listed above.
            default:
                {
                    ClickHandler clickHandler = (ClickHandler) this.first;
                    String url = (String) this.second;
                    Intrinsics.checkNotNullParameter(clickHandler, "this$0");
                    Intrinsics.checkNotNullParameter(url, "$url");
                    // onUrlClick is read from the handler's options at click time, so a callback
                    // set after this listener was built still applies. When it is null, the tap is
                    // ignored.
                    Function1 onUrlClick = clickHandler.options.onUrlClick;
                    if (onUrlClick != null) {
                        onUrlClick.invoke(url);
                    }
                    return;
                }
        }
    }

    public ItemClickListener(Function1 onMatchSelection, MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem) {
        kind = 1;
        this.first = onMatchSelection;
        this.second = matchListsResultModelItem;
    }

    public ItemClickListener(Function1 onItemClick, NewsListModel.NewsListModelItem newsListModelItem) {
        kind = 2;
        this.first = onItemClick;
        this.second = newsListModelItem;
    }

    public ItemClickListener(Function1 onItemClick, OverViewHolder holder) {
        kind = 0;
        this.first = onItemClick;
        this.second = holder;
    }

    public ItemClickListener(String clickThroughUrl, ImageView imageView) {
        kind = 3;
        this.first = clickThroughUrl;
        this.second = imageView;
    }

    public ItemClickListener(ClickHandler clickHandler, String url) {
        kind = 4;
        this.first = clickHandler;
        this.second = url;
    }
}
