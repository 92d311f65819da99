package app.coach.contactinfo;

import app.analytics.AnalyticsTracker;
import app.coach.profile.CoachProfile;
import app.injection.IntentLauncher;

/**
 * The coach contact card's state for its actions (unnamed.CoachContactInfoCardClickListener):
 * chat through the view, e-mail and the coach's link through the external action handler.
 */
public final class CoachContactInfoPresenter {
    public View view;
    public AnalyticsTracker firebaseAnalytics;
    public CoachProfile coachProfile;
    public IntentLauncher externalActionHandler;

    public interface View {
        void openChat();
    }
}
