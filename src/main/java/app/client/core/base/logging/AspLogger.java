package app.client.core.base.logging;

import app.workout.model.DataUtils;

/** The app's error log under the name the web screens use; reports through DataUtils. */
public final class AspLogger {
    private AspLogger() {
    }

    public static void logError(String msg) {
        DataUtils.logError(msg);
    }

    public static void logException(Throwable e) {
        DataUtils.logException(e);
    }
}
