// Stand-in for com.google.firebase.FirebaseApp (Google Maven only): the default app, started on first use as Firebase's init provider would; get(type) = a component (only the Remote Config component).
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Reads no options, so it never returns null; Firebase's one-argument call loads the options
     * from the app's resources and returns null when they are absent.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            Context application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type != com.google.firebase.remoteconfig.RemoteConfigComponent.class) {
                throw new IllegalArgumentException("No Firebase component " + type.getName());
            }
            component = new com.google.firebase.remoteconfig.RemoteConfigComponent(applicationContext);
            components.put(type, component);
        }
        return type.cast(component);
    }
}
