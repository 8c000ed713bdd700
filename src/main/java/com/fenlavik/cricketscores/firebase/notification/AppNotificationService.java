/*
 * Turns incoming Firebase Cloud Messaging messages into tappable notifications that open
 * SplashActivity, and logs refreshed tokens. onMessageReceived first makes sure the message has a
 * notification object, building it from the raw bundle if needed. It then builds and caches the
 * string data map and sends a local broadcast for a "match_live" event. Next it derives a
 * notification id from the "key" entry and builds a launch PendingIntent. If an image URL is
 * present, the builder goes to a NotificationIconLoader coroutine; otherwise the notification is
 * posted at once.
 */
package com.fenlavik.cricketscores.firebase.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.app.CricketApp;
import com.fenlavik.cricketscores.ui.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import loader.NotificationIconLoader;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Result;

import androidx.collection.ArrayMap;

import kotlin.ResultKt;

import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class AppNotificationService extends FirebaseMessagingService {

    /**
     * Log tag for every Log.d call here, assigned once in the constructor.
     */
    public final String TAG;

    public AppNotificationService() {
        TAG = "AppNotificationService";
    }

    @Override
    public void onNewToken(String token) {
        // The new token is only logged; nothing here stores it or sends it anywhere.
        Intrinsics.checkNotNullParameter(token, "token");
        Log.d(TAG, Intrinsics.stringPlus("onNewToken: ", token));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, Intrinsics.stringPlus("remoteMessage: ", remoteMessage));

        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // Check if message contains a notification payload.
        if (remoteMessage.notification == null && NotificationParams.isNotificationMessage(remoteMessage.bundle)) {
            // Built from the same bundle and stored back on the message, so the read just below
            // picks it up. A data-only message fails the check and leaves the field null.
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(remoteMessage.bundle), null);
        }

        RemoteMessage.Notification notification = remoteMessage.notification;
        if (notification == null) {
            // Messages without a notification payload end here, so they get neither the broadcast
            // nor a notification.
            Log.d(TAG, "Notification is null");

        } else {
            // Build the data map once from the bundle, leaving out reserved keys
            if (remoteMessage.data == null) {
                Bundle bundle = remoteMessage.bundle;
                ArrayMap<String, String> dataMap = new ArrayMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only String values are copied; values of any other type are dropped.
                    if (value instanceof String) {
                        String stringValue = (String) value;
                        // Reserved transport keys are filtered out. For example
                        // "google.sent_time", "gcm.n.title" and "from" are skipped, while "event"
                        // and "key" are kept.
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                                && !key.equals("message_type") && !key.equals("collapse_key")) {
                            dataMap.put(key, stringValue);
                        }
                    }
                }
                // Stored on the message so later reads of data reuse this map instead of
                // rebuilding it.
                remoteMessage.data = dataMap;
            }
            Map<String, String> data = remoteMessage.data;
            Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
            // "key" supplies the notification id and "event" selects the broadcast; either may be
            // null if the sender left it out.
            String messageId = data.get("key");
            String eventName = data.get("event");

            // areEqual is null-safe, so a missing "event" entry simply skips the broadcast. The
            // broadcast goes out before the notification is built.
            if (Intrinsics.areEqual(eventName, "match_live")) {
                Log.d(TAG, "Broadcasting message");
                Intent broadIntent = new Intent("LIVE_MATCH_STARTED");
                // LocalBroadcastManager delivers only to receivers registered in this app's
                // process for the action "LIVE_MATCH_STARTED".
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadIntent);
            }

            String notificationTitle = notification.title;
            String notificationBody = notification.body;
            // A null imageUrl yields "", which later selects direct posting. Otherwise this is the
            // parsed Uri's string form.
            String notificationIcon = String.valueOf(notification.imageUrl != null ? Uri.parse(notification.imageUrl) : "");
            String channelId = notification.channelId;

            final int messageNotificationKey;
            Object objMessageNotificationKey;
            try {
                // Id rule: a null or empty key gives the current time cast to int, so only its low
                // 32 bits are kept and the result may be negative. A key of "42" gives 42. A key
                // of "abc" throws NumberFormatException, which is caught below.
                objMessageNotificationKey = (messageId == null || messageId.length() == 0)
                        ? (int) System.currentTimeMillis() : Integer.parseInt(messageId);
            } catch (Throwable e) {
                objMessageNotificationKey = ResultKt.createFailure(e);
            }

            // A parse failure falls back to the time-based id. A repeated numeric key reuses its
            // id, so the new notification replaces the earlier one.
            if (objMessageNotificationKey instanceof Result.Failure) {
                objMessageNotificationKey = ((int) System.currentTimeMillis());
            }
            messageNotificationKey = ((Number) objMessageNotificationKey).intValue();

            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(CricketApp.getApplication());
            taskStackBuilder.addNextIntent(intent);
            if (taskStackBuilder.getIntentCount() == 0) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            Intent[] intentArray = taskStackBuilder.getIntents();
            // The first intent is copied and flagged so that tapping clears any existing task and
            // starts the splash screen in a fresh task above the home screen.
            intentArray[0] = new Intent(intentArray[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            // Request code 0 with FLAG_UPDATE_CURRENT means each notification shares one
            // PendingIntent slot, each call updating it. FLAG_IMMUTABLE is required when targeting
            // Android 12 or later.
            PendingIntent pendingIntent = PendingIntent.getActivities(CricketApp.getApplication(), 0, intentArray,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, null);

            // When the message names no channel, the app's default channel id string resource is
            // used.
            if (channelId == null || channelId.isEmpty()) {
                channelId = CricketApp.getApplication().getString(R.string.default_notification_channel_id);
            }
            Intrinsics.checkNotNullExpressionValue(channelId, "if (channelId.isNullOrEm\u2026      channelId\n        }");

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(CricketApp.getApplication(),
                    channelId);

            notificationBuilder.setSmallIcon(R.drawable.ic_notification);
            notificationBuilder.setContentTitle(notificationTitle);
            notificationBuilder.setContentText(notificationBody);
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
            // Priority only takes effect below Android 8.0; from 8.0 on, the channel's importance
            // decides.
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
            notificationBuilder.setContentIntent(pendingIntent);
            // The notification is dismissed when the user taps it.
            notificationBuilder.setAutoCancel(true);

            if (!notificationIcon.isEmpty()) {
                // The image is handled off this thread in a new scope on Dispatchers.IO. The
                // loader receives the builder, the URL string and the id.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new NotificationIconLoader(notificationBuilder, notificationIcon, messageNotificationKey, null));
            } else {
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(CricketApp.getApplication());
                // Posting with the derived id replaces any shown notification that has the same
                // id.
                notificationManager.notify(messageNotificationKey /* id */, notificationBuilder.build());
            }
        }
    }
}
