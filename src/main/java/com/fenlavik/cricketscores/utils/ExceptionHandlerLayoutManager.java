/*
 * LinearLayoutManager variant whose layout pass catches IndexOutOfBoundsException, prints its
 * trace and leaves that pass unfinished instead of crashing.
 */
package com.fenlavik.cricketscores.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ExceptionHandlerLayoutManager extends LinearLayoutManager {

    // defaultsMask: bit 2 selects the vertical orientation, bit 4 turns off the reversed layout
    public ExceptionHandlerLayoutManager(Context context, int orientation, boolean reverseLayout, int defaultsMask) {
        // Example: mask 6 gives VERTICAL and no reversal whatever was passed; mask 2 forces
        // VERTICAL but keeps reverseLayout; mask 0 keeps both arguments.
        super(context, (defaultsMask & 2) != 0 ? VERTICAL : orientation, (defaultsMask & 4) != 0 ? false : reverseLayout);
    }

    public ExceptionHandlerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; every other exception from the layout pass
        // still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }
}
