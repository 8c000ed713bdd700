/*
 * Backs a RecyclerView with news cards read from the public items list, plus one loader row at
 * position items.size() while the footer flag is set. Callers change items themselves; the two
 * footer methods flip the flag and notify only the footer's position. getItemCount and
 * getItemViewType both derive from items.size() and the flag, so the two must agree whenever the
 * adapter is notified.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavik.cricketscores.model.NewsListModel;

import java.util.ArrayList;

import app.matches.FragmentNewsBinding;
import app.network.AppUtils;
import app.util.ImageLoader;
import databinding.ListItemLoaderBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the news list, one news card each, and a loading row after the last item while
 * loadingFooterShown is set. A tap on a card hands its item to onItemClick.
 */
public final class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NEWS_TYPE = 0;
    private static final int FOOTER_TYPE = 1;

    public final Function1<NewsListModel.NewsListModelItem, Unit> onItemClick;
    public final ArrayList<NewsListModel.NewsListModelItem> items = new ArrayList<>();
    public boolean loadingFooterShown;

    public NewsListAdapter(Function1<NewsListModel.NewsListModelItem, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final void addLoadingFooter() {
        if (!loadingFooterShown) {
            loadingFooterShown = true;
            // The footer sits right after the last item, so its position is items.size(). The
            // guard stops a second insert notice for a row that is already shown.
            notifyItemInserted(items.size());
        }
    }

    public final void removeLoadingFooter() {
        if (loadingFooterShown) {
            loadingFooterShown = false;
            notifyItemRemoved(items.size());
        }
    }

    @Override
    public int getItemCount() {
        // With 10 items and the footer shown, the count is 11.
        return items.size() + (loadingFooterShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items, positions 0-9 are news and position 10 is the footer.
        return position < items.size() ? NEWS_TYPE : FOOTER_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == FOOTER_TYPE) {
            // ViewHolder is abstract, so the footer row uses an empty anonymous subclass and binds
            // nothing.
            return new RecyclerView.ViewHolder(ListItemLoaderBinding.inflate(inflater, parent, false).root) {
            };
        }
        return new NewsViewHolder(FragmentNewsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders fail this check and get no data.
        if (holder instanceof NewsViewHolder) {
            ((NewsViewHolder) holder).bind(items.get(position));
        }
    }

    private final class NewsViewHolder extends RecyclerView.ViewHolder {
        private final FragmentNewsBinding binding;

        NewsViewHolder(FragmentNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(NewsListModel.NewsListModelItem item) {
            ImageLoader.loadImage(binding.newsImageView, item.getImageUrl());
            binding.newsTitleTextView.setText(item.getTitle());
            binding.newsProviderTextView.setText(item.getSource());
            binding.newsTimeTextView.setText(AppUtils.formatDate(AppUtils.toDate(item.getPublishedAt()), "dd-MM-yyyy"));
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now.
            binding.getRoot().setOnClickListener(v -> onItemClick.invoke(item));
        }
    }
}
