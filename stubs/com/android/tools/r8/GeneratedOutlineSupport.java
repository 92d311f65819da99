// Stand-in for R8's outline class com.android.tools.r8.GeneratedOutlineSupport (under its own name; the same outlines as y1.a.b.a.a): only the members the app calls.
package com.android.tools.r8;

import android.content.SharedPreferences;

public final class GeneratedOutlineSupport {
    private GeneratedOutlineSupport() {
    }

    public static void a(SharedPreferences prefs, String key, boolean value) {
        y1.a.b.a.a.a(prefs, key, value);
    }

    public static void a(SharedPreferences prefs, String key, String value) {
        y1.a.b.a.a.a(prefs, key, value);
    }

    public static void a(SharedPreferences prefs, String key, int value) {
        y1.a.b.a.a.a(prefs, key, value);
    }
}
