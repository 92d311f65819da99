// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging, Google Maven only): a Service whose callbacks the app overrides; no push ever arrives without Firebase.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
