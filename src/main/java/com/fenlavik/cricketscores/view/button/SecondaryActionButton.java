/*
 * Outlined action button built from materialButtonOutlinedStyle, with text, outline and progress
 * spinner all in colorPrimary. The constructor sizes the end icon to 15 dp and the outline to 2 dp
 * through AppUtils.dpToPx. setLoading shows and animates the spinner as the icon, or stops it and
 * removes the icon.
 */
package com.fenlavik.cricketscores.view.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;

import com.fenlavik.cricketscores.R;

import app.network.AppUtils;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.core.content.ContextCompat;

import app.ui.button.IconButton;

public final class SecondaryActionButton extends IconButton {

    public final CircularProgressDrawable loadingIcon;

    public SecondaryActionButton(final Context context, final AttributeSet attrs) {
        // The outlined style attribute is passed as the default style, which gives the button its
        // outline look.
        super(context, attrs, R.attr.materialButtonOutlinedStyle);
        loadingIcon = new CircularProgressDrawable(context);
        loadingIcon.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        loadingIcon.setStrokeWidth(6.0f);
        // ColorStateList.valueOf gives the same outline colour in every view state.
        setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
        setAllCaps(false);
        setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        setGravity(Gravity.CENTER);
        setIconGravity(ICON_GRAVITY_END);

        Context context1 = getContext();
        setIconSize(AppUtils.dpToPx(15,  context1));

        Context context4 = getContext();
        // The outline width is converted from dp so it keeps the same physical thickness across
        // screen densities.
        setStrokeWidth(AppUtils.dpToPx(2,  context4));
        getAttributes();
    }

    public final void setLoading(final boolean loading) {
        // Passing false also clears any other icon set on the button, not only the spinner.
        if (loading) {
            setIcon(loadingIcon);
            loadingIcon.start();
        } else {
            loadingIcon.stop();
            setIcon(null);
        }
    }
}
