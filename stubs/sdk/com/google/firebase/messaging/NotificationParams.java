// Stand-in for Firebase Cloud Messaging's NotificationParams: the notification part of a message's
// bundle (the gcm.n.* keys).
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean isNotificationMessage(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || bundle.containsKey("gcm.n.title");
    }
}
