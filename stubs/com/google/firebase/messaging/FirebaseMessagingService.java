// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the host is not rebuilt here).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service Firebase hands received messages and new tokens to. */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; Firebase's service returns a binder.
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
