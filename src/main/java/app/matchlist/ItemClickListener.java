/*
 * Packs two click behaviours into one listener, and the constructor used decides which. A match
 * row click hands its item to a callback. A snackbar action runs a no-argument callback and then
 * dismisses that snackbar. onClick casts the action and target fields back to their types
 * according to mode.
 */
package app.matchlist;

import android.view.View;

import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.google.android.material.snackbar.Snackbar;

import app.network.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    // 0: match selection, 1: snackbar action
    public final int mode;
    public final Object action;
    public final Object target;

    public ItemClickListener(Function0 function0, Snackbar snackbar) {
        this.mode = 1;
        this.action = function0;
        this.target = snackbar;
    }

    public ItemClickListener(Function1 function1, MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem) {
        this.mode = 0;
        this.action = function1;
        this.target = matchListsResultModelItem;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 takes the snackbar path, where the callback runs before the
        // dismiss.
        switch (this.mode) {
            case 0:
                Function1 function1 = (Function1) this.action;
                MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem = (MatchListsResultModel.MatchListsResultModelItem) this.target;
                function1.invoke(matchListsResultModelItem);
                return;
            default:
                Function0 function0 = (Function0) this.action;
                Snackbar snackbar = (Snackbar) this.target;
                function0.invoke();
                snackbar.dismiss();
                return;
        }
    }
}
