/*
 * Defines the screen-view analytics events. Each constant holds a snake_case event name, an
 * English internal label and a Dutch display label that may be empty. Through EventDescriptor it
 * exposes these names and derives a tracking key whose prefix depends on the display label: an
 * empty or null label gives varscreen_, anything else gives screen_. The fields are public and
 * settable. Since each constant is a single shared instance, a change through a setter or by
 * direct assignment alters that screen's names and key for all later callers.
 */
package app.tracking.events;

import android.text.TextUtils;

/**
 * Constructor arguments are in the order event name, internal label, display label; only the third
 * decides the key prefix.
 */
public enum ScreenEvent implements EventDescriptor {

    ACCESS("access", "Access", "Toegang"),
    CHS("chs", "Custom home screen", "Aangepast startscherm"),

    PLAN("plan", "Plan", "Plan"),
    COMMUNITY("community", "Community", "Community"),
    NOTIFICATION_CENTER("notification_center", "Notification center", "Notificatiecentrum"),
    ME("me", "Me", "Ik"),
    /**
     * Empty display label, so this screen's key is varscreen_plan_habits.
     */
    HABITS("plan_habits", "My Plan with habits", ""),

    STREAM("stream", "Stream", "Stream"),
    STREAM_UPDATE("stream_update", "Stream update", "Stream update"),

    GROUP_DETAIL("group_detail", "Group detail", ""),
    GROUP_OVERVIEW("group_overview", "Group overview", "Groepen overzicht"),
    GROUP_SEARCH("group_search", "Group search", "Groepen zoeken"),

    MESSAGE_COMPOSE("message_compose", "Post compose", "Bericht opstellen"),

    CALENDAR_MONTH("calendar_month", "Calendar month", ""),
    CALENDAR_DAY("calendar_day", "Calendar day", "Dag overzicht"),

    PROGRESS_OVERVIEW("progress_overview", "Progress overview", ""),
    PROGRESS_DETAIL("progress_detail", "Progress detail", ""),
    PROGRESS_BODY_COMPOSITION("body_composition", "Body composition", "Lichaamssamenstelling"),

    WORKOUT_OVERVIEW("workout_overview", "Workout overview", "Workout overzicht"),
    WORKOUT_DETAIL("workout_detail", "Workout detail", ""),
    WORKOUT_EDITOR("workout_editor", "Workout editor", "Workout editor"),

    CLUB_DETAIL("club_detail", "Club detail", ""),
    CLUB_DETAIL_MINE("club_detail_mine", "My club detail", ""),
    CLUB_SWITCHER("club_switcher", "Club switcher", "Club overzicht"),
    CLUB_FINDER("club_finder", "Club finder", "Club kaart"),

    CHALLENGE_OVERVIEW("challenge_overview", "Challenge overview", "Challenge overzicht"),
    CHALLENGE_DETAIL("challenge_detail", "Challenge detail", ""),
    ACHIEVEMENT_OVERVIEW("achievement_overview", "Achievement overview", "Achievement overzicht"),

    USER_PROFILE("user_profile", "User profile", "Profiel"),
    USER_PROFILE_MINE("user_profile_mine", "My profile", "Persoonlijk profiel"),
    USER_SEARCH("user_search", "Member search", "Leden zoeken"),

    ACTIVITY_BROWSER("activity_browser", "Activity overview", "Activiteit overzicht"),
    ACTIVITY_PLAYER("activity_player", "Activity player", "Activiteit player"),
    ACTIVITY_STATISTICS("activity_statistics", "Activity statistics", "Activiteit statistieken"),
    ACTIVITY_MUSCLES("activity_muscles", "Activity muscle groups", "Activiteit spieren"),
    ACTIVITY_PREVIEW("activity_preview", "Activity preview", "Activiteit voorbeeld"),

    SCHEDULE("schedule", "Class schedule", "Lesrooster"),
    CLASS_DETAIL("class_detail", "Class detail", ""),

    PRO_CLUB("pro_club", "Pro club", "Word pro"),

    SCANNER_QR_CODE("scanner_qr_code", "QR scanner", "QR scanner"),

    SETTINGS_ACCOUNT("settings_account", "Account settings", "Account instellingen"),

    WELCOME("welcome", "Welcome", "Welkom"),
    ONBOARDING_STEP1("onboarding_step1", "Onboarding - step 1", "Onboarding - stap 1"),

    COACH_DETAIL("coach_profile_detail", "Coach profile detail", ""),
    COACH_OVERVIEW("coach_profile_overview", "Coach profile overview", "Coach overzicht"),
    COACH_PROFILE_EDIT("coach_profile_edit", "Coach profile edit", "Coach profiel wijzigen"),

    REGISTER_COACH_BASIC_INFO("register_coach_basic_info", "Register coach basic info", "Coach registratie basisinfo"),
    /**
     * Same event name as AnalyticsActionEvent.REGISTER_COACH_SURVEY, but here it becomes the key
     * screen_register_coach_survey.
     */
    REGISTER_COACH_SURVEY("register_coach_survey", "Register coach survey", "Coach registratie onderzoek"),

    ADD_CLIENT_BASIC_INFO("add_client_basic_info", "Add client basic information", "Nieuwe klant basisinformatie"),
    ADD_CLIENT_ADVANCED_INFO("add_client_advanced_info", "Add client advanced information", "Nieuwe klant geavanceerde informatie"),

    PRO_FEATURES("pro_features", "Pro features","Pro functies"),
    PRO_PRICING("pro_pricing","Pro pricing", "Pro prijzen"),

    /**
     * A display label of "-" is not empty, so unlike HABITS_SETTING_DETAILS this screen is keyed
     * as screen_habits_overview.
     */
    HABITS_OVERVIEW("habits_overview", "Habits overview", "-"),
    HABITS_SETTINGS("habits_settings", "Habits settings", "-"),
    HABITS_SETTING_DETAILS("habits_setting_details", "Habits detailed settings", "");

    /**
     * Public and non-final, so they can be changed directly as well as through the setters.
     */
    public String eventName;
    public String displayName;
    public String internalName;

    ScreenEvent(final String eventName, final String internalName, final String displayName) {
        this.eventName = eventName;
        this.internalName = internalName;
        this.displayName = displayName;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public java.lang.String getEventName() {
        return eventName;
    }

    @Override
    public java.lang.String getInternalName() {
        return internalName;
    }

    // Screens without a display name are keyed with the "varscreen_" prefix
    @Override
    public java.lang.String getKey() {
        // TextUtils.isEmpty treats both null and "" as empty. PLAN (display "Plan") gives
        // screen_plan, while CLASS_DETAIL (display "") gives varscreen_class_detail.
        return TextUtils.isEmpty(getDisplayName()) ? "varscreen_" + getEventName() : "screen_" + getEventName();
    }

    /**
     * Changing the display label to or from empty also switches the key between the screen_ and
     * varscreen_ prefixes.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Renames the screen in every key derived afterwards, since getKey reads the current event
     * name.
     */
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Affects only the internal label; getKey does not read it.
     */
    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }
}
