/*
 * Returns the activity component that DependencyFactory builds for a given FragmentActivity,
 * through one static call.
 */
package velrato.android.library.injection.component.application.core.provider.factory;

import androidx.fragment.app.FragmentActivity;

import app.activity.rest.update.DependencyFactory;
import app.di.component.ActivityDependencies;

/** The activity component of a library screen. */
public final class ComponentProvider {

    /**
     * Private so the class is used only through its static method.
     */
    private ComponentProvider() {
    }

    public static ActivityDependencies getComponent(FragmentActivity activity) {
        return DependencyFactory.createActivityComponent(activity);
    }
}
