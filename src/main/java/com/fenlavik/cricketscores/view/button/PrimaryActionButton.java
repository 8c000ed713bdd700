/*
 * Filled action button that can show a spinning progress icon after its text. The constructor
 * colours text and spinner with colorOnPrimary, centres the text and sizes the end icon to 15 dp.
 * setLoading either sets the spinner as the icon and starts it, or stops it and clears the icon.
 */
package com.fenlavik.cricketscores.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.fenlavik.cricketscores.R;

import app.network.AppUtils;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.core.content.ContextCompat;

import app.ui.button.IconButton;

public class PrimaryActionButton extends IconButton {

    public final Context mContext;
    /**
     * One drawable is created per button and reused by every setLoading call.
     */
    public final CircularProgressDrawable loadingIcon;

    public PrimaryActionButton(final Context context, final AttributeSet attrs) {
        // 4: the style attribute falls back to its default
        super(context, attrs, 0, 4);
        this.mContext = context;
        loadingIcon = new CircularProgressDrawable(context);
        loadingIcon.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorOnPrimary));
        // CircularProgressDrawable takes this stroke width in pixels, not dp.
        loadingIcon.setStrokeWidth(6.0f);
        setTextColor(ContextCompat.getColor(mContext, R.color.colorOnPrimary));
        setAllCaps(false);
        setGravity(Gravity.CENTER);
        setIconGravity(ICON_GRAVITY_END);
        Context context1 = getContext();
        setIconSize(AppUtils.dpToPx(15,  context1));
        getAttributes();
    }

    public final void setLoading(final boolean loading) {
        if (loading) {
            setIcon(loadingIcon);
            // Started after being set as the icon so the animation is drawn on the button.
            loadingIcon.start();
        } else {
            // Stopped before removal so it does not keep animating once detached; any other icon
            // is cleared too.
            loadingIcon.stop();
            setIcon(null);
        }
    }
}
