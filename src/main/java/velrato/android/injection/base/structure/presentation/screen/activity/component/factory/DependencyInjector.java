/*
 * Returns the activity component that DependencyFactory builds for a given FragmentActivity,
 * through one static call.
 */
package velrato.android.injection.base.structure.presentation.screen.activity.component.factory;

import androidx.fragment.app.FragmentActivity;

import app.activity.rest.update.DependencyFactory;
import app.di.component.ActivityDependencies;

/** The activity component that injects a screen. */
public final class DependencyInjector {

    /**
     * Private so the class is used only through its static method.
     */
    private DependencyInjector() {
    }

    public static ActivityDependencies activityComponent(FragmentActivity activity) {
        return DependencyFactory.createActivityComponent(activity);
    }
}
