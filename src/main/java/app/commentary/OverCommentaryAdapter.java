/*
 * Shows one collapsible row per over from commentaryList, and each row hosts a nested list of that
 * over's comment messages. onCreateViewHolder inflates the row layout and binds its five required
 * child views, failing at once if any of them is absent. onBindViewHolder sets the over label,
 * rebuilds the nested list and shows or hides it according to the model's expanded flag. A tap on
 * a row goes to onItemClick with the row's adapter position.
 */
package app.commentary;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.matches.ListItemCommentaryBinding;
import app.pager.ScorecardAdapter;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.CommentaryModel;
import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage;
import com.fenlavik.cricketscores.utils.ExceptionHandlerLayoutManager;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import java.util.Collections;

public final class OverCommentaryAdapter extends RecyclerView.Adapter {
    public final Function1<Integer, Unit> onItemClick;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives. The field is
     * public and not final, and nothing in this class notifies RecyclerView when it is replaced.
     */
    public List<CommentaryModel> commentaryList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OverViewHolder overViewHolder = (OverViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(overViewHolder, "holder");
        // position must be a valid index into commentaryList; the model is read again on every
        // bind because rows are recycled.
        CommentaryModel commentaryModel = commentaryList.get(position);
        Function1<Integer, Unit> onItemClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(commentaryModel, "commentaryModel");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        int over = commentaryModel.getOver();
        boolean expanded = commentaryModel.isExpanded();
        ArrayList<MatchCommentMessage> matchCommentMessageList = commentaryModel.getMatchCommentMessageList();
        ListItemCommentaryBinding binding = overViewHolder.binding;
        TextView overTextView = (AppCompatTextView) binding.overTextView;
        Context context = overTextView.getContext();
        Object[] formatArgs = new Object[1];
        String overText = String.valueOf(over);
        int visible = 0;
        formatArgs[0] = overText;
        // Formats the over number as a string into R.string.over_with_count; for example, over 12
        // passes "12".
        overTextView.setText(context.getString(R.string.over_with_count, formatArgs));
        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous over's messages.
        ScorecardAdapter adapter = new ScorecardAdapter(1);
        ((RecyclerView) binding.oversDetailsRecyclerView).setNestedScrollingEnabled(false);
        RecyclerView decoratedRecyclerView = (RecyclerView) binding.oversDetailsRecyclerView;
        // A recycled row keeps its divider from an earlier bind.
        if (decoratedRecyclerView.getItemDecorationCount() == 0) {
            decoratedRecyclerView.addItemDecoration(new DividerItemDecoration(decoratedRecyclerView.getContext(), 1));
        }
        RecyclerView managedRecyclerView = (RecyclerView) binding.oversDetailsRecyclerView;
        managedRecyclerView.setLayoutManager(new ExceptionHandlerLayoutManager(managedRecyclerView.getContext(), 1, true));
        ((RecyclerView) binding.oversDetailsRecyclerView).setAdapter(adapter);
        View oversDetailsView = (RecyclerView) binding.oversDetailsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(oversDetailsView, "oversDetailsRecyclerView");
        // 0 and 8 are View.VISIBLE and View.GONE. Expanded rows show the nested list and the
        // divider, while collapsed rows remove both from the layout.
        oversDetailsView.setVisibility(expanded ? 0 : 8);
        View dividerView = (View) binding.dividerView;
        Intrinsics.checkNotNullExpressionValue(dividerView, "dividerView");
        dividerView.setVisibility(!expanded ? 8 : visible);
        ((AppCompatImageView) binding.expandCollapse).setImageResource(expanded ? R.drawable.ic_up : R.drawable.ic_down);
        // The nested adapter receives a snapshot of the message list, so later changes to the
        // model's ArrayList don't reach it until the next bind.
        adapter.setItems(CollectionsKt.toList(matchCommentMessageList));
        adapter.notifyDataSetChanged();
        // The listener is reinstalled on each bind, so a recycled root always reports its current
        // holder to onItemClick.
        binding.getRoot().setOnClickListener(new ItemClickListener(onItemClick, overViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_commentary, parent, false);
        // missingId always names the view looked up last, so the exception reports the first
        // absent child. For example, if expandCollapse is missing, the message names
        // R.id.expandCollapse.
        int missingId = R.id.dividerView;
        View dividerView = ViewBindings.findChildViewById(view, R.id.dividerView);
        if (dividerView != null) {
            missingId = R.id.expandCollapse;
            AppCompatImageView expandCollapse = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.expandCollapse);
            if (expandCollapse != null) {
                missingId = R.id.overTextView;
                AppCompatTextView overTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.overTextView);
                if (overTextView != null) {
                    missingId = R.id.oversContainer;
                    ConstraintLayout oversContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.oversContainer);
                    if (oversContainer != null) {
                        missingId = R.id.oversDetailsRecyclerView;
                        RecyclerView oversDetailsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.oversDetailsRecyclerView);
                        if (oversDetailsRecyclerView != null) {
                            // The inflated root itself must be a MaterialCardView; any other root
                            // type fails here with a ClassCastException.
                            MaterialCardView cardView = (MaterialCardView) view;
                            ListItemCommentaryBinding binding = new ListItemCommentaryBinding(cardView, dividerView, expandCollapse, overTextView, oversContainer, oversDetailsRecyclerView);
                            return new OverViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a findChildViewById lookup returned null, so a holder with missing
        // views is never created.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public OverCommentaryAdapter(Function1<? super Integer, Unit> onItemClick) {
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        commentaryList = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return commentaryList.size();
    }
}
