/*
 * Builds a fresh object graph for a view on every call, from two public fields set beforehand: the
 * application component and a FacebookModule whose activity field gives the screen. Nothing is
 * cached, so composite getters such as mailComposer make new UserDetails, DeviceInfo and
 * ActivityNavigator objects each time, and no two calls share an object made with new.
 */
package velrato.android.virtuagym.injection.component;

import android.app.Activity;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsInteractor;
import app.club.ClubFeatureFlags;
import app.deeplink.ActivityNavigator;
import app.di.activity.AppComponent;
import app.di.provide.fragment.FacebookModule;
import app.dialog2.DialogFactory;
import app.ui.resources.ResourceRetriever;
import app.paging.PagingLoader;
import app.paging.error.ResponseLogger;
import app.util.device.DeviceInfo;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.presentation.screen.feedback.composer.FeedbackComposer;

/**
 * The view component that custom views wire themselves from by hand (they cast what
 * DependencyFactory.createViewComponent returns to it): the application component, the activity
 * module of the view's screen, and the objects the cards ask for, each built anew from those two.
 */
public abstract class ViewComponentImpl {
    /**
     * Must be set before any method is called, since every getter reads context or the resource
     * retriever from it.
     */
    public AppComponent applicationComponent;
    /**
     * Read only through activity(); navigator, dialogFactory and mailComposer need it set, the
     * other getters do not.
     */
    public FacebookModule activityModule;

    private Activity activity() {
        // Read at call time, so a later change to the module's activity reaches objects built
        // afterwards, not those already built.
        return activityModule.activity;
    }

    public UserDetails userDetails() {
        // A new instance per call, so each getter that calls this holds its own separate
        // UserDetails.
        UserDetails userDetails = new UserDetails();
        userDetails.context = applicationComponent.context();
        userDetails.resourceRetriever = applicationComponent.resourceRetriever();
        return userDetails;
    }

    public ClubFeatureFlags clubDetails() {
        ClubFeatureFlags clubFeatures = new ClubFeatureFlags();
        clubFeatures.context = applicationComponent.context();
        // Takes a new UserDetails from userDetails(), not one shared with other getters.
        clubFeatures.userProfile = userDetails();
        return clubFeatures;
    }

    public ActivityNavigator navigator() {
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = activity();
        navigator.userDetails = userDetails();
        return navigator;
    }

    public ResourceRetriever resourceRetriever() {
        return applicationComponent.resourceRetriever();
    }

    /** The tracker over the user's profile and Intercom identity, as the activity component builds it. */
    public FirebaseAnalyticsInteractor firebaseAnalytics() {
        AnalyticsTracker tracker = new AnalyticsTracker(applicationComponent.context());
        tracker.intercomInteractor = new app.intercom.identity.IntercomIdentity();
        // Builds its own UserProfile with a WeightConverter, separate from what userDetails()
        // returns.
        tracker.userDetails = new app.profile.store.UserProfile();
        tracker.userDetails.context = applicationComponent.context();
        tracker.userDetails.resourceRetriever = applicationComponent.resourceRetriever();
        tracker.userDetails.weightConverter = new app.units.WeightConverter();
        return new FirebaseAnalyticsInteractor(tracker);
    }

    public PagingLoader apiClient() {
        // Each loader gets its own ResponseLogger instance.
        PagingLoader loader = new PagingLoader();
        loader.resourceRetriever = applicationComponent.resourceRetriever();
        loader.responseLogger = new ResponseLogger();
        return loader;
    }

    public DialogFactory dialogFactory() {
        DialogFactory factory = new DialogFactory();
        factory.activity = activity();
        factory.colorProvider = applicationComponent.colorProvider();
        factory.resourceRetriever = applicationComponent.resourceRetriever();
        factory.speedUnit = applicationComponent.speedUnit();
        factory.distanceUnit = applicationComponent.distanceUnit();
        return factory;
    }

    public DeviceInfo deviceDetails() {
        // Needs only the context, so it works before activityModule is set.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.context = applicationComponent.context();
        return deviceInfo;
    }

    public FeedbackComposer mailComposer() {
        FeedbackComposer composer = new FeedbackComposer();
        composer.activity = activity();
        composer.userDetails = userDetails();
        // The cast narrows the retriever to the app.resource type the composer's field takes and
        // throws ClassCastException if the application component returns another type.
        composer.resourceRetriever = (app.resource.ResourceRetriever) applicationComponent.resourceRetriever();
        composer.deviceInfo = deviceDetails();
        // navigator() builds yet another UserDetails, so the composer and its navigator hold
        // different instances.
        composer.navigator = navigator();
        return composer;
    }
}
