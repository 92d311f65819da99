/*
 * Turns a feature screen's activity into its activity component by handing it to the dependency
 * factory; the private constructor stops instances.
 */
package velrato.android.features.structure.presentation.screen.base.injection.activity.component;

import androidx.fragment.app.FragmentActivity;

import app.activity.rest.update.DependencyFactory;
import app.di.component.ActivityDependencies;

/** The activity component of a feature screen. */
public final class ComponentProvider {

    private ComponentProvider() {
    }

    public static ActivityDependencies fromActivity(FragmentActivity activity) {
        return DependencyFactory.createActivityComponent(activity);
    }
}
