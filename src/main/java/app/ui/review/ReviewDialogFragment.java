/*
 * A dialog fragment that shows the review prompt. onCreateDialog inflates the layout, checks that
 * its four required child views exist, stores them in binding and builds an AlertDialog around the
 * root card. onActivityCreated runs after the dialog is created; it reads binding to wire cancel
 * to a listener that only dismisses, and confirm to one that dismisses and then calls
 * reviewCallback.
 */
package app.ui.review;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.callback.AppReviewActionsCallback;
import com.fenlavik.cricketscores.view.button.PrimaryActionButton;
import com.fenlavik.cricketscores.view.button.SecondaryActionButton;
import com.google.android.material.card.MaterialCardView;

import app.base.CustomDialogFragment;

import app.binding.ViewBindingHolder;

import androidx.viewbinding.ViewBindings;

public final class ReviewDialogFragment extends CustomDialogFragment {
    public static final int NO_ID;
    public ViewBindingHolder binding;
    /**
     * May be left null; the confirm button then just closes the dialog.
     */
    public AppReviewActionsCallback reviewCallback;

    static {
        NO_ID = 0;
    }

    public ReviewDialogFragment() {
        super(false, true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View bind = LayoutInflater.from(getContext()).inflate(R.layout.dialog_review, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception names
        // that view. For example, a layout missing button_confirm fails with the resource name of
        // R.id.button_confirm.
        int i = R.id.button_cancel;
        SecondaryActionButton buttonCancel = (SecondaryActionButton) ViewBindings.findChildViewById(bind, i);
        if (buttonCancel != null) {
            i = R.id.button_confirm;
            PrimaryActionButton buttonConfirm = (PrimaryActionButton) ViewBindings.findChildViewById(bind, i);
            if (buttonConfirm != null) {
                i = R.id.text_view_message;
                AppCompatTextView textViewMessage = (AppCompatTextView) ViewBindings.findChildViewById(bind, i);
                if (textViewMessage != null) {
                    i = R.id.text_view_title;
                    AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(bind, i);
                    if (textViewTitle != null) {
                        this.binding = new ViewBindingHolder((MaterialCardView) bind, buttonCancel, buttonConfirm, textViewMessage, textViewTitle);
                        AlertDialog builder = new AlertDialog.Builder(requireContext())
                                .setView((MaterialCardView) this.binding.first).create();
                        configureWindow(builder);
                        return builder;
                    }
                }
            }
        }
        String resourceName = bind.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // binding must already be set by onCreateDialog, because the two listeners are attached to
        // its second and third views.
        super.onActivityCreated(savedInstanceState);
        ((SecondaryActionButton) this.binding.second).setOnClickListener(new ViewActionListener(this));
        ((PrimaryActionButton) this.binding.third).setOnClickListener(new LinkActionListener(this));
    }
}
