package velrato.android.common.structure.data;

import app.workout.model.DataUtils;

/** Logs a caught exception through the app's crash reporting. */
public final class Log {

    private Log() {
    }

    public static void logException(Throwable e) {
        DataUtils.logException(e);
    }
}
