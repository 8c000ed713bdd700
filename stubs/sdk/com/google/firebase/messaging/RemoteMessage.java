// Stand-in for Firebase Cloud Messaging's RemoteMessage: built from a data map and an optional
// notification part, so that a run can deliver a message to the service.
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data != null ? new HashMap<>(data) : new HashMap<>();
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;
        private final String channelId;

        public Notification(String title, String body, String imageUrl, String channelId) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
            this.channelId = channelId;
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
