/*
 * Shares three DiffUtil.ItemCallbacks for score lists: one for whole ScoresModel entries, one for
 * per-over entries and one for per-ball entries. In all three, items are matched only when the
 * objects are fully equal under equals. The content check then compares a single derived value:
 * the key for ScoresModel, and the first component of the over or ball data for the other two.
 * DiffUtil calls the content check only for pairs that the item check has already matched.
 */
package com.fenlavik.cricketscores.model;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ScoresModelKt {
    private static final DiffUtil.ItemCallback<ScoresModel> DiffUtilScoresModel = new DiffUtil.ItemCallback<ScoresModel>() {
        @Override
        public boolean areItemsTheSame(ScoresModel oldItem, ScoresModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // A pair counts as the same item only when equals returns true for the whole objects.
            return Intrinsics.areEqual(newItem, oldItem);
        }

        @Override
        public boolean areContentsTheSame(ScoresModel oldItem, ScoresModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses the == operator on the two getKey() results.
            return (newItem.getKey() == oldItem.getKey());
        }
    };
    private static final DiffUtil.ItemCallback<ScoresByOversModel> DiffUtilScoresByOversModel = new DiffUtil.ItemCallback<ScoresByOversModel>() {
        @Override
        public boolean areItemsTheSame(ScoresByOversModel oldItem, ScoresByOversModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Same rule as for ScoresModel: only fully equal objects are matched.
            return Intrinsics.areEqual(newItem, oldItem);
        }

        @Override
        public boolean areContentsTheSame(ScoresByOversModel oldItem, ScoresByOversModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Compares only the first component of getScoresByOver() for the two objects, using
            // null-safe equality.
            return Intrinsics.areEqual(newItem.getScoresByOver().getFirst(), oldItem.getScoresByOver().getFirst());
        }
    };
    private static final DiffUtil.ItemCallback<ScoresByBallsModel> DiffUtilScoresByBallsModel = new DiffUtil.ItemCallback<ScoresByBallsModel>() {
        @Override
        public boolean areItemsTheSame(ScoresByBallsModel oldItem, ScoresByBallsModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(newItem, oldItem);
        }

        @Override
        public boolean areContentsTheSame(ScoresByBallsModel oldItem, ScoresByBallsModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Compares only the first component of getScoresByBalls() for the two objects, using
            // null-safe equality.
            return Intrinsics.areEqual(newItem.getScoresByBalls().getFirst(), oldItem.getScoresByBalls().getFirst());
        }
    };

    /**
     * Each getter returns its single static callback instance.
     */
    public static final DiffUtil.ItemCallback<ScoresByBallsModel> getDiffUtilScoresByBallsModel() {
        return DiffUtilScoresByBallsModel;
    }

    public static final DiffUtil.ItemCallback<ScoresByOversModel> getDiffUtilScoresByOversModel() {
        return DiffUtilScoresByOversModel;
    }

    public static final DiffUtil.ItemCallback<ScoresModel> getDiffUtilScoresModel() {
        return DiffUtilScoresModel;
    }
}
