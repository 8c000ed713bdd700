/*
 * Shares one DiffUtil.ItemCallback for points-table group rows. Rows are matched by group name,
 * and a matched row is rebound when the whole objects differ under equals. For example, two rows
 * both named "Group A" are one entry, and a change in any field that equals compares causes a
 * redraw.
 */
package com.fenlavik.cricketscores.model;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PointsTableGroupModelKt {
    private static final DiffUtil.ItemCallback<PointsTableGroupModel.PointsTableGroupModelItem> DiffUtilPointsTableGroupModelItem = new DiffUtil.ItemCallback<PointsTableGroupModel.PointsTableGroupModelItem>() {
        @Override
        public boolean areItemsTheSame(PointsTableGroupModel.PointsTableGroupModelItem oldItem, PointsTableGroupModel.PointsTableGroupModelItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Null-safe, so two groups that both have a null name count as the same item.
            return Intrinsics.areEqual(newItem.getGroupName(), oldItem.getGroupName());
        }

        @Override
        public boolean areContentsTheSame(PointsTableGroupModel.PointsTableGroupModelItem oldItem, PointsTableGroupModel.PointsTableGroupModelItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Delegates to the item's equals.
            return Intrinsics.areEqual(newItem, oldItem);
        }
    };

    public final static DiffUtil.ItemCallback<PointsTableGroupModel.PointsTableGroupModelItem> getDiffUtilPointsTableGroupModelItem() {
        return DiffUtilPointsTableGroupModelItem;
    }
}
