/*
 * Pairs each privacy row whose value can be picked with the PrivacySetting of the same name, which
 * holds its string ids. The presenter passes an option to the view's picker.
 */
package app.settings.privacy.model;

/** A privacy setting whose value the user picks; its setting gives the picker's title. */
public enum PrivacyOption {
    VISIBLE_NAME(PrivacySetting.VISIBLE_NAME),
    FIT_PROFILE(PrivacySetting.FIT_PROFILE),
    PROFILE_POST_AND_FOLLOW(PrivacySetting.PROFILE_POST_AND_FOLLOW),
    PROGRESS_PICTURES(PrivacySetting.PROGRESS_PICTURES),
    NUTRITION_UPDATES_AWARDS(PrivacySetting.NUTRITION_UPDATES_AWARDS),
    ACHIEVEMENTS_CHALLENGES(PrivacySetting.ACHIEVEMENTS_CHALLENGES),
    FOLLOWERS_AND_FOLLOWING(PrivacySetting.FOLLOWERS_AND_FOLLOWING),
    EXERCISES(PrivacySetting.EXERCISES),
    LEADERBOARD(PrivacySetting.LEADERBOARD);

    /**
     * Never null, since each constant passes one.
     */
    public final PrivacySetting setting;

    PrivacyOption(PrivacySetting setting) {
        this.setting = setting;
    }
}
