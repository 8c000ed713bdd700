/*
 * Observes live score updates and refreshes the fragment's comments adapter. Each update first
 * replaces the adapter's message list with a copy of the update's list. The update's type then
 * picks a single-row insert, a single-row change or a full redraw at the update's position.
 */
package app.ui.match;

import androidx.lifecycle.Observer;

import com.fenlavik.cricketscores.model.LiveScoresUpdatesModel;

import java.util.ArrayList;

import comments.CommentsAdapter;

/** Puts the live comments into the recent-balls strip of the match details page, notifying as the update says. */
public final class LiveScoresCallback implements Observer<LiveScoresUpdatesModel> {
    public final MatchDetailsFragment fragment;
    public final int kind;

    public LiveScoresCallback(MatchDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(LiveScoresUpdatesModel update) {
        CommentsAdapter adapter = fragment.scoresAdapter;
        // The new list is in place before any notify call, so rows redrawn by that call read the
        // updated messages.
        adapter.messages = new ArrayList<>(update.getList());
        switch (update.getType()) {
            case INSERT:
                adapter.notifyItemInserted(update.getPosition());
                break;
            case UPDATE:
                adapter.notifyItemChanged(update.getPosition());
                break;
            // Every other update type redraws the whole strip, since no single position describes
            // the change.
            default:
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
