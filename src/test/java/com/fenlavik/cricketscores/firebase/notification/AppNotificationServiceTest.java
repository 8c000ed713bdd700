/*
 * Feeds Firebase messages straight into AppNotificationService.onMessageReceived and inspects what
 * the shadow NotificationManager holds afterward. The data entry "key" sets the notification id,
 * and the message's channel decides where it is posted. A match_live event is also sent as a local
 * broadcast, and an image URL on StandInServer is fetched before the notification is posted. A
 * message with no notification part must post nothing, and one with no body must post no text.
 */
package com.fenlavik.cricketscores.firebase.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlavik.cricketscores.ui.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AppNotificationServiceTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void deliver(Map<String, String> data, RemoteMessage.Notification notification) {
        // A new service is built for each message and taken through create, so it is attached to
        // the application the way a running service is.
        AppNotificationService service = Robolectric.buildService(AppNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data, notification));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void messagePostsNotificationThatOpensSplash() {
        Map<String, String> data = new HashMap<>();
        data.put("key", "42");
        deliver(data, new RemoteMessage.Notification("Toss", "Alpha chose to bat", null, null));

        // The notification is found by id 42, which comes from the data entry "key".
        Notification posted = shadowOf(notifications()).getNotification(42);
        assertNotNull(posted);
        assertEquals("Toss", shadowOf(posted).getContentTitle().toString());
        // The message named no channel, so the service posts to "general".
        assertEquals("general", posted.getChannelId());
        // The pending intent's saved intent shows that tapping the notification opens the splash,
        // the same screen the launcher opens.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void matchLiveEventIsBroadcastAndBadKeyFallsBackToTime() {
        AtomicInteger received = new AtomicInteger();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.incrementAndGet();
            }
        }, new IntentFilter("LIVE_MATCH_STARTED"));
        Map<String, String> data = new HashMap<>();
        data.put("event", "match_live");
        // This key is not a number, so it cannot serve as the id; the count below still expects
        // exactly one notification.
        data.put("key", "not a number");
        deliver(data, new RemoteMessage.Notification("Live", "m5 has started", null, "match_channel"));
        // LocalBroadcastManager delivers through a main-thread handler, so the receiver runs only
        // once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.get());
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void messageWithImagePostsWithItsPicture() throws Exception {
        String base = StandInServer.pointAppAtStandIn();
        deliver(new HashMap<>(), new RemoteMessage.Notification("Final", "Result", base + "img/news_1.png", null));
        // The picture is fetched off the main thread. The loop polls for up to 10 s, idling the
        // main looper each round so work posted back to it runs, and pauses 50 ms between rounds.
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(notifications()).getAllNotifications().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // If nothing was posted in time, get(0) throws and the test fails.
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertNotNull(posted.getLargeIcon());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        deliver(new HashMap<>(), null);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertNull(shadowOf(notifications()).getNotification(0));
    }

    @Test
    public void messageWithoutBodyShowsNoNullText() {
        Map<String, String> data = new HashMap<>();
        data.put("key", "43");
        deliver(data, new RemoteMessage.Notification("Rain stops play", null, null, null));

        Notification posted = shadowOf(notifications()).getNotification(43);
        assertEquals("Rain stops play", shadowOf(posted).getContentTitle().toString());
        // The text stays null rather than turning into the string "null".
        assertNull(shadowOf(posted).getContentText());
    }
}
