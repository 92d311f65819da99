/*
 * Static helpers: one creates a new ActivityCursorMapper, and the other assigns the given
 * ResourceRetriever to its resourceRetriever field after construction.
 */
package app.widget.coach.activate;

import app.presentation.resource.ResourceRetriever;
import app.widget.activity.ActivityCursorMapper;

public final class ElriTecActivatorFactory implements z1.c.b<ElriTecActivator> {
    public static ActivityCursorMapper createPresenter() {
        return new ActivityCursorMapper();
    }

    public static void injectBus(ActivityCursorMapper instance, ResourceRetriever bus) {
        instance.resourceRetriever = bus;
    }
}
