/*
 * Shares one DiffUtil.ItemCallback for squad lists. Squad entries are matched by player id. A
 * matched entry is treated as changed when the whole objects differ under equals.
 */
package com.fenlavik.cricketscores.model;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MatchSquadModelKt {

    private static final DiffUtil.ItemCallback<MatchSquadModel.MatchSquadModelItem> MatchSquadModelItemDiffCallback = new DiffUtil.ItemCallback<MatchSquadModel.MatchSquadModelItem>() {

        @Override
        public boolean areItemsTheSame(MatchSquadModel.MatchSquadModelItem oldItem, MatchSquadModel.MatchSquadModelItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Null-safe, so entries that both lack a player id count as the same item.
            return Intrinsics.areEqual(newItem.getPlayerId(), oldItem.getPlayerId());
        }

        @Override
        public boolean areContentsTheSame(MatchSquadModel.MatchSquadModelItem oldItem, MatchSquadModel.MatchSquadModelItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The content check uses the item's own equals.
            return Intrinsics.areEqual(newItem, oldItem);
        }
    };

    public final static DiffUtil.ItemCallback<MatchSquadModel.MatchSquadModelItem> getMatchSquadModelItemDiffCallback() {
        return MatchSquadModelItemDiffCallback;
    }

}
