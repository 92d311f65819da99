// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (sign-in service): the application context, taken as the SDK's content provider would at start.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            applicationContext = ActivityThread.currentApplication();
        }
        return applicationContext;
    }
}
