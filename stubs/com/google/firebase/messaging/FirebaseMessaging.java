// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, Google Maven only): no push service is reachable here, so this install's token is one made on the first ask and kept in the stand-in's own preferences (as Firebase keeps its own, outliving the app's logout).
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This install's push token. */
    public synchronized Task<String> getToken() {
        SharedPreferences store = FirebaseApp.getInstance().getApplicationContext().getSharedPreferences("firebase_messaging", 0);
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
