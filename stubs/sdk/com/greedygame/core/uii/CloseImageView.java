// Stand-in for the GreedyGame SDK's close button of its full-screen ads (a plain image view).
package com.greedygame.core.uii;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CloseImageView extends AppCompatImageView {
    public CloseImageView(Context context) {
        super(context);
    }

    public CloseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
