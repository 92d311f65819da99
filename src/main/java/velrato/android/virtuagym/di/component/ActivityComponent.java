package velrato.android.virtuagym.di.component;

import app.coach.profile.api.CoachProfileRequester;
import app.data.analytics.FirebaseAnalyticsInteractor;
import app.deeplink.ActivityNavigator;
import app.di.component.ActivityDependencies;
import app.dialog2.DialogFactory;
import velrato.android.common.structure.domain.UserDetails;

/**
 * The activity component as the coach finder and check-in screens read it (they cast the
 * factory's component to it): the navigator, the dialog factory, the user, analytics and the
 * coach profile API. The DI graph supplies the implementation.
 */
public abstract class ActivityComponent extends ActivityDependencies {

    public abstract ActivityNavigator navigator();

    public abstract DialogFactory dialogFactory();

    public abstract UserDetails userDetails();

    public abstract FirebaseAnalyticsInteractor firebaseAnalytics();

    public abstract CoachProfileRequester coachProfileRepository();
}
