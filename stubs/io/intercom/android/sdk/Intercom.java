// Stand-in for the Intercom chat SDK's io.intercom.android.sdk.Intercom (a chat service, not on Maven Central in this version): keeps the registered user, attributes and events locally and logs them; only the members the app calls.
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Intercom {
    private static final String TAG = "Intercom";
    private static Intercom instance;

    public final String appId;
    public Registration registration;
    public final List<UserAttributes> userUpdates = new ArrayList<>();

    private Intercom(String appId) {
        this.appId = appId;
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (instance == null) {
            instance = new Intercom(appId);
        }
    }

    public static synchronized Intercom client() {
        if (instance == null) {
            throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        }
        return instance;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
        Log.i(TAG, "registered user " + registration.userId);
    }

    public void updateUser(UserAttributes attributes) {
        userUpdates.add(attributes);
        Log.i(TAG, "user update " + attributes.attributes);
    }

    public void logEvent(String name, Map<String, ?> metaData) {
        Log.i(TAG, "event " + name + " " + metaData);
    }
}
