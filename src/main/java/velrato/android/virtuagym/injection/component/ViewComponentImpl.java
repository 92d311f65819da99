package velrato.android.virtuagym.injection.component;

import app.analytics.FirebaseAnalyticsInteractor;
import app.club.ClubFeatureFlags;
import app.deeplink.ActivityNavigator;
import app.di.activity.AppComponent;
import app.di.provide.fragment.FacebookModule;
import app.dialog2.DialogFactory;
import app.paging.PagingLoader;
import app.util.device.DeviceInfo;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.presentation.screen.feedback.composer.FeedbackComposer;

/**
 * The view component that custom views wire themselves from by hand (they cast what
 * DependencyFactory.createViewComponent returns to it): the application component, the activity
 * module, and the objects the cards ask for.
 */
public abstract class ViewComponentImpl {
    public AppComponent applicationComponent;
    public FacebookModule activityModule;

    public abstract UserDetails userDetails();

    public abstract ClubFeatureFlags clubDetails();

    public abstract ActivityNavigator navigator();

    public abstract FirebaseAnalyticsInteractor firebaseAnalytics();

    public abstract PagingLoader apiClient();

    public abstract DialogFactory dialogFactory();

    public abstract DeviceInfo deviceDetails();

    public abstract FeedbackComposer mailComposer();
}
