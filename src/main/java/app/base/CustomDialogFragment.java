/*
 * Dialog fragment whose show adds it through a transaction that does not fail after state has been
 * saved. configureWindow removes the title bar, clears the window background and sizes the window
 * according to the two flags fixed at construction. Subclasses are expected to pass the dialog
 * they build to configureWindow.
 */
package app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class CustomDialogFragment extends DialogFragment {

    public final boolean fullScreen;
    public final boolean compact;

    /**
     * The no-argument constructor gives the default mode: not full screen, not compact, so the
     * window is 90% by 80% of the display.
     */
    public CustomDialogFragment() {
        this(false, false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the dialog without failing when the state has already been saved
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public CustomDialogFragment(boolean fullScreen, boolean compact) {
        this.fullScreen = fullScreen;
        this.compact = compact;
    }

    /**
     * requestFeature must run before the dialog's content is set, so call this before the dialog
     * is shown or its content is added.
     */
    public final void configureWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // Remove the default title bar
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        Window dialogWindow = dialog.getWindow();

        if (dialogWindow != null) {
            // Set transparent background
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Size the dialog: full screen, 90% wide with wrapped height, or 90% x 80% of the display
            int width;
            int height;
            // fullScreen is checked first, so it wins when both flags are true. Example on a 1080
            // x 2400 display: compact gives 972 wide with wrapped height, and the default gives
            // 972 by 1920; the casts truncate any fraction.
            if (fullScreen) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (compact) {
                width = (int) (dialogWindow.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                width = (int) (dialogWindow.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                height = (int) (dialogWindow.getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
            }
            dialogWindow.setLayout(width, height);
        }
    }
}
