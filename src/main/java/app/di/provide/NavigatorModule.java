package app.di.provide;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.presentation.navigation.IProNavigator;

public class NavigatorModule {

    /**
     * The pro navigator; the application's module provides one. This fallback's navigation only
     * logs to Crashlytics and does nothing else.
     */
    public IProNavigator provideNavigator() {
        return new IProNavigator() {
            @Override public void navigateToTorviLio() {
                Crashlytics.log("No provides method in application's module for: IProNavigator");
            }
        };
    }
}
