/*
 * Cuts a TextView to three lines ending in "..." once it has been laid out. It unregisters itself
 * on its first call.
 */
package ad.mediation;

import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class TruncateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView descriptionView;

    public TruncateLayoutListener(TextView descriptionView) {
        this.descriptionView = descriptionView;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver vto = descriptionView.getViewTreeObserver();
        // Removing the listener first makes it run only once, because the setText below starts
        // another layout pass.
        vto.removeOnGlobalLayoutListener(this);
        if (descriptionView.getLineCount() > 3) {
            // Keep the first three lines and end them with an ellipsis
            int lastCharShown = descriptionView.getLayout().getLineEnd(2);
            // getLineEnd(2) is the end offset of the third line. For 120, characters 0 to 116 are
            // kept and "..." is added, giving 120 characters.
            CharSequence trimmedText = descriptionView.getText().subSequence(0, lastCharShown - 3) + "...";
            descriptionView.setText(trimmedText);
        }
    }
}
