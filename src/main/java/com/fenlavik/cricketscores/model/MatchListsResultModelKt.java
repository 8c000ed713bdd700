/*
 * Holds one shared DiffUtil.ItemCallback so RecyclerView list adapters can work out minimal
 * updates for match list items. Two items are treated as the same entry when their match ids are
 * equal. They are treated as unchanged when the whole objects are equal.
 */
package com.fenlavik.cricketscores.model;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MatchListsResultModelKt {
    private static final DiffUtil.ItemCallback<MatchListsResultModel.MatchListsResultModelItem> MatchListsResultModelItemDiffCallback = new DiffUtil.ItemCallback<MatchListsResultModel.MatchListsResultModelItem>() {
        @Override
        public boolean areItemsTheSame(MatchListsResultModel.MatchListsResultModelItem oldItem, MatchListsResultModel.MatchListsResultModelItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Null-safe comparison, so two items that both have a null match id count as the same
            // item.
            return Intrinsics.areEqual(newItem.getMatchId(), oldItem.getMatchId());
        }

        @Override
        public boolean areContentsTheSame(MatchListsResultModel.MatchListsResultModelItem oldItem, MatchListsResultModel.MatchListsResultModelItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Delegates to the item's equals, so a difference in any field that equals compares
            // causes a rebind.
            return Intrinsics.areEqual(newItem, oldItem);
        }
    };

    /**
     * Returns the same stateless instance on every call.
     */
    public static final DiffUtil.ItemCallback<MatchListsResultModel.MatchListsResultModelItem> getMatchListsResultModelItemDiffCallback() {
        return MatchListsResultModelItemDiffCallback;
    }

}
