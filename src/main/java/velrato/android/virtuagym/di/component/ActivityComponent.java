package velrato.android.virtuagym.di.component;

import app.analytics.AnalyticsTracker;
import app.coach.profile.api.CoachProfileRequester;
import app.deeplink.ActivityNavigator;
import app.di.component.ActivityDependencies;
import app.dialog2.DialogFactory;
import velrato.android.common.structure.domain.UserDetails;

/**
 * The activity component as the coach finder and check-in screens read it (they cast the
 * factory's component to it): the navigator, the dialog factory, the user, analytics and the
 * coach profile API. velrato.android.virtuagym.injection.component.ActivityComponent implements it.
 */
public interface ActivityComponent extends ActivityDependencies {

    ActivityNavigator navigator();

    DialogFactory dialogFactory();

    UserDetails userDetails();

    AnalyticsTracker firebaseAnalytics();

    CoachProfileRequester coachProfileRepository();
}
