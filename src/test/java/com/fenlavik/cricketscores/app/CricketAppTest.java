/*
 * Checks what starting CricketApp under Robolectric sets up. Koin must resolve ReviewPrefs, there
 * must be three notification channels with the match channel at high importance, and Remote Config
 * must hold values for the app-open ad timeout and the review dialog. Exactly one failed ad
 * prefetch must also be logged.
 */
package com.fenlavik.cricketscores.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.network.ReviewPrefs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CricketAppTest {
    @After
    public void tearDown() {
        // Robolectric builds a new CricketApp for each test, and each start sets up Koin again, so
        // the global context has to be stopped here.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startSetsUpKoinChannelsRemoteConfigAndPrefetch() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CricketApp);
        assertNotNull(KoinJavaComponent.get(ReviewPrefs.class));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(3, nm.getNotificationChannels().size());
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                nm.getNotificationChannel(app.getString(com.fenlavik.cricketscores.R.string.match_notification_channel_id)).getImportance());

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        assertEquals(3L, config.getLong("appOpenAdTimeout"));
        assertTrue(config.getBoolean("shouldShowReviewDialog"));

        // The prefetch answers no fill on the main thread; PrefetchAnalyticsListener logs it.
        shadowOf(Looper.getMainLooper()).idle();
        long failures = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(l -> l.msg.contains("prefetchFailed") && l.msg.contains("float-1001")).count();
        // Exactly one: a second prefetch or a missing log line would each change this count.
        assertEquals(1, failures);
    }
}
