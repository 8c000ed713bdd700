package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlavik.cricketscores.R;

/** View binding of res/layout/list_item_loader.xml, the loading row of the match list (the code names it x_2). */
public final class x_2 {
    /** The row's root. */
    public final ConstraintLayout s;

    public x_2(ConstraintLayout root) {
        this.s = root;
    }

    /** Inflates the loading row. */
    public static x_2 j(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.list_item_loader, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new x_2((ConstraintLayout) view);
    }
}
