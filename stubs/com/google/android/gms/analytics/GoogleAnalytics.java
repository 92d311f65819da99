// Stand-in for Play Services' com.google.android.gms.analytics.GoogleAnalytics (Google Maven only): getInstance(context), newTracker(configRes).
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * The config resource is ignored, so every tracker starts empty.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
