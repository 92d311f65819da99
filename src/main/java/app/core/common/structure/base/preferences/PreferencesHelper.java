package app.core.common.structure.base.preferences;

import android.content.Context;
import app.core.common.structure.base.clock.TimeProvider;
import app.core.common.structure.data.AppModule;

// Written for this build: the preferences of the application context a body metric screen reads, with only the members the DI graph calls.
public class PreferencesHelper {
    public AppModule appModule;
    public TimeProvider timeProvider;
    public final Context context;

    public PreferencesHelper(Context context) {
        this.context = context;
    }

}
