/*
 * Static helpers create an ActivityUIDialogFactory and then write its fragment manager, resource
 * retriever and navigator fields one at a time; a field that is never injected stays null.
 */
package velrato.android.ui.activity.presentation.screen.player.injection.module.factory;

import androidx.fragment.app.FragmentManager;

import app.deeplink.ActivityNavigator;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.ui.activity.presentation.widget.dialog.ActivityUIDialogFactory;

/** Builds the activity widgets' dialog factory and sets its members. */
public final class DialogFactoryInjector {
    /**
     * Private so that the class is used only through its static methods.
     */
    private DialogFactoryInjector() {
    }

    public static ActivityUIDialogFactory newDialogFactory() {
        return new ActivityUIDialogFactory();
    }

    /**
     * Each inject call overwrites the field, so the last call wins.
     */
    public static void injectFragmentManager(ActivityUIDialogFactory factory, FragmentManager fragmentManager) {
        factory.fragmentManager = fragmentManager;
    }

    public static void injectResourceRetriever(ActivityUIDialogFactory factory, ResourceRetriever resourceRetriever) {
        factory.resourceRetriever = resourceRetriever;
    }

    public static void injectNavigator(ActivityUIDialogFactory factory, ActivityNavigator navigator) {
        factory.navigator = navigator;
    }
}
