package app.common;

import android.content.SharedPreferences;
import android.widget.EditText;

import rx.Single;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Outlined helpers of the profile, sync and settings code: preference writes, a single run with
 * its success action, and small null-check and text helpers.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void putValue(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putValue(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putValue(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putValue(SharedPreferences prefs, String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void putValue(SharedPreferences prefs, String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Clears the key: its one caller, the club member cleanup, drops the member's permissions (a
     * string set, which a boolean in its place would break for its readers).
     */
    public static void setFlag(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }

    public static void removeKey(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }

    /** Subscribes the single with the action for its value. */
    public static <T> Subscription run(Single<T> single, Action1<? super T> onSuccess) {
        return single.subscribe(onSuccess);
    }

    /** The field's text; {@code name} names the view when it is missing. */
    public static String getText(EditText editText, String name) {
        if (editText == null) {
            throw new NullPointerException(name);
        }
        return editText.getText().toString();
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The activity component built on the app component (the profile saver hands its builder). */
    public static Object checkNotNull(app.di.activity.ElraLorComponent.Builder builder) {
        return app.util.CommonUtils.resolveComponent(builder);
    }

    /** An empty builder for a list the caller joins with {@code separator} after each item. */
    public static StringBuilder createBuilder(char separator) {
        return new StringBuilder();
    }
}
