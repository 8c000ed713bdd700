/*
 * A MaterialButton that can draw an icon inline with its label, before or after the text, by
 * laying an image span over one of two padding spaces added to the text. getAttributes reads the
 * icon, its position and its tint from the styled attributes, then calls updateIcon. Every setText
 * call also runs updateIcon, so the span is reapplied to new text. IconSpan centres the drawable
 * on the text line vertically, shifts it by the button's start margin and reserves matching width.
 */
package app.ui.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import app.theme.ThemeAttributes;

import com.fenlavik.cricketscores.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public class IconButton extends MaterialButton {
    public final AttributeSet attributes;
    public final int defaultStyleAttr;
    /**
     * Assigned by getAttributes; while it is null, updateIcon leaves the text unchanged.
     */
    public Drawable icon;
    /**
     * 1 puts the icon before the text and 2 after it; any other value, including the default 0,
     * shows no icon.
     */
    public Integer iconPosition;
    public Integer iconTint;

    public final class IconSpan extends DynamicDrawableSpan {
        public final Drawable drawable;
        public final Integer tint;

        public IconSpan(Context context, Drawable drawable, Integer num) {
            this.drawable = drawable;
            this.tint = num;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int i10, int i11, float f6, int i12, int i13, int i14, Paint paint) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(paint, "paint");
            canvas.save();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            int i15 = fontMetricsInt.bottom;
            // Vertical centre of the text line. With y 40, top -30 and bottom 10, this gives 40 +
            // 10 - 20 = 30; a 24-pixel-high drawable then moves up by 12 to start at 18.
            int height = (i13 + i15) - ((i15 - fontMetricsInt.top) / 2);
            int height2 = getDrawable().getBounds().height() / 2;
            ViewGroup.LayoutParams layoutParams = IconButton.this.getLayoutParams();
            int marginStart = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0;
            // The start margin is added here and also counted in getSize, so the icon sits inside
            // the width reserved for it.
            canvas.translate(f6 + marginStart, height - height2);
            getDrawable().draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int i10, int i11, Paint.FontMetricsInt fontMetricsInt) {
            int i12;
            int i13;
            Intrinsics.checkNotNullParameter(paint, "paint");
            Intrinsics.checkNotNullParameter(text, "text");
            Drawable drawable = getDrawable();
            Rect bounds = drawable.getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "drawable.bounds");
            // Grows the line to the taller of text and drawable, centred on the text's middle. Top
            // -30, bottom 10 and a 60-pixel drawable give centre -10, so ascent -40 and descent
            // 20; a 24-pixel drawable leaves -30 and 10.
            if (fontMetricsInt != null) {
                Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
                int i14 = fontMetricsInt2.bottom - fontMetricsInt2.top;
                int max = Math.max(i14, bounds.bottom - bounds.top);
                int i15 = fontMetricsInt2.top + (i14 / 2);
                int ascent = i15 - (max / 2);
                int descent = i15 + (max / 2);
                fontMetricsInt.ascent = ascent;
                fontMetricsInt.descent = descent;
                fontMetricsInt.top = ascent;
                fontMetricsInt.bottom = descent;
            }
            int width = bounds.width();
            ViewGroup.LayoutParams layoutParams = IconButton.this.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                i12 = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart();
                i13 = 0;
            } else {
                i12 = 0;
                i13 = 0;
            }
            // The span's advance is the drawable width plus the start margin when the layout
            // params carry margins.
            return width + i13 + i12;
        }

        @Override
        @SuppressLint({"ResourceAsColor"})
        public Drawable getDrawable() {
            Integer num = this.tint;
            // The tint is reapplied on every call, so draw and getSize both get the tinted
            // drawable.
            if (num != null) {
                this.drawable.setTint(num.intValue());
            }
            return this.drawable;
        }
    }

    public IconButton(Context context, AttributeSet attributeSet) {
        // The mask 4 selects materialButtonStyle as the default style attribute, so the 0 passed
        // here is not used.
        this(context, attributeSet, 0, 4);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void updateIcon() {
        Drawable drawable = this.icon;
        if (drawable == null) {
            return;
        }
        Integer num = this.iconPosition;
        if (num != null && num.intValue() == 1) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Two spaces are prepended and the span covers the first, leaving one plain space
            // between icon and text.
            String s4 = Intrinsics.stringPlus("  ", getText());
            SpannableString spannableString = new SpannableString(s4);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            spannableString.setSpan(new IconSpan(context, drawable, this.iconTint), 0, 1, 33);
            // super.setText is called so the override below does not run updateIcon again and
            // recurse.
            super.setText(spannableString, null);
            return;
        }
        if (num != null && num.intValue() == 2) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            String s10 = ((Object) getText()) + "  ";
            SpannableString spannableString2 = new SpannableString(s10);
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // getText() still returns the old text here, so for "Go" the new text is "Go  " and
            // the span covers index 3, the second added space.
            spannableString2.setSpan(new IconSpan(context2, drawable, this.iconTint), getText().length() + 1, getText().length() + 2, 33);
            super.setText(spannableString2, null);
        }
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
        updateIcon();
    }

    public IconButton(Context context, AttributeSet attributeSet, int i10) {
        super(context, attributeSet, i10);
        this.attributes = attributeSet;
        this.defaultStyleAttr = i10;
        // The colour resource id is only a starting value; getAttributes replaces it with the
        // attribute colour, or with null when that colour is 0.
        this.iconTint = Integer.valueOf(R.color.colorSecondary);
    }

    public IconButton(Context context, AttributeSet attributeSet, int i10, int i11) {
        // Bit 2 of the mask drops the attribute set, and bit 4 substitutes materialButtonStyle for
        // the style argument.
        this(context, (i11 & 2) != 0 ? null : attributeSet, (i11 & 4) != 0 ? R.attr.materialButtonStyle : i10);
    }

    public final void getAttributes() {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(this.attributes, ThemeAttributes.attrIds, this.defaultStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…nButton, defStyleAttr, 0)");
        this.icon = obtainStyledAttributes.getDrawable(0);
        // Indices follow the order of ThemeAttributes.attrIds. A missing position reads as 0, so
        // no icon is drawn.
        this.iconPosition = Integer.valueOf(obtainStyledAttributes.getInt(1, 0));
        int color = obtainStyledAttributes.getColor(2, 0);
        this.iconTint = color == 0 ? null : Integer.valueOf(color);
        updateIcon();
        // Recycled only after every value has been read, since a recycled TypedArray must not be
        // used again.
        obtainStyledAttributes.recycle();
    }
}
