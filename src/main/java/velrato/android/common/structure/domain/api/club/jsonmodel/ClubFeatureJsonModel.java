/*
 * Holds a club's feature switches as the API sends them. Each public boolean is bound to one JSON
 * key by its annotation, and the paired mapper reads and writes exactly these keys. A flag missing
 * from the response stays false, so the model can't tell a switch that is off from one that wasn't
 * sent.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * The feature flags of a club, keyed by the names ClubFeatureType stores.
 */
@JsonObject
public class ClubFeatureJsonModel implements JsonModel {
    /**
     * The JSON key is the annotation's name, not the field name. The paired mapper repeats these
     * literal keys in both parseField and serialize, so a key changed here must be changed there
     * as well.
     */
    @JsonField(name = "enable_qrcodes")
    public boolean qrCodes;

    @JsonField(name = "enable_community")
    public boolean community;

    @JsonField(name = "enable_challenges")
    public boolean challenges;

    @JsonField(name = "enable_progress_tracker")
    public boolean progressTracker;

    @JsonField(name = "enable_activity_calendar")
    public boolean activityCalendar;

    @JsonField(name = "enable_training")
    public boolean training;

    @JsonField(name = "enable_club_plans")
    public boolean clubPlans;

    @JsonField(name = "enable_platform_plans")
    public boolean platformPlans;

    @JsonField(name = "enable_plan_creation")
    public boolean planCreation;

    @JsonField(name = "enable_custom_homescreen")
    public boolean customHomeScreen;

    @JsonField(name = "enable_coaches_coach_all")
    public boolean coachesCoachAll;

    @JsonField(name = "enable_touch_app")
    public boolean touchApp;

    @JsonField(name = "enable_nutrition")
    public boolean nutrition;

    @JsonField(name = "enable_extra_calories")
    public boolean extraCalories;

    @JsonField(name = "enable_priderel")
    public boolean prideRel;

    @JsonField(name = "enable_coach_finder")
    public boolean coachFinder;

    @JsonField(name = "enable_questionnaires")
    public boolean questionnaires;

    /**
     * Unlike the other keys, this one has no enable_ prefix. The JSON key is
     * clients_can_view_credits, while the field is named viewCredits.
     */
    @JsonField(name = "clients_can_view_credits")
    public boolean viewCredits;

    @JsonField(name = "enable_administration_module")
    public boolean administrationModule;

    @JsonField(name = "enable_schedule")
    public boolean schedule;

    @JsonField(name = "enable_custom_goals")
    public boolean customGoals;
}
