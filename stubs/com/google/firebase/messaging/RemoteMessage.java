// Stand-in for Firebase Cloud Messaging's RemoteMessage: a message is its data Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part, present when the sender marked one ("gcm.n.e" = "1"); null otherwise. */
    public Notification getNotification() {
        // Firebase also reads gcm.notification. keys; this stub doesn't.
        if (!"1".equals(this.bundle.getString("gcm.n.e"))) {
            return null;
        }
        return new Notification(this.bundle.getString("gcm.n.title"), this.bundle.getString("gcm.n.body"));
    }

    public static class Notification {
        public final String title;
        public final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
