/*
 * Maps boolean resource names to fixed int identifiers, each a public static final constant
 * starting with 0x7f05, so callers name a flag rather than a raw number. These ints are only
 * identifiers; they do not hold the true or false values themselves.
 */
package app.res.strings;

/**
 * As compile-time constants, these ints are inlined into callers, so any edit here needs those
 * callers recompiled.
 */
public final class BooleanResources {

	/**
	 * The twelve feature_enable_*_default constants use values from 0x7f050009 to 0x7f050017 but
	 * are scattered through the list. has_coaching_features, at 0x7f050018, comes right after the
	 * highest of them.
	 */
	public static final int feature_enable_platform_plans_default = 0x7f050013;
	public static final int setting_play_progress = 0x7f050022;
	public static final int feature_enable_club_finder_default = 0x7f05000c;
	public static final int feature_enable_activity_calendar_default = 0x7f050009;
	public static final int feature_enable_training_default = 0x7f050017;
	public static final int mtrl_btn_textappearance_all_caps = 0x7f05001f;
	public static final int feature_enable_progress_tracker_default = 0x7f050014;
	public static final int abc_action_bar_embed_tabs = 0x7f050000;
	public static final int abc_allow_stacked_button_bar = 0x7f050001;
	public static final int feature_enable_qrcodes_default = 0x7f050015;
	public static final int setting_play_countdown = 0x7f050020;
	public static final int feature_enable_community_default = 0x7f05000f;
	public static final int has_coaching_features = 0x7f050018;
	public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
	public static final int setting_use_restperiod = 0x7f050025;
	public static final int intercom_composer_fits_system_windows = 0x7f050019;
	public static final int intercom_composer_keyboard_takes_full_screen_in_landscape = 0x7f05001a;
	public static final int feature_enable_plan_creation_default = 0x7f050012;
	public static final int vitalence_http_use_gzip = 0x7f050026;
	public static final int feature_enable_club_plans_default = 0x7f05000d;
	public static final int feature_enable_schedule_default = 0x7f050016;
	public static final int is_touch_app = 0x7f05001d;
	public static final int setting_play_motivation = 0x7f050021;
	public static final int feature_enable_challenges_default = 0x7f05000b;
	public static final int intercom_is_two_pane = 0x7f05001b;
	public static final int feature_enable_nutrition_default = 0x7f050011;

}
