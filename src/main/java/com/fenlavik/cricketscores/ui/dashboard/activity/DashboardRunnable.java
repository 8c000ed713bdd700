/*
 * Looks up the NavController of the dashboard's fragment container and binds the bottom bar to it
 * with NavigationUI. After that, selecting a menu item navigates, and the checked item follows the
 * current destination.
 */
package com.fenlavik.cricketscores.ui.dashboard.activity;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

/**
 * Posted on the nav host once it is laid out: joins the bottom bar to the nav host's controller,
 * so a tap on Home or News opens that destination.
 */
public final class DashboardRunnable implements Runnable {
    public final DashboardActivity activity;

    public DashboardRunnable(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Navigation.findNavController throws when no NavController is attached to the view yet,
        // which is why this runs from a posted Runnable.
        NavController navController = Navigation.findNavController((FragmentContainerView) activity.binding.fragmentContainer);
        NavigationUI.setupWithNavController(activity.binding.bottomBar, navController);
    }
}
