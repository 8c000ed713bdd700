// Stand-in for Firebase Cloud Messaging's RemoteMessage: built from a data map and an optional
// notification part, so that a run can deliver a message to the service. The fields are public
// under the names the app's service reads and fills.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public Bundle bundle = new Bundle();
    public Map<String, String> data;
    public Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        this.notification = notification;
    }

    public Map<String, String> getData() {
        // The library builds this map from the bundle, leaving out reserved keys; here it reads
        // only the data field, or is empty.
        return Collections.unmodifiableMap(data != null ? data : new HashMap<>());
    }

    public Notification getNotification() {
        // Returns the field as given; the library builds it from the bundle's gcm.n.* keys for a
        // notification message.
        return notification;
    }

    public static class Notification {
        public final String title;
        public final String body;
        public final String imageUrl;
        public final String channelId;

        public Notification(String title, String body, String imageUrl, String channelId) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
            this.channelId = channelId;
        }

        /** The notification part carried in the message's bundle under the gcm.n.* keys. */
        public Notification(NotificationParams params, String unused) {
            this(params.bundle.getString("gcm.n.title"), params.bundle.getString("gcm.n.body"),
                    params.bundle.getString("gcm.n.image"), params.bundle.getString("gcm.n.android_channel_id"));
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl != null ? Uri.parse(imageUrl) : null;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
