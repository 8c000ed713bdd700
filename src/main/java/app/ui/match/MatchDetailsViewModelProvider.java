package app.ui.match;

import androidx.fragment.app.Fragment;

import fe.j_2;
import fe.o_2;

import app.matchdetails.MatchDetailsViewModel;

/**
 * Supplies MatchDetailsViewModel for the owner fragment when c is called.
 */
public final class MatchDetailsViewModelProvider extends j_2 implements ee.a_2 {
    public final Fragment owner;

    @Override
    public Object c() {
        return rf.a_2.a(owner, null, o_2.a(MatchDetailsViewModel.class), null);
    }

    public MatchDetailsViewModelProvider(Fragment owner, cg.a_2 qualifier, ee.a_2 parameters) {
        super(0);
        this.owner = owner;
    }
}
