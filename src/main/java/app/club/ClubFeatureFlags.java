/*
 * Answers feature on or off questions for the current club by reading boolean keys from the
 * app-wide BaseApplication.preferences. When a key is absent, it falls back to a fixed false or
 * true, or to a default from the app's boolean resources. Several flags are forced on whenever the
 * user profile has coaching enabled, and combined flags such as isAnyPlanEnabled build on those. A
 * group of alias methods near the end return the same answers under the names other interfaces
 * read them by.
 */
package app.club;

import android.content.Context;
import android.text.TextUtils;

import app.core.BaseApplication;
import app.profile.store.UserProfile;
import app.resources.BoolResources;

public class ClubFeatureFlags implements ClubFeatures,
        app.android.common.structure.domain.model.club.ClubFeatures,
        velrato.android.common.structure.domain.model.club.ClubFeatures {
    /**
     * Must be set before any method that falls back to a resource default; userProfile must be set
     * before any coaching-gated method. Both start as null.
     */
    public Context context;
    public UserProfile userProfile;

    public final boolean getBooleanResource(int i) {
        // Throws Resources.NotFoundException if the id is not a defined boolean resource.
        return this.context.getResources().getBoolean(i);
    }

    public boolean canClientsViewCredits() {
        return BaseApplication.preferences.getBoolean("feature.clients_can_view_credits", false);
    }

    public boolean hasAffiliateShopLink() {
        // Reads the raw shared preferences, not a feature key. A missing or empty link gives
        // false.
        return !TextUtils.isEmpty(BaseApplication.preferences.sharedPreferences.getString("primary_club.neo_health_affiliate_club_shop_link", null));
    }

    public boolean isActivityCalendarEnabled() {
        // The || short-circuits, so with coaching on the preference and the resource are not read
        // at all. With coaching off, the resource default is read on every call, even when the key
        // is stored.
        return this.userProfile.isCoachingEnabled() || BaseApplication.preferences.getBoolean("feature.enable_activity_calendar", getBooleanResource(BoolResources.feature_enable_activity_calendar_default));
    }

    public boolean isAnyPlanEnabled() {
        // Checked in this order and stops at the first true. With coaching on, isClubPlansEnabled
        // alone settles the result.
        return isClubPlansEnabled() || isPlatformPlansEnabled() || isPlanCreationEnabled();
    }

    public boolean isChallengesEnabled() {
        return this.userProfile.isCoachingEnabled() || BaseApplication.preferences.getBoolean("feature.enable_challenges", getBooleanResource(BoolResources.feature_enable_challenges_default));
    }

    public boolean isClubPickerEnabled() {
        // Unlike the coaching-gated flags, this one depends only on the preference and its
        // resource default.
        return BaseApplication.preferences.getBoolean("feature.enable_club_picker", getBooleanResource(BoolResources.feature_enable_club_finder_default));
    }

    /** Whether the club shows its contact card (a club feature switch; on unless the club turned it off). */
    public boolean isClubContactEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_club_contact", true);
    }

    public boolean isClubPlansEnabled() {
        return this.userProfile.isCoachingEnabled() || BaseApplication.preferences.getBoolean("feature.enable_club_plans", getBooleanResource(BoolResources.feature_enable_club_plans_default));
    }

    public boolean isCoachCoachingAllClients() {
        return BaseApplication.preferences.getBoolean("feature.enable_coaches_coach_all_clients", false);
    }

    public boolean isCoachFinderEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_coach_finder", false);
    }

    public boolean isCommunityEnabled() {
        return this.userProfile.isCoachingEnabled() || BaseApplication.preferences.getBoolean("feature.enable_community", getBooleanResource(BoolResources.feature_enable_community_default));
    }

    public boolean isCustomGoalsEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_custom_goals", false);
    }

    public boolean isCustomHomescreenEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_custom_homescreen", false);
    }

    public boolean isZallaFenGoEnabled() {
        // The three Zalla aliases read the same preference keys as the matching wearable methods
        // below, so each pair always agrees.
        return isWearableGoEnabled();
    }

    public boolean isZallaFenOneEnabled() {
        return isWearableOneEnabled();
    }

    public boolean isZallaFenOnyxEnabled() {
        return isWearableOnyxEnabled();
    }

    public boolean isWearableGoEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_neo_health_go", false);
    }

    public boolean isWearableOneEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_neo_health_one", false);
    }

    public boolean isWearableOnyxEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_neo_health_onyx", false);
    }

    public boolean isWearablePulseEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_neo_health_pulse", false);
    }

    public boolean isNonFitnessClub() {
        // Read from a primary_club key rather than a feature key, with false when the key is
        // absent.
        return BaseApplication.preferences.getBoolean("primary_club.is_nonfitness", false);
    }

    public boolean isNutritionEnabled() {
        return this.userProfile.isCoachingEnabled() || BaseApplication.preferences.getBoolean("feature.enable_nutrition", getBooleanResource(BoolResources.feature_enable_nutrition_default));
    }

    public boolean isPlanCreationEnabled() {
        return this.userProfile.isCoachingEnabled() || BaseApplication.preferences.getBoolean("feature.enable_plan_creation", getBooleanResource(BoolResources.feature_enable_plan_creation_default));
    }

    public boolean isPlatformPlansEnabled() {
        return this.userProfile.isCoachingEnabled() || BaseApplication.preferences.getBoolean("feature.enable_platform_plans", getBooleanResource(BoolResources.feature_enable_platform_plans_default));
    }

    public boolean isPremiumAvailable() {
        // The decision is left entirely to the preferences object, with no local fallback.
        return BaseApplication.preferences.isPremiumAvailable();
    }

    public boolean isProgressTrackerEnabled() {
        return this.userProfile.isCoachingEnabled() || BaseApplication.preferences.getBoolean("feature.enable_progress_tracker", getBooleanResource(BoolResources.feature_enable_progress_tracker_default));
    }

    public boolean isQrCodesEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_qrcodes", getBooleanResource(BoolResources.feature_enable_qrcodes_default));
    }

    public boolean isQuestionnairesEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_questionnaires", false);
    }

    public boolean isScheduleEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_schedule", getBooleanResource(BoolResources.feature_enable_schedule_default));
    }

    /* The flags under the names the club home screen's default tiles read them by. */
    /** Whether the club's own home screen (with its tile border colour) is on. */
    public boolean isEnabled() {
        return isCustomHomescreenEnabled();
    }

    public boolean hasActivities() {
        return isActivityCalendarEnabled();
    }

    public boolean hasWorkouts() {
        // True when club plans, platform plans or plan creation is on, which includes every case
        // where coaching is enabled.
        return isAnyPlanEnabled();
    }

    public boolean hasSchedule() {
        return isScheduleEnabled();
    }

    public boolean isClubInfoHidden() {
        // The contact key defaults to true, so the info is hidden only when the preference is
        // explicitly stored as false.
        return !isClubContactEnabled();
    }

    public boolean hasProgress() {
        return isProgressTrackerEnabled();
    }

    public boolean hasChallenges() {
        return isChallengesEnabled();
    }

    public boolean hasScanner() {
        return isQrCodesEnabled();
    }
}
