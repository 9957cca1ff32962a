// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain Service whose message and token callbacks the app overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Nothing here ever calls the two callbacks, which the library calls on delivery.
 */
public class FirebaseMessagingService extends Service {
    /** Called for each message delivered to the app. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when a new registration token is issued. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
