package app.analytics.event;

import app.workout.model.RxLoader;

/**
 * The static block runs its call twice when the class is first loaded.
 */
public class AnalyticsBaseEvent extends RxLoader {
    static {
        h2.x.a.c();
        h2.x.a.c();
    }
}
