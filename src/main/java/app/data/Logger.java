package app.data;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

/**
 * The app's log: messages go to the Android log and the crash report log, exceptions to the
 * crash report.
 */
public class Logger {

    public static final String TAG = "Logger";

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
        Crashlytics.log(message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
        Crashlytics.log(message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
        Crashlytics.logException(throwable);
    }
}
