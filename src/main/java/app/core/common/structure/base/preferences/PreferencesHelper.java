package app.core.common.structure.base.preferences;

// Written for the screen cycle (cycA): the preferences of the application context a body metric screen reads, with only the members the DI graph calls.
public class PreferencesHelper {
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.structure.base.clock.TimeProvider timeProvider;
    public final android.content.Context context;

    public PreferencesHelper(android.content.Context context) {
        this.context = context;
    }

}
