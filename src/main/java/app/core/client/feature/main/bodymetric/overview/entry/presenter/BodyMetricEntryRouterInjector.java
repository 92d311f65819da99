package app.core.client.feature.main.bodymetric.overview.entry.presenter;

import android.app.Activity;

// Written for this build: gives the body metric entry router the activity it starts screens from, with only the members the DI graph calls.
public class BodyMetricEntryRouterInjector {
    public static void injectActivity(BodyMetricEntryRouter bodyMetricEntryRouter, Activity activity) {
        bodyMetricEntryRouter.activity = activity;
    }

    public static BodyMetricEntryRouter newInstance() {
        return new BodyMetricEntryRouter();
    }

}
