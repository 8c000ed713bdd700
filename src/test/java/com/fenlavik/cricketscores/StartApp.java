/*
 * Boots the app from its launcher intent under Robolectric, drives it with steps given as system
 * properties, and prints each screen's view tree, optionally saving pictures as PNG files. start
 * launches the app and then runs each step (tap, ball, swipe, push). After every step, follow lets
 * the looper run and starts any activities that were asked for, and print dumps the current
 * activity and any showing dialog. find and pager search the view tree depth-first, and shot
 * numbers its files with a counter kept across the run. Koin is stopped afterwards.
 */
package com.fenlavik.cricketscores;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.fenlavik.cricketscores.firebase.notification.AppNotificationService;
import com.google.firebase.messaging.RemoteMessage;

import standin.StandInServer;

/**
 * The start command (see README): launches the app the way Android does, from the manifest's launcher intent with
 * its Application, against the stand-in server (started here unless -Dcricketscores.api.url is given), runs the main
 * looper through the splash, and prints what the screen shows. -Dlaunches=2 launches it a second time;
 * The screen is a common phone's, 411x891dp. -Dshots=DIR also writes each printed screen (and a showing dialog) as a PNG under DIR.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    /**
     * Running count of pictures written; its value prefixes each file name, so the files sort in
     * the order they were taken.
     */
    private static int shots;

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void start() throws Exception {
        // Without an explicit URL the app is pointed at the StandInServer one, whose base URL is
        // printed.
        if (System.getProperty("cricketscores.api.url") == null) {
            System.out.println("stand-in server: " + StandInServer.pointAppAtStandIn());
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Integer.getInteger reads -Dlaunches, giving 1 when it is unset.
        int launches = Integer.getInteger("launches", 1);
        Activity current = null;
        for (int launch = 1; launch <= launches; launch++) {
            // Each launch uses the package manager's launch intent, so the activity started is
            // whichever one the manifest marks as launcher.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            System.out.println("\n=== launch " + launch + ": " + intent.getComponent().getClassName());
            current = follow(app, start(intent));
            print(current);
        }
        // -Dtap=text,text,...: taps the visible view showing each text (or the tapped view's clickable parent),
        // follows what it starts and prints the screen again. -Dball=m5:4 records a ball on the stand-in server;
        // swipe turns the first pager on the screen to its next page.
        for (String step : System.getProperty("tap", "").split(",")) {
            // An unset tap property splits into one empty step, which this check skips.
            if (step.isEmpty()) {
                continue;
            }
            if (step.startsWith("ball=")) {
                // "ball=m5:4" splits into the match id m5 and the ball text 4.
                String[] ball = step.substring(5).split(":");
                postBall(ball[0], ball[1]);
                System.out.println("\n=== ball " + ball[1] + " recorded for " + ball[0]);
            } else if (step.equals("swipe")) {
                androidx.viewpager2.widget.ViewPager2 pager = pager(current.getWindow().getDecorView());
                // The printed number is the zero-based page the pager moves to: from item 0 it
                // prints "page 1".
                System.out.println("\n=== swipe" + (pager == null ? ": no pager on the screen" : " to page " + (pager.getCurrentItem() + 1)));
                if (pager != null) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                }
            } else if (step.startsWith("push=")) {
                // A data message carrying the step's event and key 7 is handed straight to a newly
                // created AppNotificationService, as Firebase Cloud Messaging would deliver it.
                java.util.Map<String, String> data = new java.util.HashMap<>();
                data.put("event", step.substring(5));
                data.put("key", "7");
                Robolectric.buildService(AppNotificationService.class).create().get().onMessageReceived(
                        new RemoteMessage(data, new RemoteMessage.Notification("Match update", "A match has started", null, null)));
                System.out.println("\n=== push message delivered, event " + step.substring(5));
                // Lists every posted notification with its channel, title, text and the activity
                // its tap would open, read through Robolectric shadows.
                for (android.service.notification.StatusBarNotification posted : ((android.app.NotificationManager)
                        app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
                    System.out.println("notification " + posted.getId() + " on " + posted.getNotification().getChannelId() + ": "
                            + shadowOf(posted.getNotification()).getContentTitle() + " / "
                            + shadowOf(posted.getNotification()).getContentText() + ", tap opens "
                            + shadowOf(posted.getNotification().contentIntent).getSavedIntent().getComponent().getClassName());
                }
            } else {
                // The activity's window is searched first, then a showing dialog's window.
                View view = find(current.getWindow().getDecorView(), step);
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (view == null && dialog != null && dialog.isShowing()) {
                    view = find(dialog.getWindow().getDecorView(), step);
                }
                System.out.println("\n=== tap \"" + step + "\"" + (view == null ? ": not on the screen" : ""));
                // A tap on a label goes to its nearest clickable ancestor; the climb stops at the
                // top of the view tree.
                while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (view != null) {
                    view.performClick();
                }
            }
            // Every step ends by following any started activities and printing the screen again.
            current = follow(app, current);
            print(current);
        }
    }

    private static Activity follow(Application app, Activity current) throws Exception {
        // Settles first, so that activities started while the looper runs are queued before the
        // queue is drained.
        settle();
        Intent next;
        // Drains the started intents in order; a started activity can start another, for example
        // after the splash, so each new one is settled too.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // Intents without a component, such as a view of a URL, are printed but not started.
            if (next.getComponent() == null) {
                System.out.println("started: " + next);
                continue;
            }
            System.out.println("started: " + next.getComponent().getClassName());
            current = start(next);
            settle();
        }
        // Returns the last activity started, or the given one when none was started.
        return current;
    }

    private static void postBall(String matchId, String ball) throws java.io.IOException {
        // The URL is the cricketscores.api.url property plus matches/<id>/balls, and the ball text
        // is sent as the UTF-8 body.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("cricketscores.api.url") + "matches/" + matchId + "/balls").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(ball.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the answer.
        System.out.println("server answered " + post.getResponseCode());
    }

    /** The first shown pager on the screen. */
    private static androidx.viewpager2.widget.ViewPager2 pager(View view) {
        // Depth-first: a pager that is not shown is passed over, but its children are still
        // searched.
        if (view instanceof androidx.viewpager2.widget.ViewPager2 && view.isShown()) {
            return (androidx.viewpager2.widget.ViewPager2) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            androidx.viewpager2.widget.ViewPager2 found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // Hidden subtrees are skipped whole, so only text that is on screen can be tapped.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return null;
        }
        // An exact match through contentEquals, which also compares styled CharSequence text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, whose class is then loaded by name.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs the activity through create, start, resume and visible, as a launch would.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Runs the main looper, and lets background work (network, coroutines) post back, for a few seconds. */
    private static void settle() {
        // A condition that never holds makes this a fixed wait of -DsettleMillis, 4000 ms by
        // default.
        AppRun.settleUntil(() -> false, Long.getLong("settleMillis", 4000L));
    }

    private static void print(Activity activity) {
        System.out.println("\n--- screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "");
        shot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog:");
            print(dialog.getWindow().getDecorView(), "");
            shot(dialog.getWindow().getDecorView(), "dialog");
        }
    }

    /** With -Dshots=DIR, draws the view into a bitmap and writes it as DIR/NN-name.png. */
    private static void shot(View view, String name) {
        String dir = System.getProperty("shots");
        // Nothing is drawn without -Dshots, or for a view that has not been measured yet.
        if (dir == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        // The drawing has real pixels because the class runs in Robolectric's NATIVE graphics
        // mode.
        view.draw(new android.graphics.Canvas(bitmap));
        // With shots at 2 before this call, a DashboardActivity screen is written as
        // 03-DashboardActivity.png.
        java.io.File file = new java.io.File(dir, String.format("%02d-%s.png", ++shots, name));
        // Creates DIR if it does not exist yet.
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        System.out.println("picture: " + file);
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are left out together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // The top byte of a resource id names its package, 0x7f for the app's own resources and
        // 0x01 for the framework's; other ids have no entry name to look up.
        if ((view.getId() >>> 24) == 0x7f || (view.getId() >>> 24) == 0x01) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                // ids made at run time have no name
            }
        }
        // Non-empty text is quoted after the class name and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of children is indented two more spaces.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
