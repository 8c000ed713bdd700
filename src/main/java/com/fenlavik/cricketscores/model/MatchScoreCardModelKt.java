/*
 * Supplies two shared DiffUtil.ItemCallbacks for scorecard lists, one for batsmen rows and one for
 * bowlers rows. Both follow the same rule: rows refer to the same entry when their player ids
 * match. A matched row is redrawn only when the whole objects differ under equals. Adapters fetch
 * the callbacks through the two static getters, which always return the same instances.
 */
package com.fenlavik.cricketscores.model;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MatchScoreCardModelKt {
    /**
     * Used for batsmen rows. Identity comes from the player id and content from full equality.
     */
    private static final DiffUtil.ItemCallback<MatchScoreCardModel.BatsmenScoreboard> DiffUtilBatsmenScoreboard = new DiffUtil.ItemCallback<MatchScoreCardModel.BatsmenScoreboard>() {
        @Override
        public boolean areItemsTheSame(MatchScoreCardModel.BatsmenScoreboard oldItem, MatchScoreCardModel.BatsmenScoreboard newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Null-safe, so two rows that both have a null player id are treated as one entry.
            return Intrinsics.areEqual(newItem.getPlayerId(), oldItem.getPlayerId());
        }

        @Override
        public boolean areContentsTheSame(MatchScoreCardModel.BatsmenScoreboard oldItem, MatchScoreCardModel.BatsmenScoreboard newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Any differing field that equals compares, such as runs, marks the row as changed and
            // triggers a rebind.
            return Intrinsics.areEqual(newItem, oldItem);
        }
    };
    /**
     * Used for bowlers rows, with the same rule applied to BowlersScoreboard.
     */
    private static final DiffUtil.ItemCallback<MatchScoreCardModel.BowlersScoreboard> DiffUtilBowlersScoreboard = new DiffUtil.ItemCallback<MatchScoreCardModel.BowlersScoreboard>() {
        @Override
        public boolean areItemsTheSame(MatchScoreCardModel.BowlersScoreboard oldItem, MatchScoreCardModel.BowlersScoreboard newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // If a player id appeared twice in one list, DiffUtil would match both rows to the
            // same entry.
            return Intrinsics.areEqual(newItem.getPlayerId(), oldItem.getPlayerId());
        }

        @Override
        public boolean areContentsTheSame(MatchScoreCardModel.BowlersScoreboard oldItem, MatchScoreCardModel.BowlersScoreboard newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(newItem, oldItem);
        }
    };

    /**
     * Both getters return their single static instance; neither callback holds any state.
     */
    public final static DiffUtil.ItemCallback<MatchScoreCardModel.BatsmenScoreboard> getDiffUtilBatsmenScoreboard() {
        return DiffUtilBatsmenScoreboard;
    }

    public final static DiffUtil.ItemCallback<MatchScoreCardModel.BowlersScoreboard> getDiffUtilBowlersScoreboard() {
        return DiffUtilBowlersScoreboard;
    }
}
