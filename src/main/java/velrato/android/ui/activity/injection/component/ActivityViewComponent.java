/*
 * Wraps one component implementation, keeping its application component and context-holder module
 * at hand, and forwards requests for user details, network detection, navigation and image
 * loading.
 */
package velrato.android.ui.activity.injection.component;

import app.deeplink.ActivityNavigator;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.image.loader.ImageLoader;
import app.network.NetworkDetector;
import app.profile.store.UserDetails;

/** What the activity widgets take from a view's component: the app component, the view's context holder and its providers. */
public final class ActivityViewComponent {
    public final AppComponent applicationComponent;
    public final ContextHolder viewModule;
    public final AppComponentImpl viewComponent;

    /**
     * The application component and the module are read once here, so later changes to those
     * fields on viewComponent are not seen.
     */
    public ActivityViewComponent(AppComponentImpl viewComponent) {
        this.viewComponent = viewComponent;
        this.applicationComponent = viewComponent.applicationComponent;
        this.viewModule = viewComponent.module;
    }

    /**
     * Comes from the application component, while the other three accessors ask the wrapped
     * component.
     */
    public UserDetails userDetails() {
        return applicationComponent.userDetails();
    }

    public NetworkDetector networkDetector() {
        return viewComponent.createNetworkDetector();
    }

    public ActivityNavigator navigator() {
        return viewComponent.createActivityNavigator();
    }

    public ImageLoader imageLoader() {
        return viewComponent.imageLoader();
    }
}
