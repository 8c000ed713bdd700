/*
 * Drives app screens under Robolectric from tests. start builds an activity through its lifecycle
 * and then pumps the main looper. settleUntil is the shared wait loop: it alternates running
 * queued main-thread work with short real sleeps, so background threads can post their results.
 * The remaining helpers read back what the app did, either the next activity it asked to launch or
 * the texts it shows.
 */
package com.fenlavik.cricketscores;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers for running the app's screens under Robolectric against the stand-in server. */
public final class AppRun {
    private AppRun() {
    }

    /** Starts an activity as Android does (created, started, resumed, visible), then lets it load. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The condition is never true, so this always pumps the full 1500 ms and the false result
        // is ignored; it gives first loads time to land but does not prove they did.
        settleUntil(() -> false, 1500);
        return activity;
    }

    /** Runs the main looper, letting background work (network, coroutines) post back, until done or timeout. */
    public static boolean settleUntil(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // idleFor advances the looper clock by 50 ms and runs every task due in that span, so
            // posted delays elapse as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                // The real sleep lets worker threads progress, since idling the looper only runs
                // main-thread work.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up with false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done.getAsBoolean();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        // Pops the oldest recorded start request, so successive calls return different intents
        // until the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Texts of the visible TextViews under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the list holds no blank entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order right after their parent, depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
