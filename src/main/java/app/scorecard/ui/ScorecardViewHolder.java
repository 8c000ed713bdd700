package app.scorecard.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.ScheduleProvider;

/**
 * Wraps one scorecard row binding. rootLayout must be a ConstraintLayout, as the constructor cast
 * requires.
 */
public final class ScorecardViewHolder extends RecyclerView.ViewHolder {
    public final ScheduleProvider binding;

    public ScorecardViewHolder(ScheduleProvider scheduleProvider) {
        super((ConstraintLayout) scheduleProvider.rootLayout);
        this.binding = scheduleProvider;
    }
}
