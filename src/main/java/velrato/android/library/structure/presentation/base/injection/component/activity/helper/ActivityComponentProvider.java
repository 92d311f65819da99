/*
 * Returns the activity component that DependencyFactory builds for a given FragmentActivity,
 * through one static call.
 */
package velrato.android.library.structure.presentation.base.injection.component.activity.helper;

import androidx.fragment.app.FragmentActivity;

import app.activity.rest.update.DependencyFactory;
import app.di.component.ActivityDependencies;

/** The activity component of a device screen. */
public final class ActivityComponentProvider {

    /**
     * Private so the class is used only through its static method.
     */
    private ActivityComponentProvider() {
    }

    public static ActivityDependencies get(FragmentActivity activity) {
        return DependencyFactory.createActivityComponent(activity);
    }
}
