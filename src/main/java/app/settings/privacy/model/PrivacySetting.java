/*
 * Maps each privacy row to two string resource ids: the row's title and the text its info button
 * shows. The view receives a setting through showPrivacyOptions, and PrivacyOption reaches the
 * same constants through its setting field.
 */
package app.settings.privacy.model;

import velrato.android.virtuagym.pro.ryu.R;

/** A row of the privacy settings screen whose info button explains what the setting covers. */
public enum PrivacySetting {
    VISIBLE_NAME(R.string.privacy_visible_name, R.string.privacy_visible_name_info),
    FIT_PROFILE(R.string.privacy_fit_profile, R.string.privacy_fit_profile_info),
    PROFILE_POST_AND_FOLLOW(R.string.privacy_post_and_follow, R.string.privacy_post_and_follow_info),
    PROGRESS_PICTURES(R.string.privacy_progress_pictures, R.string.privacy_progress_pictures_info),
    NUTRITION_UPDATES_AWARDS(R.string.privacy_nutrition, R.string.privacy_nutrition_info),
    ACHIEVEMENTS_CHALLENGES(R.string.privacy_achievements, R.string.privacy_achievements_info),
    FOLLOWERS_AND_FOLLOWING(R.string.privacy_followers, R.string.privacy_followers_info),
    EXERCISES(R.string.privacy_exercises, R.string.privacy_exercises_info),
    LEADERBOARD(R.string.privacy_leaderboard, R.string.privacy_leaderboard_info);

    /**
     * R.string id of the row's label.
     */
    public final int titleResId;
    /**
     * R.string id of the explanation shown when the row's info button is tapped.
     */
    public final int infoResId;

    PrivacySetting(int titleResId, int infoResId) {
        this.titleResId = titleResId;
        this.infoResId = infoResId;
    }
}
