/*
 * Trims a `TextView` to three lines ending in an ellipsis, once, after its first global layout.
 */
package ad.mediation;

import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class EllipsizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TextView textView;

    public EllipsizeListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps the re-layout caused by `setText` from running this again.
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Cut the text to three lines and end it with an ellipsis.
        if (textView.getLineCount() > 3) {
            // `getLineEnd(2)` is the end offset of the third line. For example, an offset of 120
            // keeps 117 characters plus "...", so the text still fits the three lines.
            int lineEndIndex = textView.getLayout().getLineEnd(2);
            String text = textView.getText().subSequence(0, lineEndIndex - 3) + "...";
            textView.setText(text);
        }
    }
}
