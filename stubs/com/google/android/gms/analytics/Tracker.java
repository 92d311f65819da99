// Stand-in for Play Services' analytics com.google.android.gms.analytics.Tracker (an analytics service, Google Maven only): set(key, value), send(hit), which writes the hit to the Android log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();

    public void set(String key, String value) {
        params.put(key, value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        Log.i("GoogleAnalytics", sent.toString());
    }
}
