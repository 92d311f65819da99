package velrato.android.virtuagym.structure.presentation.navigation;

import app.injection.TransitionAnimation;

/**
 * Opens the app's screens; implemented by {@link app.deeplink.ActivityNavigator}. Only the
 * navigations the screens call through this name.
 */
public interface Navigator {
    void refresh();

    void applyTransition(TransitionAnimation transitionAnimation);

    void openLogin(String email, String password);

    void openGroupDetail(int groupId);

    void openChallengeDetail(int challengeId);

    void openYoutubeVideo(String youtubeId);

    void openBrideDex(app.coach.profile.CoachProfile coachProfile, boolean isAssigned,
            androidx.core.app.ActivityOptionsCompat activityOptionsCompat, java.util.ArrayList<Long> assignedCoachesIds);

    void navigateToHome();

    void navigateToNonFitnessHome();

    void openUnlockAccount();

    void openPasswordReset();
}
