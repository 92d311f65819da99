/*
 * Integer IDs of boolean resources, held as static final fields. They cover feature-flag defaults,
 * action-bar, button and text-appearance settings, composer layout settings and an HTTP gzip
 * setting. The fields hold only the IDs, not the boolean values.
 */
package app.resources;

public final class BoolResources {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    /**
     * Fields declared without an initializer get their value in the static block below. That makes
     * them not compile-time constants, so code using them reads the field at run time instead of
     * having the number copied in.
     */
    public static final int feature_enable_activity_calendar_default;
    public static final int feature_enable_challenges_default;
    public static final int feature_enable_club_finder_default;
    public static final int feature_enable_club_plans_default;
    public static final int feature_enable_community_default;
    public static final int feature_enable_nutrition_default;
    public static final int feature_enable_plan_creation_default;
    public static final int feature_enable_platform_plans_default;
    public static final int feature_enable_progress_tracker_default;
    public static final int feature_enable_qrcodes_default;
    public static final int feature_enable_schedule_default;
    /**
     * Unlike most of the feature defaults above, this one is initialised inline, so it is a
     * compile-time constant.
     */
    public static final int feature_enable_training_default = 2131034135;
    public static final int has_coaching_features;
    public static final int intercom_composer_fits_system_windows = 2131034137;
    public static final int intercom_composer_keyboard_takes_full_screen_in_landscape = 2131034138;
    public static final int intercom_is_two_pane = 2131034139;
    public static final int mtrl_btn_textappearance_all_caps = 2131034143;
    public static final int vitalence_http_use_gzip;

    static {
        // Each blank final field must be assigned exactly once, here, or the class does not
        // compile.
        feature_enable_activity_calendar_default = 2131034121;
        feature_enable_challenges_default = 2131034123;
        feature_enable_club_finder_default = 2131034124;
        feature_enable_club_plans_default = 2131034125;
        feature_enable_community_default = 2131034127;
        feature_enable_nutrition_default = 2131034129;
        feature_enable_plan_creation_default = 2131034130;
        feature_enable_platform_plans_default = 2131034131;
        feature_enable_progress_tracker_default = 2131034132;
        feature_enable_qrcodes_default = 2131034133;
        feature_enable_schedule_default = 2131034134;
        has_coaching_features = 2131034136;
        vitalence_http_use_gzip = 2131034150;
    }
}
