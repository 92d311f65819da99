package app.core.common.structure.base.preferences;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class PreferencesHelper {
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.structure.base.clock.TimeProvider timeProvider;

}
