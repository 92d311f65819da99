/*
 * Holds the nine privacy settings as strings, one per JSON key, and hands each back through a
 * getter ending in Setting. The field names are the keys in camel case.
 */
package velrato.android.common.structure.domain.api.userprivacy.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The user's privacy settings (user/current/privacy): one visibility value per profile part, as the
 * privacy settings rows read them. The first commit does not show this model's keys; they are the
 * settings' names in snake case.
 */
@JsonObject
public class UserPrivacyJsonModel {
    /**
     * Each field is null until the mapper meets its key. The mapper writes only the non-null
     * fields back.
     */
    @JsonField(name = "visible_name")
    public String visibleName;

    @JsonField(name = "fit_profile")
    public String fitProfile;

    @JsonField(name = "profile_post_and_follow")
    public String profilePostAndFollow;

    @JsonField(name = "followers_and_following")
    public String followersAndFollowing;

    @JsonField(name = "achievements_challenges")
    public String achievementsChallenges;

    @JsonField(name = "exercises")
    public String exercises;

    @JsonField(name = "leaderboard")
    public String leaderboard;

    @JsonField(name = "nutrition_updates_awards")
    public String nutritionUpdatesAwards;

    @JsonField(name = "progress_pictures")
    public String progressPictures;

    /**
     * These getters return the fields unchanged, so a caller gets null for any setting the server
     * did not send and must handle that case. Nothing here checks a value against a fixed set of
     * choices.
     */
    public String getVisibleNameSetting() {
        return visibleName;
    }

    public String getFitProfileSetting() {
        return fitProfile;
    }

    public String getProfilePostAndFollowSetting() {
        return profilePostAndFollow;
    }

    public String getFollowersAndFollowingSetting() {
        return followersAndFollowing;
    }

    public String getAchievementsChallengesSetting() {
        return achievementsChallenges;
    }

    public String getExercisesSetting() {
        return exercises;
    }

    public String getLeaderboardSetting() {
        return leaderboard;
    }

    public String getNutritionUpdatesAwardsSetting() {
        return nutritionUpdatesAwards;
    }

    public String getProgressPicturesSetting() {
        return progressPictures;
    }
}
