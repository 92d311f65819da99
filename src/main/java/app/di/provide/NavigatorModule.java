package app.di.provide;

import com.crashlytics.android.Crashlytics;

import app.injection.Refreshable;

public class NavigatorModule {

    /**
     * Fallback whose refresh only logs to Crashlytics and does nothing else.
     */
    public Refreshable provideNavigator() {
        return new Refreshable() {
            @Override public void refresh() {
                Crashlytics.log("No provides method in application's module for: IProNavigator");
            }
        };
    }
}
