/*
 * Wraps the component made for a view in a new StreamItemViewComponent on every call.
 */
package app.common.injection;

import android.view.View;

import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.di.component.StreamItemViewComponent;

/** Finds the component a view's dependencies come from. */
public final class DaggerUtils {

    private DaggerUtils() {
    }

    public static StreamItemViewComponent getViewComponent(View view) {
        // If the factory returns another type, this cast throws ClassCastException.
        return new StreamItemViewComponent((AppComponentImpl) DependencyFactory.createViewComponent(view));
    }
}
