// Stand-in for a GreedyGame SDK internal, under the name the app code uses: the parent view of a
// full-screen ad (K = its click callback; O = a class constant the code reads).
package com.greedygame.core.uii;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GGParentViewGroup extends FrameLayout {
    public static int O;
    public Function0<Unit> K;

    public GGParentViewGroup(Context context) {
        super(context);
    }
}
