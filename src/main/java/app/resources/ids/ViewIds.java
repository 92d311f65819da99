/*
 * Gathers view identifiers into one class in this package. Each field is a public static final int
 * that reads the R.id field of the same name, so ViewIds.x yields the same number as R.id.x
 * wherever a view id is accepted. The class has no methods and no mutable state. The first read of
 * any field initializes the class, which runs every initializer once, in declaration order. A
 * field is a compile-time constant, usable as a switch label, only if its R.id source is one;
 * otherwise its value is fixed at class initialization.
 */
package app.resources.ids;

/**
 * Final and made only of static fields, so callers reach the values through the class name and no
 * subclass can add or hide members. A field's name is bound twice: callers use it here, and its
 * initializer uses it in R.id. Renaming one side without the other breaks the build.
 */
public final class ViewIds {
    /**
     * The list is laid out largely in code-point order of names. That is why the ten names
     * starting with a capital, down to SYM, come before every name starting with a lowercase
     * letter.
     */
    public static final int ALT = R.id.ALT;
    public static final int CTRL = R.id.CTRL;
    public static final int FUNCTION = R.id.FUNCTION;
    public static final int META = R.id.META;
    public static final int NO_DEBUG = R.id.NO_DEBUG;
    public static final int SHIFT = R.id.SHIFT;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS share a prefix but copy three separate R.id entries. A
     * comparison against one of them does not match the other two.
     */
    public static final int SHOW_ALL = R.id.SHOW_ALL;

    public static final int SHOW_PATH = R.id.SHOW_PATH;

    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;

    public static final int SYM = R.id.SYM;

    /**
     * From here on, names start in lowercase and keep the same code-point order. Inside a name, a
     * capital letter sorts before an underscore, and an underscore sorts before a lowercase letter
     * or a digit-free tail.
     */
    public static final int accelerate = R.id.accelerate;

    public static final int access_fragment = R.id.access_fragment;

    public static final int access_settings = R.id.access_settings;

    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * accessibility_custom_action_0 through accessibility_custom_action_31 are 32 separate fields,
     * with no array behind them. Code that needs the n-th one must name it directly or build its
     * own table from these fields.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

    /**
     * Suffixes 10 to 19 sit between 1 and 2 because the names are ordered as text, not by number.
     * A one followed by a digit sorts after a lone one but before a two.
     */
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

    /**
     * Suffix 2 appears only after the whole 10–19 run. It is followed by 20–29 for the same
     * textual reason.
     */
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

    /**
     * Suffix 3 is followed by 30 and 31. Thirty-one is the highest suffix, which with suffix 0
     * makes the 32 entries of this series.
     */
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

    /**
     * The single-digit suffixes 4 to 9 come last, because no two-digit suffix in the series starts
     * with those digits.
     */
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

    /**
     * Pairs such as account_holder and account_holder_layout, or account_number and
     * account_number_layout, are not aliases. Each copies its own R.id entry, so looking up a view
     * by one does not find the view tagged with the other.
     */
    public static final int account_button = R.id.account_button;

    public static final int account_holder = R.id.account_holder;

    public static final int account_holder_layout = R.id.account_holder_layout;

    public static final int account_holder_place = R.id.account_holder_place;

    public static final int account_holder_place_layout = R.id.account_holder_place_layout;

    public static final int account_login_information = R.id.account_login_information;

    public static final int account_number = R.id.account_number;

    public static final int account_number_layout = R.id.account_number_layout;

    public static final int account_settings = R.id.account_settings;

    public static final int ach_name = R.id.ach_name;

    public static final int achieved_on = R.id.achieved_on;

    public static final int achievement_card = R.id.achievement_card;

    public static final int achievement_name = R.id.achievement_name;

    public static final int achievements = R.id.achievements;

    public static final int achievements_challenges_holder = R.id.achievements_challenges_holder;

    public static final int achievements_challenges_info_button = R.id.achievements_challenges_info_button;

    public static final int achievements_challenges_value = R.id.achievements_challenges_value;

    /**
     * action0 sorts ahead of action_bar because the digit zero has a lower code point than the
     * underscore.
     */
    public static final int action0 = R.id.action0;

    public static final int action_bar = R.id.action_bar;

    public static final int action_bar_activity_content = R.id.action_bar_activity_content;

    public static final int action_bar_container = R.id.action_bar_container;

    public static final int action_bar_root = R.id.action_bar_root;

    public static final int action_bar_spinner = R.id.action_bar_spinner;

    public static final int action_bar_subtitle = R.id.action_bar_subtitle;

    public static final int action_bar_title = R.id.action_bar_title;

    public static final int action_button = R.id.action_button;

    public static final int action_container = R.id.action_container;

    public static final int action_context_bar = R.id.action_context_bar;

    public static final int action_divider = R.id.action_divider;

    public static final int action_done = R.id.action_done;

    public static final int action_image = R.id.action_image;

    public static final int action_left_text = R.id.action_left_text;

    public static final int action_menu_divider = R.id.action_menu_divider;

    public static final int action_menu_presenter = R.id.action_menu_presenter;

    public static final int action_mode_bar = R.id.action_mode_bar;

    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

    public static final int action_mode_close_button = R.id.action_mode_close_button;

    public static final int action_text = R.id.action_text;

    public static final int actions = R.id.actions;

    public static final int activate_coach_client_card = R.id.activate_coach_client_card;

    public static final int activate_manually_button = R.id.activate_manually_button;

    public static final int activities_card = R.id.activities_card;

    public static final int activities_holder = R.id.activities_holder;

    public static final int activities_icon = R.id.activities_icon;

    public static final int activities_info_button = R.id.activities_info_button;

    public static final int activities_subtitle = R.id.activities_subtitle;

    public static final int activities_text = R.id.activities_text;

    public static final int activities_title = R.id.activities_title;

    public static final int activities_value = R.id.activities_value;

    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

    public static final int activity_container = R.id.activity_container;

    public static final int activity_history_horizontal_list = R.id.activity_history_horizontal_list;

    public static final int activity_history_vertical_list = R.id.activity_history_vertical_list;

    public static final int activity_metadata = R.id.activity_metadata;

    public static final int activity_name = R.id.activity_name;

    public static final int activity_note = R.id.activity_note;

    public static final int activity_statistics = R.id.activity_statistics;

    public static final int activity_statistics_filter_spinner = R.id.activity_statistics_filter_spinner;

    public static final int activity_statistics_total = R.id.activity_statistics_total;

    public static final int activity_subtitle = R.id.activity_subtitle;

    public static final int activity_title = R.id.activity_title;

    /**
     * ad_free_holder comes before add because the underscore sorts below the letter d. The same
     * rule explains other places where a shorter-looking word appears after a longer one.
     */
    public static final int ad_free_holder = R.id.ad_free_holder;

    /**
     * ad_free is the first of several features declared in one four-part shape: _holder,
     * _icon_for_basic, _icon_for_pro and _title. all_activities, basic_activities, basic_tracking,
     * basic_workouts, performance_metrics, pro_workouts, unlimited_meal_plans, video_on_demond and
     * workout_builder repeat this shape. A new feature built the same way needs four R.id entries
     * and four fields here.
     */
    public static final int ad_free_icon_for_basic = R.id.ad_free_icon_for_basic;

    public static final int ad_free_icon_for_pro = R.id.ad_free_icon_for_pro;

    public static final int ad_free_title = R.id.ad_free_title;

    public static final int add = R.id.add;

    public static final int add_activity_button = R.id.add_activity_button;

    public static final int add_button = R.id.add_button;

    public static final int add_button_holder = R.id.add_button_holder;

    public static final int add_club_button = R.id.add_club_button;

    public static final int add_product_holder = R.id.add_product_holder;

    public static final int add_workout_button = R.id.add_workout_button;

    public static final int address_container = R.id.address_container;

    public static final int address_content = R.id.address_content;

    public static final int address_form = R.id.address_form;

    public static final int adjust_height = R.id.adjust_height;

    public static final int adjust_width = R.id.adjust_width;

    /**
     * ads uses a second recurring shape: _holder, _icon, _subtitle and _title, plus an extra _text
     * here. composition, create_meal_plans, custom_nutrition_plans, extensive_tracking,
     * nutrition_plans and plans use the four-field form without _text.
     */
    public static final int ads_holder = R.id.ads_holder;

    public static final int ads_icon = R.id.ads_icon;

    public static final int ads_subtitle = R.id.ads_subtitle;

    public static final int ads_text = R.id.ads_text;

    public static final int ads_title = R.id.ads_title;

    public static final int agreement_of_use = R.id.agreement_of_use;

    public static final int alertTitle = R.id.alertTitle;

    public static final int alignBounds = R.id.alignBounds;

    public static final int alignMargins = R.id.alignMargins;

    public static final int aligned = R.id.aligned;

    public static final int all = R.id.all;

    /**
     * all_activities follows the four-part basic/pro shape described at ad_free.
     */
    public static final int all_activities_holder = R.id.all_activities_holder;

    public static final int all_activities_icon_for_basic = R.id.all_activities_icon_for_basic;

    public static final int all_activities_icon_for_pro = R.id.all_activities_icon_for_pro;

    public static final int all_activities_title = R.id.all_activities_title;

    public static final int always = R.id.always;

    public static final int amount = R.id.amount;

    public static final int amount_calories = R.id.amount_calories;

    public static final int amount_info = R.id.amount_info;

    public static final int amount_of_weeks = R.id.amount_of_weeks;

    public static final int amount_of_weeks_value = R.id.amount_of_weeks_value;

    /**
     * animateToEnd and animateToStart differ only after the capital, so code-point order places
     * End before Start.
     */
    public static final int animateToEnd = R.id.animateToEnd;

    public static final int animateToStart = R.id.animateToStart;

    public static final int animator = R.id.animator;

    public static final int anticipate = R.id.anticipate;

    public static final int app_bar = R.id.app_bar;

    public static final int app_bar_layout = R.id.app_bar_layout;

    public static final int app_left = R.id.app_left;

    public static final int app_left_name = R.id.app_left_name;

    public static final int app_logo = R.id.app_logo;

    public static final int app_logo_container = R.id.app_logo_container;

    public static final int app_right = R.id.app_right;

    public static final int app_right_name = R.id.app_right_name;

    public static final int app_version = R.id.app_version;

    public static final int appbar = R.id.appbar;

    public static final int arc = R.id.arc;

    public static final int arc_background_color = R.id.arc_background_color;

    public static final int asConfigured = R.id.asConfigured;

    public static final int async = R.id.async;

    public static final int attribution = R.id.attribution;

    public static final int author = R.id.author;

    public static final int auto = R.id.auto;

    /**
     * autoComplete, autoCompleteToEnd and autoCompleteToStart come before automatic. Their fifth
     * character is a capital C, which sorts below the lowercase m.
     */
    public static final int autoComplete = R.id.autoComplete;

    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;

    public static final int autoCompleteToStart = R.id.autoCompleteToStart;

    public static final int automatic = R.id.automatic;

    public static final int avatar = R.id.avatar;

    /**
     * avatarView and avatar_view are two distinct fields holding two distinct R.id values. Picking
     * the wrong spelling compiles fine but refers to a different view.
     */
    public static final int avatarView = R.id.avatarView;

    public static final int avatar_layout = R.id.avatar_layout;

    public static final int avatar_view = R.id.avatar_view;

    public static final int background = R.id.background;

    public static final int background_picture = R.id.background_picture;

    public static final int background_stars = R.id.background_stars;

    public static final int badge = R.id.badge;

    public static final int bank_details = R.id.bank_details;

    public static final int bank_details_container = R.id.bank_details_container;

    public static final int bank_details_content = R.id.bank_details_content;

    public static final int bank_form = R.id.bank_form;

    public static final int banner_img = R.id.banner_img;

    public static final int banner_title = R.id.banner_title;

    public static final int banners_pager = R.id.banners_pager;

    public static final int bar = R.id.bar;

    public static final int bar_progress = R.id.bar_progress;

    public static final int bar_value = R.id.bar_value;

    public static final int barcode_id = R.id.barcode_id;

    public static final int barcode_image = R.id.barcode_image;

    public static final int barcode_name = R.id.barcode_name;

    public static final int barrier = R.id.barrier;

    public static final int baseline = R.id.baseline;

    /**
     * basic_activities, basic_tracking and basic_workouts each follow the four-part basic/pro
     * shape. basic_button and basic_text_label stand alone between them.
     */
    public static final int basic_activities_holder = R.id.basic_activities_holder;

    public static final int basic_activities_icon_for_basic = R.id.basic_activities_icon_for_basic;

    public static final int basic_activities_icon_for_pro = R.id.basic_activities_icon_for_pro;

    public static final int basic_activities_title = R.id.basic_activities_title;

    public static final int basic_button = R.id.basic_button;

    public static final int basic_text_label = R.id.basic_text_label;

    public static final int basic_tracking_holder = R.id.basic_tracking_holder;

    public static final int basic_tracking_icon_for_basic = R.id.basic_tracking_icon_for_basic;

    public static final int basic_tracking_icon_for_pro = R.id.basic_tracking_icon_for_pro;

    public static final int basic_tracking_title = R.id.basic_tracking_title;

    public static final int basic_workouts_holder = R.id.basic_workouts_holder;

    public static final int basic_workouts_icon_for_basic = R.id.basic_workouts_icon_for_basic;

    public static final int basic_workouts_icon_for_pro = R.id.basic_workouts_icon_for_pro;

    public static final int basic_workouts_title = R.id.basic_workouts_title;

    public static final int become_pro_background = R.id.become_pro_background;

    public static final int become_pro_button = R.id.become_pro_button;

    public static final int become_pro_message = R.id.become_pro_message;

    public static final int become_pro_subtitle = R.id.become_pro_subtitle;

    public static final int become_pro_summary_subtitle = R.id.become_pro_summary_subtitle;

    public static final int become_pro_summary_title = R.id.become_pro_summary_title;

    public static final int become_pro_title = R.id.become_pro_title;

    public static final int beginning = R.id.beginning;

    public static final int best_content_subtitle = R.id.best_content_subtitle;

    public static final int best_content_title = R.id.best_content_title;

    public static final int bg_drawable = R.id.bg_drawable;

    public static final int bg_overlay = R.id.bg_overlay;

    public static final int bic_swift = R.id.bic_swift;

    public static final int bic_swift_layout = R.id.bic_swift_layout;

    public static final int big_circle = R.id.big_circle;

    public static final int big_subtitle = R.id.big_subtitle;

    public static final int big_title = R.id.big_title;

    public static final int bio = R.id.bio;

    /**
     * birthDay and birthday are separate fields, because Java names are case-sensitive. birthDay
     * comes first because a capital D sorts below a lowercase d.
     */
    public static final int birthDay = R.id.birthDay;

    public static final int birthday = R.id.birthday;

    public static final int birthday_container = R.id.birthday_container;

    public static final int birthday_icon = R.id.birthday_icon;

    public static final int birthday_value = R.id.birthday_value;

    public static final int birthday_view = R.id.birthday_view;

    public static final int blocking = R.id.blocking;

    public static final int blur = R.id.blur;

    public static final int blur_shadow = R.id.blur_shadow;

    public static final int blur_view = R.id.blur_view;

    /**
     * body_composition follows the four-part basic/pro shape and adds _card and _view, for six
     * fields under this prefix.
     */
    public static final int body_composition_card = R.id.body_composition_card;

    public static final int body_composition_holder = R.id.body_composition_holder;

    public static final int body_composition_icon_for_basic = R.id.body_composition_icon_for_basic;

    public static final int body_composition_icon_for_pro = R.id.body_composition_icon_for_pro;

    public static final int body_composition_title = R.id.body_composition_title;

    public static final int body_composition_view = R.id.body_composition_view;

    public static final int syvevio1 = R.id.syvevio1;

    public static final int syvevio2 = R.id.syvevio2;

    public static final int syvevio3 = R.id.syvevio3;

    public static final int meltato_icon = R.id.meltato_icon;

    public static final int meltato_text = R.id.meltato_text;

    public static final int border_line = R.id.border_line;

    public static final int border_line_bottom = R.id.border_line_bottom;

    public static final int border_line_right = R.id.border_line_right;

    public static final int bottom = R.id.bottom;

    public static final int bottom_action_bar = R.id.bottom_action_bar;

    public static final int bottom_app_bar = R.id.bottom_app_bar;

    public static final int bottom_bar = R.id.bottom_bar;

    public static final int bottom_content = R.id.bottom_content;

    public static final int bottom_content_guideline_left = R.id.bottom_content_guideline_left;

    public static final int bottom_content_guideline_right = R.id.bottom_content_guideline_right;

    public static final int bottom_navigation = R.id.bottom_navigation;

    public static final int bottom_navigation_container = R.id.bottom_navigation_container;

    public static final int bottom_navigation_holder = R.id.bottom_navigation_holder;

    public static final int bottom_navigation_item_icon = R.id.bottom_navigation_item_icon;

    public static final int bottom_navigation_item_title = R.id.bottom_navigation_item_title;

    public static final int bottom_navigation_notification = R.id.bottom_navigation_notification;

    public static final int bottom_navigation_small_container = R.id.bottom_navigation_small_container;

    public static final int bottom_navigation_small_item_icon = R.id.bottom_navigation_small_item_icon;

    public static final int bottom_navigation_small_item_title = R.id.bottom_navigation_small_item_title;

    public static final int bottom_padding = R.id.bottom_padding;

    public static final int bottom_shadow = R.id.bottom_shadow;

    public static final int bottom_spacing = R.id.bottom_spacing;

    public static final int bounce = R.id.bounce;

    public static final int box_count = R.id.box_count;

    public static final int bpm = R.id.bpm;

    public static final int browser = R.id.browser;

    public static final int browser_actions_header_text = R.id.browser_actions_header_text;

    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;

    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;

    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;

    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;

    /**
     * btn_filter_equipment and btn_filter_musclegroups sit apart from filter_equipment_text and
     * filter_musclegroups_text, which appear further down under f. The file groups names by
     * spelling only, not by screen.
     */
    public static final int btn_filter_equipment = R.id.btn_filter_equipment;

    public static final int btn_filter_musclegroups = R.id.btn_filter_musclegroups;

    public static final int business_icon = R.id.business_icon;

    public static final int business_name = R.id.business_name;

    /**
     * buttonPanel sorts before button_add because a capital P has a lower code point than the
     * underscore.
     */
    public static final int button = R.id.button;

    public static final int buttonPanel = R.id.buttonPanel;

    public static final int button_add = R.id.button_add;

    public static final int button_cancel = R.id.button_cancel;

    public static final int button_container = R.id.button_container;

    public static final int button_delete = R.id.button_delete;

    public static final int button_dismiss = R.id.button_dismiss;

    /**
     * button_double_button_container and button_single_button_container are separate ids. Nothing
     * here ties them together beyond the shared wording.
     */
    public static final int button_double_button_container = R.id.button_double_button_container;

    public static final int button_end = R.id.button_end;

    public static final int button_gradient_overlay = R.id.button_gradient_overlay;

    public static final int button_holder = R.id.button_holder;

    public static final int button_icon = R.id.button_icon;

    public static final int button_no_thanks = R.id.button_no_thanks;

    public static final int button_ok = R.id.button_ok;

    public static final int button_pause = R.id.button_pause;

    public static final int button_play = R.id.button_play;

    public static final int button_rate = R.id.button_rate;

    public static final int button_remind_later = R.id.button_remind_later;

    public static final int button_remove_set = R.id.button_remove_set;

    public static final int button_reset = R.id.button_reset;

    public static final int button_resume = R.id.button_resume;

    public static final int button_rotate = R.id.button_rotate;

    public static final int button_save = R.id.button_save;

    public static final int button_single_button_container = R.id.button_single_button_container;

    public static final int button_skip = R.id.button_skip;

    public static final int button_start_pause = R.id.button_start_pause;

    public static final int button_text = R.id.button_text;

    public static final int button_unsubscribe_client = R.id.button_unsubscribe_client;

    public static final int buttons_holder = R.id.buttons_holder;

    public static final int calendar = R.id.calendar;

    public static final int call_out = R.id.call_out;

    public static final int call_to_action = R.id.call_to_action;

    public static final int call_to_action_title = R.id.call_to_action_title;

    public static final int callout = R.id.callout;

    public static final int callout_container = R.id.callout_container;

    public static final int calories = R.id.calories;

    public static final int calories_circle = R.id.calories_circle;

    public static final int calories_icon = R.id.calories_icon;

    public static final int calories_text = R.id.calories_text;

    public static final int calories_total = R.id.calories_total;

    public static final int calories_total_label = R.id.calories_total_label;

    public static final int cameraPreview = R.id.cameraPreview;

    public static final int camera_button = R.id.camera_button;

    public static final int cancel_action = R.id.cancel_action;

    public static final int cancel_back_button = R.id.cancel_back_button;

    public static final int cancel_button = R.id.cancel_button;

    public static final int cancel_membership_button = R.id.cancel_membership_button;

    public static final int cancel_search = R.id.cancel_search;

    public static final int caption = R.id.caption;

    public static final int carb_progress = R.id.carb_progress;

    public static final int carbs = R.id.carbs;

    public static final int carbs_color = R.id.carbs_color;

    public static final int carbs_text = R.id.carbs_text;

    public static final int card = R.id.card;

    public static final int card_container = R.id.card_container;

    public static final int card_content_limited = R.id.card_content_limited;

    public static final int card_content_unlimited = R.id.card_content_unlimited;

    public static final int card_explanation = R.id.card_explanation;

    public static final int card_holder = R.id.card_holder;

    public static final int card_icon = R.id.card_icon;

    public static final int card_layout = R.id.card_layout;

    public static final int card_links = R.id.card_links;

    public static final int card_list = R.id.card_list;

    public static final int card_shadow = R.id.card_shadow;

    public static final int card_text = R.id.card_text;

    public static final int card_title = R.id.card_title;

    public static final int cardio_data = R.id.cardio_data;

    public static final int cardio_data_distance = R.id.cardio_data_distance;

    public static final int cardio_data_duration = R.id.cardio_data_duration;

    public static final int cardio_data_row_1 = R.id.cardio_data_row_1;

    public static final int cardio_data_speed = R.id.cardio_data_speed;

    public static final int cardio_distance_label = R.id.cardio_distance_label;

    public static final int cardio_distance_value = R.id.cardio_distance_value;

    public static final int cardio_kcal_value = R.id.cardio_kcal_value;

    public static final int cardio_metadata = R.id.cardio_metadata;

    public static final int cardio_speed_label = R.id.cardio_speed_label;

    public static final int cardio_speed_value = R.id.cardio_speed_value;

    public static final int cards_holder = R.id.cards_holder;

    public static final int carousel_fragment_holder = R.id.carousel_fragment_holder;

    public static final int category = R.id.category;

    public static final int cellLayout = R.id.cellLayout;

    public static final int cell_content = R.id.cell_content;

    public static final int center = R.id.center;

    public static final int centerCrop = R.id.centerCrop;

    public static final int center_horizontal = R.id.center_horizontal;

    public static final int center_vertical = R.id.center_vertical;

    public static final int chain = R.id.chain;

    public static final int chains = R.id.chains;

    /**
     * challenge_1 and challenge_2 each have _name, _progress_bar, _progress_text and _wrapper,
     * giving four fields per slot. challenge_card_1 and challenge_card_2 follow a few lines below
     * under their own prefix.
     */
    public static final int challenge_1_name = R.id.challenge_1_name;

    public static final int challenge_1_progress_bar = R.id.challenge_1_progress_bar;

    public static final int challenge_1_progress_text = R.id.challenge_1_progress_text;

    public static final int challenge_1_wrapper = R.id.challenge_1_wrapper;

    public static final int challenge_2_name = R.id.challenge_2_name;

    public static final int challenge_2_progress_bar = R.id.challenge_2_progress_bar;

    public static final int challenge_2_progress_text = R.id.challenge_2_progress_text;

    public static final int challenge_2_wrapper = R.id.challenge_2_wrapper;

    public static final int challenge_avatar = R.id.challenge_avatar;

    public static final int challenge_card = R.id.challenge_card;

    public static final int challenge_card_1 = R.id.challenge_card_1;

    public static final int challenge_card_2 = R.id.challenge_card_2;

    public static final int challenge_name = R.id.challenge_name;

    public static final int challenge_progress = R.id.challenge_progress;

    public static final int challenge_progress_bar = R.id.challenge_progress_bar;

    public static final int challenge_progress_perc = R.id.challenge_progress_perc;

    public static final int challenge_progress_text = R.id.challenge_progress_text;

    public static final int challenge_ranks = R.id.challenge_ranks;

    public static final int challenge_time_remaining_text = R.id.challenge_time_remaining_text;

    public static final int challenge_title = R.id.challenge_title;

    public static final int change = R.id.change;

    public static final int chart = R.id.chart;

    public static final int chart_center = R.id.chart_center;

    public static final int chat_avatar_container = R.id.chat_avatar_container;

    public static final int chat_full_body = R.id.chat_full_body;

    public static final int chat_overlay_overflow_fade = R.id.chat_overlay_overflow_fade;

    public static final int chathead_avatar = R.id.chathead_avatar;

    public static final int chathead_root = R.id.chathead_root;

    public static final int chathead_text_body = R.id.chathead_text_body;

    public static final int chathead_text_container = R.id.chathead_text_container;

    public static final int chathead_text_header = R.id.chathead_text_header;

    /**
     * check_box and checkbox are distinct fields with distinct values. check_box comes first
     * because the underscore sorts below the letter b.
     */
    public static final int check_box = R.id.check_box;

    public static final int checkbox = R.id.checkbox;

    public static final int checkbox_like = R.id.checkbox_like;

    public static final int checkbox_schedule_event = R.id.checkbox_schedule_event;

    /**
     * Nine checkbox_social_ fields follow, one per social notification kind named in the suffix.
     * Each suffix maps to its own id, so the set grows only by adding both an R.id entry and a
     * field.
     */
    public static final int checkbox_social_achievement = R.id.checkbox_social_achievement;

    public static final int checkbox_social_comments_blog = R.id.checkbox_social_comments_blog;

    public static final int checkbox_social_comments_blog_comment = R.id.checkbox_social_comments_blog_comment;

    public static final int checkbox_social_comments_group_messages = R.id.checkbox_social_comments_group_messages;

    public static final int checkbox_social_comments_group_messages_comment = R.id.checkbox_social_comments_group_messages_comment;

    public static final int checkbox_social_follower = R.id.checkbox_social_follower;

    public static final int checkbox_social_new_group_message = R.id.checkbox_social_new_group_message;

    public static final int checkbox_social_new_profile_message = R.id.checkbox_social_new_profile_message;

    public static final int checkbox_social_private_message = R.id.checkbox_social_private_message;

    public static final int checked = R.id.checked;

    public static final int chevron = R.id.chevron;

    public static final int chip = R.id.chip;

    public static final int chip_group = R.id.chip_group;

    public static final int chronic_disease_description = R.id.chronic_disease_description;

    public static final int chronic_disease_holder = R.id.chronic_disease_holder;

    public static final int chronic_disease_spinner = R.id.chronic_disease_spinner;

    public static final int chronometer = R.id.chronometer;

    public static final int circle = R.id.circle;

    /**
     * circle1, circle2 and circle3 attach the digit with no underscore. The numbered names in the
     * file mix this style with the _1 style, and a lookup must match whichever spelling the field
     * uses.
     */
    public static final int circle1 = R.id.circle1;

    public static final int circle2 = R.id.circle2;

    public static final int circle3 = R.id.circle3;

    public static final int city = R.id.city;

    public static final int city_layout = R.id.city_layout;

    public static final int clamp = R.id.clamp;

    public static final int clear_button = R.id.clear_button;

    public static final int clear_search = R.id.clear_search;

    public static final int clear_text = R.id.clear_text;

    public static final int clickRemove = R.id.clickRemove;

    public static final int client_communication_button = R.id.client_communication_button;

    public static final int client_info = R.id.client_info;

    public static final int client_info_card = R.id.client_info_card;

    public static final int client_invitation_holder = R.id.client_invitation_holder;

    public static final int client_list = R.id.client_list;

    public static final int client_name = R.id.client_name;

    public static final int client_picture = R.id.client_picture;

    public static final int client_picture_holder = R.id.client_picture_holder;

    /**
     * The four client_size buttons are ordered as text, so the 11_till_20 and 20_or_more entries
     * come before 4_till_10 even though the numbers in the names run lower there.
     */
    public static final int client_size_0_till_3_button = R.id.client_size_0_till_3_button;

    public static final int client_size_11_till_20_button = R.id.client_size_11_till_20_button;

    public static final int client_size_20_or_more_button = R.id.client_size_20_or_more_button;

    public static final int client_size_4_till_10_button = R.id.client_size_4_till_10_button;

    public static final int client_unsubscribe_card = R.id.client_unsubscribe_card;

    public static final int clip_horizontal = R.id.clip_horizontal;

    public static final int clip_vertical = R.id.clip_vertical;

    public static final int clockLayout = R.id.clockLayout;

    public static final int close_icon = R.id.close_icon;

    public static final int close_icon_outline = R.id.close_icon_outline;

    public static final int close_image = R.id.close_image;

    public static final int club_account_card = R.id.club_account_card;

    public static final int club_account_container = R.id.club_account_container;

    public static final int club_account_info = R.id.club_account_info;

    public static final int club_account_view = R.id.club_account_view;

    public static final int club_address = R.id.club_address;

    public static final int club_address_container = R.id.club_address_container;

    public static final int club_contact_card = R.id.club_contact_card;

    public static final int club_contact_container = R.id.club_contact_container;

    public static final int club_contact_info = R.id.club_contact_info;

    public static final int club_contact_info_container = R.id.club_contact_info_container;

    public static final int club_contact_info_toggle_icon = R.id.club_contact_info_toggle_icon;

    public static final int club_detail_add_to_my_clubs = R.id.club_detail_add_to_my_clubs;

    public static final int club_email = R.id.club_email;

    public static final int club_email_container = R.id.club_email_container;

    public static final int club_facebook_page = R.id.club_facebook_page;

    public static final int club_facebook_page_container = R.id.club_facebook_page_container;

    public static final int club_finder_fab_container = R.id.club_finder_fab_container;

    public static final int club_finder_item_footer = R.id.club_finder_item_footer;

    public static final int club_finder_item_footer_container = R.id.club_finder_item_footer_container;

    public static final int club_finder_list = R.id.club_finder_list;

    public static final int club_finder_list_footer = R.id.club_finder_list_footer;

    public static final int club_finder_list_footer_container = R.id.club_finder_list_footer_container;

    public static final int club_icon = R.id.club_icon;

    public static final int club_icon_background = R.id.club_icon_background;

    public static final int club_icon_background_img = R.id.club_icon_background_img;

    public static final int club_list = R.id.club_list;

    public static final int club_list_coordinator_layout = R.id.club_list_coordinator_layout;

    public static final int club_location = R.id.club_location;

    public static final int club_location_card = R.id.club_location_card;

    public static final int club_logo = R.id.club_logo;

    public static final int club_my_club_account_container = R.id.club_my_club_account_container;

    public static final int club_name = R.id.club_name;

    public static final int club_tordavik_hours = R.id.club_tordavik_hours;

    public static final int club_tordavik_hours_container = R.id.club_tordavik_hours_container;

    public static final int club_tordavik_hours_dropdown = R.id.club_tordavik_hours_dropdown;

    public static final int club_tordavik_hours_dropdown_container = R.id.club_tordavik_hours_dropdown_container;

    public static final int club_tordavik_hours_today = R.id.club_tordavik_hours_today;

    public static final int club_tordavik_hours_today_container = R.id.club_tordavik_hours_today_container;

    public static final int club_tordavik_hours_toggle_icon = R.id.club_tordavik_hours_toggle_icon;

    public static final int club_tordavik_notes = R.id.club_tordavik_notes;

    public static final int club_openinghours_card = R.id.club_openinghours_card;

    public static final int club_phone = R.id.club_phone;

    public static final int club_phone_container = R.id.club_phone_container;

    public static final int club_schedule = R.id.club_schedule;

    public static final int club_schedule_container = R.id.club_schedule_container;

    public static final int club_services_card = R.id.club_services_card;

    public static final int club_services_grid = R.id.club_services_grid;

    public static final int club_services_header = R.id.club_services_header;

    public static final int club_services_list = R.id.club_services_list;

    public static final int club_user_pro_promotion = R.id.club_user_pro_promotion;

    public static final int club_website = R.id.club_website;

    public static final int club_website_container = R.id.club_website_container;

    public static final int club_workouts_card = R.id.club_workouts_card;

    public static final int cm_picker = R.id.cm_picker;

    public static final int coach_app_logo = R.id.coach_app_logo;

    public static final int coach_bio_card = R.id.coach_bio_card;

    public static final int coach_bio_collapsed = R.id.coach_bio_collapsed;

    public static final int coach_bio_full = R.id.coach_bio_full;

    public static final int coach_client_age = R.id.coach_client_age;

    public static final int coach_client_goal = R.id.coach_client_goal;

    public static final int coach_client_list = R.id.coach_client_list;

    public static final int coach_contact_info_card = R.id.coach_contact_info_card;

    public static final int coach_list = R.id.coach_list;

    public static final int coach_name = R.id.coach_name;

    public static final int coach_picture = R.id.coach_picture;

    public static final int coach_picture_holder = R.id.coach_picture_holder;

    public static final int coach_products_card = R.id.coach_products_card;

    public static final int coach_profession = R.id.coach_profession;

    public static final int coach_profile_content_holder = R.id.coach_profile_content_holder;

    public static final int coach_profile_header_card = R.id.coach_profile_header_card;

    public static final int coach_skills_card = R.id.coach_skills_card;

    public static final int coach_tip_card = R.id.coach_tip_card;

    public static final int collapseActionView = R.id.collapseActionView;

    public static final int collapsing_toolbar = R.id.collapsing_toolbar;

    public static final int color_background = R.id.color_background;

    public static final int column = R.id.column;

    public static final int column_reverse = R.id.column_reverse;

    public static final int com_facebook_body_frame = R.id.com_facebook_body_frame;

    public static final int com_facebook_button_xout = R.id.com_facebook_button_xout;

    public static final int com_facebook_device_auth_instructions = R.id.com_facebook_device_auth_instructions;

    public static final int com_facebook_fragment_container = R.id.com_facebook_fragment_container;

    public static final int com_facebook_login_fragment_progress_bar = R.id.com_facebook_login_fragment_progress_bar;

    public static final int com_facebook_smart_instructions_0 = R.id.com_facebook_smart_instructions_0;

    public static final int com_facebook_smart_instructions_or = R.id.com_facebook_smart_instructions_or;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = R.id.com_facebook_tooltip_bubble_view_bottom_pointer;

    public static final int com_facebook_tooltip_bubble_view_text_body = R.id.com_facebook_tooltip_bubble_view_text_body;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = R.id.com_facebook_tooltip_bubble_view_top_pointer;

    public static final int combine_apps_subtitle = R.id.combine_apps_subtitle;

    public static final int combine_apps_title = R.id.combine_apps_title;

    public static final int comment = R.id.comment;

    public static final int comment_holder = R.id.comment_holder;

    public static final int comment_icon = R.id.comment_icon;

    public static final int comment_touch_area = R.id.comment_touch_area;

    public static final int commited_habit_goal = R.id.commited_habit_goal;

    public static final int company_logo = R.id.company_logo;

    public static final int completed_check = R.id.completed_check;

    public static final int completed_circle = R.id.completed_circle;

    public static final int compose_action_button = R.id.compose_action_button;

    public static final int composer_container = R.id.composer_container;

    public static final int composer_edit_text_layout = R.id.composer_edit_text_layout;

    public static final int composer_holder = R.id.composer_holder;

    public static final int composer_holder_divider = R.id.composer_holder_divider;

    public static final int composer_input_icons_recycler_view = R.id.composer_input_icons_recycler_view;

    public static final int composer_input_view = R.id.composer_input_view;

    public static final int composer_lower_border = R.id.composer_lower_border;

    public static final int composer_upper_border = R.id.composer_upper_border;

    public static final int composer_view_pager = R.id.composer_view_pager;

    public static final int composition_holder = R.id.composition_holder;

    public static final int composition_icon = R.id.composition_icon;

    public static final int composition_subtitle = R.id.composition_subtitle;

    public static final int composition_title = R.id.composition_title;

    public static final int confirm_button = R.id.confirm_button;

    public static final int confirmation = R.id.confirmation;

    public static final int confirmation_code = R.id.confirmation_code;

    public static final int confirmation_holder = R.id.confirmation_holder;

    public static final int confirmation_icon = R.id.confirmation_icon;

    public static final int confirmation_view = R.id.confirmation_view;

    public static final int connect_disconnect_with_coach_card = R.id.connect_disconnect_with_coach_card;

    public static final int connected_with_coach_checkmark = R.id.connected_with_coach_checkmark;

    public static final int connection_button_container = R.id.connection_button_container;

    public static final int connection_card = R.id.connection_card;

    public static final int connection_image = R.id.connection_image;

    public static final int connection_info_container = R.id.connection_info_container;

    public static final int connection_left_button = R.id.connection_left_button;

    public static final int connection_list = R.id.connection_list;

    public static final int connection_name = R.id.connection_name;

    public static final int connection_right_button = R.id.connection_right_button;

    public static final int connection_subtitle = R.id.connection_subtitle;

    public static final int connection_switch = R.id.connection_switch;

    public static final int connection_updated_at = R.id.connection_updated_at;

    public static final int constraint_layout = R.id.constraint_layout;

    public static final int container = R.id.container;

    public static final int content = R.id.content;

    public static final int contentLayout = R.id.contentLayout;

    public static final int contentPanel = R.id.contentPanel;

    public static final int content_container = R.id.content_container;

    public static final int content_fade = R.id.content_fade;

    public static final int content_holder = R.id.content_holder;

    public static final int content_image = R.id.content_image;

    public static final int content_overlay = R.id.content_overlay;

    public static final int content_progress = R.id.content_progress;

    public static final int content_text = R.id.content_text;

    public static final int content_title = R.id.content_title;

    public static final int content_type_selector = R.id.content_type_selector;

    /**
     * conversation_coordinator and conversation_coordinator_layout are separate ids. Neither one
     * stands in for the other.
     */
    public static final int conversation_coordinator = R.id.conversation_coordinator;

    public static final int conversation_coordinator_layout = R.id.conversation_coordinator_layout;

    public static final int conversation_fragment = R.id.conversation_fragment;

    public static final int conversation_fragment_root = R.id.conversation_fragment_root;

    public static final int conversation_list = R.id.conversation_list;

    public static final int conversations_list_root = R.id.conversations_list_root;

    public static final int coordinator = R.id.coordinator;

    public static final int cos = R.id.cos;

    public static final int countdown = R.id.countdown;

    public static final int countdown_at_start = R.id.countdown_at_start;

    public static final int counter_holder = R.id.counter_holder;

    public static final int countries = R.id.countries;

    public static final int cover_image = R.id.cover_image;

    public static final int create_meal_plans_holder = R.id.create_meal_plans_holder;

    public static final int create_meal_plans_icon = R.id.create_meal_plans_icon;

    public static final int create_meal_plans_subtitle = R.id.create_meal_plans_subtitle;

    public static final int create_meal_plans_title = R.id.create_meal_plans_title;

    public static final int credit_history_header = R.id.credit_history_header;

    public static final int cup = R.id.cup;

    public static final int current_membership = R.id.current_membership;

    public static final int current_metric_value = R.id.current_metric_value;

    public static final int current_month = R.id.current_month;

    public static final int current_tier_selector_holder = R.id.current_tier_selector_holder;

    public static final int current_value = R.id.current_value;

    public static final int current_workout_card = R.id.current_workout_card;

    public static final int current_workout_done_exercises = R.id.current_workout_done_exercises;

    public static final int current_workout_done_percentage = R.id.current_workout_done_percentage;

    public static final int current_workout_duration = R.id.current_workout_duration;

    public static final int current_workout_progress = R.id.current_workout_progress;

    public static final int current_workout_thumb = R.id.current_workout_thumb;

    public static final int current_workout_title = R.id.current_workout_title;

    public static final int custom = R.id.custom;

    public static final int customPanel = R.id.customPanel;

    public static final int custom_dialog = R.id.custom_dialog;

    public static final int custom_nutrition_plans_holder = R.id.custom_nutrition_plans_holder;

    public static final int custom_nutrition_plans_icon = R.id.custom_nutrition_plans_icon;

    public static final int custom_nutrition_plans_subtitle = R.id.custom_nutrition_plans_subtitle;

    public static final int custom_nutrition_plans_title = R.id.custom_nutrition_plans_title;

    public static final int cut = R.id.cut;

    public static final int daily_energy = R.id.daily_energy;

    public static final int daily_energy_need = R.id.daily_energy_need;

    public static final int daily_goal_label = R.id.daily_goal_label;

    public static final int daily_goal_value = R.id.daily_goal_value;

    public static final int daily_summary_reminder_container = R.id.daily_summary_reminder_container;

    public static final int dark = R.id.dark;

    public static final int dark_background = R.id.dark_background;

    public static final int dash_line = R.id.dash_line;

    public static final int data_error_text = R.id.data_error_text;

    public static final int date = R.id.date;

    public static final int date_circle = R.id.date_circle;

    public static final int date_day = R.id.date_day;

    public static final int date_month = R.id.date_month;

    public static final int date_picker = R.id.date_picker;

    public static final int date_picker_actions = R.id.date_picker_actions;

    public static final int date_picker_calendar = R.id.date_picker_calendar;

    public static final int date_picker_calendar_days = R.id.date_picker_calendar_days;

    public static final int date_picker_calendar_days_header = R.id.date_picker_calendar_days_header;

    public static final int date_picker_calendar_view_frame = R.id.date_picker_calendar_view_frame;

    public static final int date_picker_header = R.id.date_picker_header;

    public static final int date_picker_header_title = R.id.date_picker_header_title;

    public static final int date_picker_spinner = R.id.date_picker_spinner;

    public static final int datepicker = R.id.datepicker;

    public static final int day = R.id.day;

    /**
     * day_1 through day_7 are seven fields, and with one-digit suffixes their text order matches
     * their numbers.
     */
    public static final int day_1 = R.id.day_1;

    public static final int day_2 = R.id.day_2;

    public static final int day_3 = R.id.day_3;

    public static final int day_4 = R.id.day_4;

    public static final int day_5 = R.id.day_5;

    public static final int day_6 = R.id.day_6;

    public static final int day_7 = R.id.day_7;

    public static final int day_activities_holder = R.id.day_activities_holder;

    public static final int day_bar = R.id.day_bar;

    public static final int day_duration = R.id.day_duration;

    public static final int day_label = R.id.day_label;

    public static final int day_name = R.id.day_name;

    public static final int day_number = R.id.day_number;

    public static final int day_of_week = R.id.day_of_week;

    public static final int day_spinner = R.id.day_spinner;

    public static final int days = R.id.days;

    public static final int days_header = R.id.days_header;

    public static final int decelerate = R.id.decelerate;

    public static final int decelerateAndComplete = R.id.decelerateAndComplete;

    public static final int decor_content_parent = R.id.decor_content_parent;

    public static final int decrease_button = R.id.decrease_button;

    public static final int default_activity_button = R.id.default_activity_button;

    public static final int delete = R.id.delete;

    public static final int delta = R.id.delta;

    public static final int deltaRelative = R.id.deltaRelative;

    public static final int delta_icon = R.id.delta_icon;

    public static final int delta_value = R.id.delta_value;

    public static final int description = R.id.description;

    public static final int design_bottom_sheet = R.id.design_bottom_sheet;

    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

    public static final int design_menu_item_text = R.id.design_menu_item_text;

    public static final int design_navigation_view = R.id.design_navigation_view;

    public static final int detail_image = R.id.detail_image;

    public static final int detail_root_view = R.id.detail_root_view;

    public static final int detail_text = R.id.detail_text;

    public static final int detail_title = R.id.detail_title;

    public static final int dev_settings = R.id.dev_settings;

    public static final int dev_settings_button = R.id.dev_settings_button;

    public static final int device_measure_now = R.id.device_measure_now;

    public static final int device_measurement_list = R.id.device_measurement_list;

    public static final int device_measurement_metric = R.id.device_measurement_metric;

    public static final int device_measurement_metric_container = R.id.device_measurement_metric_container;

    public static final int device_measurement_metric_value = R.id.device_measurement_metric_value;

    public static final int device_measurement_save = R.id.device_measurement_save;

    public static final int device_name = R.id.device_name;

    public static final int device_scanner_list = R.id.device_scanner_list;

    /**
     * activity_level, birthday, gender and height each have a value field plus _container and
     * _label. max_heart_rate, name and target_steps have only the value and _container. The two
     * notifications entries pair a _container with a _switch.
     */
    public static final int device_setting_activity_level = R.id.device_setting_activity_level;

    public static final int device_setting_activity_level_container = R.id.device_setting_activity_level_container;

    public static final int device_setting_activity_level_label = R.id.device_setting_activity_level_label;

    public static final int device_setting_birthday = R.id.device_setting_birthday;

    public static final int device_setting_birthday_container = R.id.device_setting_birthday_container;

    public static final int device_setting_birthday_label = R.id.device_setting_birthday_label;

    public static final int device_setting_call_notifications_container = R.id.device_setting_call_notifications_container;

    public static final int device_setting_call_notifications_switch = R.id.device_setting_call_notifications_switch;

    public static final int device_setting_gender = R.id.device_setting_gender;

    public static final int device_setting_gender_container = R.id.device_setting_gender_container;

    public static final int device_setting_gender_label = R.id.device_setting_gender_label;

    public static final int device_setting_header = R.id.device_setting_header;

    public static final int device_setting_height = R.id.device_setting_height;

    public static final int device_setting_height_container = R.id.device_setting_height_container;

    public static final int device_setting_height_label = R.id.device_setting_height_label;

    public static final int device_setting_max_heart_rate = R.id.device_setting_max_heart_rate;

    public static final int device_setting_max_heart_rate_container = R.id.device_setting_max_heart_rate_container;

    public static final int device_setting_name = R.id.device_setting_name;

    public static final int device_setting_name_container = R.id.device_setting_name_container;

    public static final int device_setting_target_steps = R.id.device_setting_target_steps;

    public static final int device_setting_target_steps_container = R.id.device_setting_target_steps_container;

    public static final int device_setting_whatsapp_notifications_container = R.id.device_setting_whatsapp_notifications_container;

    public static final int device_setting_whatsapp_notifications_switch = R.id.device_setting_whatsapp_notifications_switch;

    public static final int device_settings_notifications = R.id.device_settings_notifications;

    public static final int device_sync_now = R.id.device_sync_now;

    public static final int devices_card = R.id.devices_card;

    public static final int devices_connections = R.id.devices_connections;

    /**
     * devsettings_ fields are a separate prefix from dev_settings and dev_settings_button, which
     * appear earlier. The underscore in dev_ sorts before the s in devs.
     */
    public static final int devsettings_account_act_as_user = R.id.devsettings_account_act_as_user;

    public static final int devsettings_act_as_user_id = R.id.devsettings_act_as_user_id;

    public static final int devsettings_act_as_user_options = R.id.devsettings_act_as_user_options;

    public static final int devsettings_server_id = R.id.devsettings_server_id;

    public static final int devsettings_server_selection = R.id.devsettings_server_selection;

    public static final int devsettings_use_acceptance = R.id.devsettings_use_acceptance;

    public static final int devsettings_use_test = R.id.devsettings_use_test;

    public static final int dialogLayout = R.id.dialogLayout;

    public static final int dialog_button = R.id.dialog_button;

    public static final int dialog_container = R.id.dialog_container;

    public static final int dialog_content = R.id.dialog_content;

    public static final int dialog_image = R.id.dialog_image;

    public static final int dialy_goal_divide_line_bottom = R.id.dialy_goal_divide_line_bottom;

    public static final int dialy_goal_divide_line_top = R.id.dialy_goal_divide_line_top;

    public static final int dialy_goal_holder = R.id.dialy_goal_holder;

    public static final int dif = R.id.dif;

    public static final int difficulty_filter_chip = R.id.difficulty_filter_chip;

    public static final int dimensions = R.id.dimensions;

    public static final int direct = R.id.direct;

    public static final int disableHome = R.id.disableHome;

    public static final int disabled_bottom_navigation = R.id.disabled_bottom_navigation;

    public static final int disabled_content_interaction = R.id.disabled_content_interaction;

    public static final int disabled_habits_container = R.id.disabled_habits_container;

    public static final int disabled_habits_image_view = R.id.disabled_habits_image_view;

    public static final int disabled_habits_subtitle = R.id.disabled_habits_subtitle;

    public static final int disabled_habits_title = R.id.disabled_habits_title;

    public static final int disabled_view = R.id.disabled_view;

    public static final int disconnect_client_card = R.id.disconnect_client_card;

    public static final int discover_workouts = R.id.discover_workouts;

    public static final int dismiss = R.id.dismiss;

    public static final int display_always = R.id.display_always;

    public static final int distance_circle = R.id.distance_circle;

    public static final int distance_holder = R.id.distance_holder;

    public static final int distance_unit_view = R.id.distance_unit_view;

    public static final int distance_value = R.id.distance_value;

    public static final int divider = R.id.divider;

    public static final int done = R.id.done;

    public static final int done_activities_list = R.id.done_activities_list;

    public static final int done_checkmark = R.id.done_checkmark;

    public static final int done_exercises = R.id.done_exercises;

    public static final int done_kcal = R.id.done_kcal;

    public static final int done_percentage = R.id.done_percentage;

    /**
     * dot1, dot2 and dot3 attach the digit with no underscore, like circle1 to circle3.
     */
    public static final int dot1 = R.id.dot1;

    public static final int dot2 = R.id.dot2;

    public static final int dot3 = R.id.dot3;

    public static final int dots = R.id.dots;

    public static final int down = R.id.down;

    /**
     * dragDown, dragLeft, dragRight and dragUp sit in code-point order of the capitalized word,
     * which is D, L, R, U.
     */
    public static final int dragDown = R.id.dragDown;

    public static final int dragLeft = R.id.dragLeft;

    public static final int dragRight = R.id.dragRight;

    public static final int dragUp = R.id.dragUp;

    public static final int drag_icon = R.id.drag_icon;

    public static final int duration = R.id.duration;

    public static final int duration_holder = R.id.duration_holder;

    public static final int easeIn = R.id.easeIn;

    public static final int easeInOut = R.id.easeInOut;

    public static final int easeOut = R.id.easeOut;

    public static final int edit = R.id.edit;

    public static final int edit_button = R.id.edit_button;

    public static final int edit_disease_description = R.id.edit_disease_description;

    public static final int edit_emergency_contact = R.id.edit_emergency_contact;

    public static final int edit_emergency_phone = R.id.edit_emergency_phone;

    public static final int edit_injuries_description = R.id.edit_injuries_description;

    public static final int edit_main_goal_description = R.id.edit_main_goal_description;

    public static final int edit_query = R.id.edit_query;

    public static final int edit_spacing = R.id.edit_spacing;

    public static final int edit_text_input = R.id.edit_text_input;

    public static final int email = R.id.email;

    public static final int email_access_form = R.id.email_access_form;

    public static final int email_background = R.id.email_background;

    public static final int email_field = R.id.email_field;

    public static final int email_holder = R.id.email_holder;

    public static final int email_text_view = R.id.email_text_view;

    public static final int email_view = R.id.email_view;

    public static final int emergency_contact_name = R.id.emergency_contact_name;

    public static final int emergency_contact_phone = R.id.emergency_contact_phone;

    public static final int empty_action_button = R.id.empty_action_button;

    public static final int empty_card = R.id.empty_card;

    public static final int empty_day_stub = R.id.empty_day_stub;

    public static final int empty_space = R.id.empty_space;

    public static final int empty_spacing = R.id.empty_spacing;

    public static final int empty_state = R.id.empty_state;

    public static final int empty_text_subtitle = R.id.empty_text_subtitle;

    public static final int empty_text_title = R.id.empty_text_title;

    public static final int empty_title_spacing = R.id.empty_title_spacing;

    public static final int empty_view_layout = R.id.empty_view_layout;

    public static final int enabled_habits_container = R.id.enabled_habits_container;

    public static final int end = R.id.end;

    public static final int end_data = R.id.end_data;

    public static final int end_data_value = R.id.end_data_value;

    public static final int end_date = R.id.end_date;

    public static final int end_date_container = R.id.end_date_container;

    public static final int end_date_layout = R.id.end_date_layout;

    public static final int end_padder = R.id.end_padder;

    public static final int end_user_pro_promotion = R.id.end_user_pro_promotion;

    public static final int enterAlways = R.id.enterAlways;

    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;

    public static final int equipment = R.id.equipment;

    public static final int equipment_filter_chip = R.id.equipment_filter_chip;

    public static final int equipment_list = R.id.equipment_list;

    public static final int equipment_toggle_icon = R.id.equipment_toggle_icon;

    public static final int error = R.id.error;

    public static final int error_card_layout = R.id.error_card_layout;

    public static final int error_layout_article = R.id.error_layout_article;

    public static final int error_layout_conversation = R.id.error_layout_conversation;

    public static final int error_layout_home_screen = R.id.error_layout_home_screen;

    public static final int error_layout_inbox = R.id.error_layout_inbox;

    public static final int error_layout_sheet = R.id.error_layout_sheet;

    public static final int error_message = R.id.error_message;

    public static final int event_credits = R.id.event_credits;

    public static final int event_credits_icon = R.id.event_credits_icon;

    public static final int event_description = R.id.event_description;

    public static final int event_description_divider = R.id.event_description_divider;

    public static final int event_details_divider = R.id.event_details_divider;

    public static final int event_details_holder = R.id.event_details_holder;

    public static final int event_image_overlay = R.id.event_image_overlay;

    public static final int event_instructors_holder = R.id.event_instructors_holder;

    public static final int event_loader = R.id.event_loader;

    public static final int event_location = R.id.event_location;

    public static final int event_location_icon = R.id.event_location_icon;

    public static final int event_name = R.id.event_name;

    public static final int event_participants = R.id.event_participants;

    public static final int event_participants_icon = R.id.event_participants_icon;

    public static final int event_thumbnail = R.id.event_thumbnail;

    public static final int event_time = R.id.event_time;

    public static final int event_time_icon = R.id.event_time_icon;

    public static final int events_error_text = R.id.events_error_text;

    public static final int exercise_coaching_button = R.id.exercise_coaching_button;

    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;

    public static final int expand_activities_button = R.id.expand_activities_button;

    public static final int expand_arrow = R.id.expand_arrow;

    public static final int expanded_fragment = R.id.expanded_fragment;

    public static final int expanded_menu = R.id.expanded_menu;

    public static final int explanation_text = R.id.explanation_text;

    public static final int extensive_tracking_holder = R.id.extensive_tracking_holder;

    public static final int extensive_tracking_icon = R.id.extensive_tracking_icon;

    public static final int extensive_tracking_subtitle = R.id.extensive_tracking_subtitle;

    public static final int extensive_tracking_title = R.id.extensive_tracking_title;

    public static final int external_source_image = R.id.external_source_image;

    public static final int fab = R.id.fab;

    public static final int fab_add = R.id.fab_add;

    public static final int fab_button = R.id.fab_button;

    public static final int fab_calendar = R.id.fab_calendar;

    public static final int fab_collapsed = R.id.fab_collapsed;

    public static final int fab_container = R.id.fab_container;

    public static final int fab_continue = R.id.fab_continue;

    public static final int fab_extended = R.id.fab_extended;

    public static final int fab_item_add = R.id.fab_item_add;

    public static final int fab_item_add_from_contacts = R.id.fab_item_add_from_contacts;

    public static final int fab_label = R.id.fab_label;

    public static final int fab_menu = R.id.fab_menu;

    public static final int fab_search = R.id.fab_search;

    public static final int facebook_login_button = R.id.facebook_login_button;

    public static final int fade = R.id.fade;

    public static final int faq_button = R.id.faq_button;

    public static final int fats = R.id.fats;

    public static final int fats_color = R.id.fats_color;

    public static final int fats_progress = R.id.fats_progress;

    public static final int feedback_button = R.id.feedback_button;

    public static final int feedback_title = R.id.feedback_title;

    public static final int feet_picker = R.id.feet_picker;

    /**
     * female_ has nine fields: coach_deselected, coach_selected, container, icon, icon_active,
     * icon_inactive, text, text_active and text_inactive. The male_ block further down repeats the
     * same nine suffixes, so code that switches between the two can swap the prefix one for one.
     */
    public static final int female_coach_deselected = R.id.female_coach_deselected;

    public static final int female_coach_selected = R.id.female_coach_selected;

    public static final int female_container = R.id.female_container;

    public static final int female_icon = R.id.female_icon;

    public static final int female_icon_active = R.id.female_icon_active;

    public static final int female_icon_inactive = R.id.female_icon_inactive;

    public static final int female_text = R.id.female_text;

    public static final int female_text_active = R.id.female_text_active;

    public static final int female_text_inactive = R.id.female_text_inactive;

    public static final int fill = R.id.fill;

    public static final int fill_horizontal = R.id.fill_horizontal;

    public static final int fill_vertical = R.id.fill_vertical;

    public static final int filled = R.id.filled;

    public static final int filter_bar = R.id.filter_bar;

    public static final int filter_chip = R.id.filter_chip;

    public static final int filter_chips_holder = R.id.filter_chips_holder;

    public static final int filter_equipment_text = R.id.filter_equipment_text;

    public static final int filter_musclegroups_text = R.id.filter_musclegroups_text;

    public static final int first_instructor_image = R.id.first_instructor_image;

    public static final int first_instructor_name = R.id.first_instructor_name;

    public static final int first_name = R.id.first_name;

    public static final int first_name_field = R.id.first_name_field;

    public static final int fitCenter = R.id.fitCenter;

    public static final int fitToContents = R.id.fitToContents;

    public static final int fitXY = R.id.fitXY;

    public static final int fit_profile_holder = R.id.fit_profile_holder;

    public static final int fit_profile_info_button = R.id.fit_profile_info_button;

    public static final int fit_profile_value = R.id.fit_profile_value;

    public static final int fitness_icon = R.id.fitness_icon;

    public static final int fitness_points = R.id.fitness_points;

    public static final int fitnessapp_card = R.id.fitnessapp_card;

    public static final int fixed = R.id.fixed;

    public static final int flex_end = R.id.flex_end;

    public static final int flex_start = R.id.flex_start;

    public static final int flingRemove = R.id.flingRemove;

    public static final int flip = R.id.flip;

    public static final int fluid = R.id.fluid;

    public static final int follow_button = R.id.follow_button;

    public static final int follow_button_container = R.id.follow_button_container;

    public static final int followers_holder = R.id.followers_holder;

    public static final int followers_info_button = R.id.followers_info_button;

    public static final int followers_value = R.id.followers_value;

    public static final int following_holder = R.id.following_holder;

    public static final int forever = R.id.forever;

    public static final int forgot_password_button = R.id.forgot_password_button;

    public static final int forms_subheader_text = R.id.forms_subheader_text;

    public static final int fragment_container = R.id.fragment_container;

    public static final int freemium_warning_notice = R.id.freemium_warning_notice;

    public static final int front_page_subtitle = R.id.front_page_subtitle;

    public static final int full_image = R.id.full_image;

    public static final int future_holder = R.id.future_holder;

    public static final int future_no_activities_done = R.id.future_no_activities_done;

    public static final int future_subtitle = R.id.future_subtitle;

    public static final int future_thumbnail = R.id.future_thumbnail;

    public static final int future_title = R.id.future_title;

    public static final int gallery_button = R.id.gallery_button;

    public static final int gallery_content_layout = R.id.gallery_content_layout;

    public static final int gallery_empty_view = R.id.gallery_empty_view;

    public static final int gallery_expand_button = R.id.gallery_expand_button;

    public static final int gallery_recycler_view = R.id.gallery_recycler_view;

    public static final int gallery_root_view = R.id.gallery_root_view;

    public static final int gender_container = R.id.gender_container;

    public static final int gender_female = R.id.gender_female;

    public static final int gender_icon = R.id.gender_icon;

    public static final int gender_image = R.id.gender_image;

    public static final int gender_image_icon = R.id.gender_image_icon;

    public static final int gender_male = R.id.gender_male;

    public static final int gender_view = R.id.gender_view;

    public static final int general_info_container = R.id.general_info_container;

    public static final int general_info_content = R.id.general_info_content;

    public static final int general_info_text = R.id.general_info_text;

    public static final int get_pro_subtitle = R.id.get_pro_subtitle;

    public static final int get_pro_title = R.id.get_pro_title;

    public static final int get_started_button = R.id.get_started_button;

    public static final int ghost_view = R.id.ghost_view;

    public static final int go_to_arrow = R.id.go_to_arrow;

    public static final int goal = R.id.goal;

    public static final int goal_date = R.id.goal_date;

    public static final int goal_date_value = R.id.goal_date_value;

    public static final int goal_filter_chip = R.id.goal_filter_chip;

    public static final int goal_header = R.id.goal_header;

    public static final int goal_spinner = R.id.goal_spinner;

    public static final int gone = R.id.gone;

    public static final int google_fit = R.id.google_fit;

    public static final int google_fit_explanation = R.id.google_fit_explanation;

    public static final int google_fit_icon = R.id.google_fit_icon;

    public static final int google_fit_switch = R.id.google_fit_switch;

    public static final int google_fit_text = R.id.google_fit_text;

    public static final int grant_access_subtitle = R.id.grant_access_subtitle;

    public static final int grant_access_switch = R.id.grant_access_switch;

    public static final int grant_access_switch_container = R.id.grant_access_switch_container;

    public static final int grant_access_title = R.id.grant_access_title;

    public static final int graph = R.id.graph;

    public static final int graph_wrap = R.id.graph_wrap;

    public static final int graphicOverlay = R.id.graphicOverlay;

    public static final int grid = R.id.grid;

    public static final int group_avatar = R.id.group_avatar;

    public static final int group_description = R.id.group_description;

    public static final int group_divider = R.id.group_divider;

    public static final int group_title = R.id.group_title;

    public static final int groups = R.id.groups;

    public static final int guide = R.id.guide;

    /**
     * The guideline_ series covers bottom, center_horizontal, center_vertical, inner, outer and
     * text left/right pairs, and plain left/right. Every one is a separate id.
     */
    public static final int guideline = R.id.guideline;

    public static final int guideline_bottom = R.id.guideline_bottom;

    public static final int guideline_center_horizontal = R.id.guideline_center_horizontal;

    public static final int guideline_center_vertical = R.id.guideline_center_vertical;

    public static final int guideline_inner_left = R.id.guideline_inner_left;

    public static final int guideline_inner_right = R.id.guideline_inner_right;

    public static final int guideline_left = R.id.guideline_left;

    public static final int guideline_outer_left = R.id.guideline_outer_left;

    public static final int guideline_outer_right = R.id.guideline_outer_right;

    public static final int guideline_right = R.id.guideline_right;

    public static final int guideline_text_left = R.id.guideline_text_left;

    public static final int guideline_text_right = R.id.guideline_text_right;

    public static final int habit_completed_check = R.id.habit_completed_check;

    public static final int habit_completed_circle = R.id.habit_completed_circle;

    public static final int habit_dialog = R.id.habit_dialog;

    public static final int habit_goal = R.id.habit_goal;

    public static final int habit_icon = R.id.habit_icon;

    public static final int habit_name = R.id.habit_name;

    public static final int habit_progress = R.id.habit_progress;

    /**
     * habit_progress_1 to habit_progress_3 use the underscore-digit style. habit_progress_bg and
     * habit_progress_commited follow because letters sort after digits.
     */
    public static final int habit_progress_1 = R.id.habit_progress_1;

    public static final int habit_progress_2 = R.id.habit_progress_2;

    public static final int habit_progress_3 = R.id.habit_progress_3;

    public static final int habit_progress_bg = R.id.habit_progress_bg;

    public static final int habit_progress_commited = R.id.habit_progress_commited;

    public static final int habit_summary = R.id.habit_summary;

    public static final int habit_switch = R.id.habit_switch;

    public static final int habit_title = R.id.habit_title;

    /**
     * habit_widget_card_1 to habit_widget_card_3 are three separate ids, with no array behind
     * them.
     */
    public static final int habit_widget_card_1 = R.id.habit_widget_card_1;

    public static final int habit_widget_card_2 = R.id.habit_widget_card_2;

    public static final int habit_widget_card_3 = R.id.habit_widget_card_3;

    public static final int habit_world_health_organization_advice = R.id.habit_world_health_organization_advice;

    public static final int habit_world_health_organization_advises = R.id.habit_world_health_organization_advises;

    public static final int habits_arc = R.id.habits_arc;

    public static final int habits_title = R.id.habits_title;

    public static final int habits_week_overview = R.id.habits_week_overview;

    public static final int hacked_video_view = R.id.hacked_video_view;

    public static final int hand = R.id.hand;

    public static final int header = R.id.header;

    public static final int header_background_color = R.id.header_background_color;

    public static final int header_background_image = R.id.header_background_image;

    public static final int header_duration_icon = R.id.header_duration_icon;

    public static final int header_duration_icon_bg = R.id.header_duration_icon_bg;

    public static final int header_event_duration = R.id.header_event_duration;

    public static final int header_event_kcal = R.id.header_event_kcal;

    public static final int header_event_title_duration = R.id.header_event_title_duration;

    public static final int header_event_title_kcal = R.id.header_event_title_kcal;

    public static final int header_holder = R.id.header_holder;

    public static final int header_kcal_icon = R.id.header_kcal_icon;

    public static final int header_kcal_icon_bg = R.id.header_kcal_icon_bg;

    public static final int header_title = R.id.header_title;

    public static final int heart = R.id.heart;

    public static final int heart_rate_avg = R.id.heart_rate_avg;

    public static final int heart_rate_info_container = R.id.heart_rate_info_container;

    public static final int heart_rate_label = R.id.heart_rate_label;

    public static final int heart_rate_max = R.id.heart_rate_max;

    public static final int heart_rate_min = R.id.heart_rate_min;

    public static final int heart_rate_percentage = R.id.heart_rate_percentage;

    public static final int heart_rate_zone = R.id.heart_rate_zone;

    public static final int heart_rate_zone_bar = R.id.heart_rate_zone_bar;

    public static final int height = R.id.height;

    public static final int height_cm = R.id.height_cm;

    public static final int height_container = R.id.height_container;

    public static final int height_feet = R.id.height_feet;

    public static final int height_icon = R.id.height_icon;

    public static final int height_inch = R.id.height_inch;

    public static final int height_unit_spinner = R.id.height_unit_spinner;

    public static final int height_unit_value = R.id.height_unit_value;

    public static final int height_value = R.id.height_value;

    public static final int height_view = R.id.height_view;

    public static final int help_settings = R.id.help_settings;

    public static final int hideable = R.id.hideable;

    public static final int highlight_back = R.id.highlight_back;

    public static final int highlight_back_container = R.id.highlight_back_container;

    public static final int highlight_front = R.id.highlight_front;

    public static final int highlight_front_container = R.id.highlight_front_container;

    public static final int highlighted_text = R.id.highlighted_text;

    public static final int history_card = R.id.history_card;

    public static final int history_title_card = R.id.history_title_card;

    public static final int holder = R.id.holder;

    public static final int home = R.id.home;

    public static final int homeAsUp = R.id.homeAsUp;

    public static final int home_coordinator_layout = R.id.home_coordinator_layout;

    public static final int home_fragment = R.id.home_fragment;

    public static final int horizontal = R.id.horizontal;

    /**
     * hour_picker and hours_picker are different fields with different values, as are
     * minute_picker and minutes_picker, and second_picker and seconds_picker further down. The
     * singular and plural spellings are not interchangeable.
     */
    public static final int hour_picker = R.id.hour_picker;

    public static final int hours_picker = R.id.hours_picker;

    public static final int hundredth_second_picker = R.id.hundredth_second_picker;

    public static final int hybrid = R.id.hybrid;

    public static final int icon = R.id.icon;

    public static final int icon_container = R.id.icon_container;

    public static final int icon_group = R.id.icon_group;

    public static final int icon_only = R.id.icon_only;

    public static final int ifRoom = R.id.ifRoom;

    public static final int ignore = R.id.ignore;

    public static final int image = R.id.image;

    public static final int image_holder = R.id.image_holder;

    public static final int image_pick_holder = R.id.image_pick_holder;

    public static final int image_thumbnail = R.id.image_thumbnail;

    public static final int images_holder = R.id.images_holder;

    public static final int in_app_web_view = R.id.in_app_web_view;

    public static final int inbox_fragment = R.id.inbox_fragment;

    public static final int inbox_layout = R.id.inbox_layout;

    public static final int inbox_recycler_view = R.id.inbox_recycler_view;

    public static final int inch_picker = R.id.inch_picker;

    public static final int increase_button = R.id.increase_button;

    public static final int index = R.id.index;

    public static final int indicator = R.id.indicator;

    public static final int indicator_down = R.id.indicator_down;

    public static final int indicator_holder = R.id.indicator_holder;

    public static final int indicator_up = R.id.indicator_up;

    public static final int info = R.id.info;

    public static final int injuries_description = R.id.injuries_description;

    public static final int injuries_holder = R.id.injuries_holder;

    public static final int injuries_spinner = R.id.injuries_spinner;

    public static final int inline = R.id.inline;

    public static final int inner_container = R.id.inner_container;

    public static final int input = R.id.input;

    public static final int input_email = R.id.input_email;

    public static final int input_fields = R.id.input_fields;

    public static final int input_firstname = R.id.input_firstname;

    public static final int input_icon_image_view = R.id.input_icon_image_view;

    public static final int input_lastname = R.id.input_lastname;

    public static final int input_product_name = R.id.input_product_name;

    public static final int input_product_price = R.id.input_product_price;

    public static final int input_product_price_layout = R.id.input_product_price_layout;

    public static final int input_set_value = R.id.input_set_value;

    public static final int input_set_value_container = R.id.input_set_value_container;

    public static final int input_set_value_unit = R.id.input_set_value_unit;

    public static final int input_text = R.id.input_text;

    public static final int input_username = R.id.input_username;

    public static final int input_weight = R.id.input_weight;

    public static final int input_weight_container = R.id.input_weight_container;

    public static final int input_weight_unit = R.id.input_weight_unit;

    public static final int insights_title = R.id.insights_title;

    public static final int instructions_list = R.id.instructions_list;

    public static final int instructors_divider = R.id.instructors_divider;

    public static final int instructors_title = R.id.instructors_title;

    public static final int intake_card = R.id.intake_card;

    public static final int intake_questionnaire_holder = R.id.intake_questionnaire_holder;

    public static final int intercom_author_avatar = R.id.intercom_author_avatar;

    public static final int intercom_avatar_spacer = R.id.intercom_avatar_spacer;

    public static final int intercom_bio_icon = R.id.intercom_bio_icon;

    public static final int intercom_bottom_spacer = R.id.intercom_bottom_spacer;

    public static final int intercom_bubble = R.id.intercom_bubble;

    public static final int intercom_close_background = R.id.intercom_close_background;

    public static final int intercom_collapsing_bio = R.id.intercom_collapsing_bio;

    public static final int intercom_collapsing_bio_layout = R.id.intercom_collapsing_bio_layout;

    public static final int intercom_collapsing_location = R.id.intercom_collapsing_location;

    public static final int intercom_collapsing_location_layout = R.id.intercom_collapsing_location_layout;

    public static final int intercom_collapsing_office_hours = R.id.intercom_collapsing_office_hours;

    public static final int intercom_collapsing_role = R.id.intercom_collapsing_role;

    public static final int intercom_collapsing_role_layout = R.id.intercom_collapsing_role_layout;

    public static final int intercom_collapsing_subtitle = R.id.intercom_collapsing_subtitle;

    /**
     * The three team avatar fields attach the digit directly, while the three team name fields
     * below use an underscore before it. Code that builds these names has to follow each spelling
     * exactly.
     */
    public static final int intercom_collapsing_team_avatar1 = R.id.intercom_collapsing_team_avatar1;

    public static final int intercom_collapsing_team_avatar2 = R.id.intercom_collapsing_team_avatar2;

    public static final int intercom_collapsing_team_avatar3 = R.id.intercom_collapsing_team_avatar3;

    public static final int intercom_collapsing_team_bio = R.id.intercom_collapsing_team_bio;

    public static final int intercom_collapsing_team_name_1 = R.id.intercom_collapsing_team_name_1;

    public static final int intercom_collapsing_team_name_2 = R.id.intercom_collapsing_team_name_2;

    public static final int intercom_collapsing_team_name_3 = R.id.intercom_collapsing_team_name_3;

    public static final int intercom_collapsing_teammate_active_state = R.id.intercom_collapsing_teammate_active_state;

    /**
     * The teammate avatar series again attaches the digit with no underscore, matching the team
     * avatars above.
     */
    public static final int intercom_collapsing_teammate_avatar1 = R.id.intercom_collapsing_teammate_avatar1;

    public static final int intercom_collapsing_teammate_avatar2 = R.id.intercom_collapsing_teammate_avatar2;

    public static final int intercom_collapsing_teammate_avatar3 = R.id.intercom_collapsing_teammate_avatar3;

    public static final int intercom_collapsing_title = R.id.intercom_collapsing_title;

    public static final int intercom_collapsing_title_name_only = R.id.intercom_collapsing_title_name_only;

    public static final int intercom_container_card_title = R.id.intercom_container_card_title;

    public static final int intercom_container_fade_view = R.id.intercom_container_fade_view;

    public static final int intercom_group_avatar_holder = R.id.intercom_group_avatar_holder;

    public static final int intercom_group_conversations_banner = R.id.intercom_group_conversations_banner;

    public static final int intercom_group_conversations_banner_title = R.id.intercom_group_conversations_banner_title;

    public static final int intercom_help_center_webview = R.id.intercom_help_center_webview;

    public static final int intercom_home_close_container = R.id.intercom_home_close_container;

    public static final int intercom_home_link_container = R.id.intercom_home_link_container;

    public static final int intercom_home_link_shadow = R.id.intercom_home_link_shadow;

    public static final int intercom_inbox_content = R.id.intercom_inbox_content;

    public static final int intercom_inbox_row_layout = R.id.intercom_inbox_row_layout;

    public static final int intercom_left_item_layout = R.id.intercom_left_item_layout;

    public static final int intercom_link = R.id.intercom_link;

    public static final int intercom_location_icon = R.id.intercom_location_icon;

    public static final int intercom_message_summary = R.id.intercom_message_summary;

    public static final int intercom_messenger_card_webview = R.id.intercom_messenger_card_webview;

    public static final int intercom_overlay_root = R.id.intercom_overlay_root;

    public static final int intercom_rating_options_layout = R.id.intercom_rating_options_layout;

    public static final int intercom_rating_tell_us_more_button = R.id.intercom_rating_tell_us_more_button;

    public static final int intercom_role_icon = R.id.intercom_role_icon;

    public static final int intercom_sheet_webview = R.id.intercom_sheet_webview;

    public static final int intercom_team_profile = R.id.intercom_team_profile;

    public static final int intercom_team_profiles_layout = R.id.intercom_team_profiles_layout;

    public static final int intercom_teammate_group_separator = R.id.intercom_teammate_group_separator;

    public static final int intercom_teammate_profile_container_view = R.id.intercom_teammate_profile_container_view;

    public static final int intercom_time_stamp = R.id.intercom_time_stamp;

    public static final int intercom_toolbar = R.id.intercom_toolbar;

    public static final int intercom_toolbar_avatar = R.id.intercom_toolbar_avatar;

    public static final int intercom_toolbar_avatar_active_state = R.id.intercom_toolbar_avatar_active_state;

    public static final int intercom_toolbar_close = R.id.intercom_toolbar_close;

    public static final int intercom_toolbar_divider = R.id.intercom_toolbar_divider;

    public static final int intercom_toolbar_greeting = R.id.intercom_toolbar_greeting;

    public static final int intercom_toolbar_inbox = R.id.intercom_toolbar_inbox;

    public static final int intercom_toolbar_intro = R.id.intercom_toolbar_intro;

    public static final int intercom_toolbar_logo = R.id.intercom_toolbar_logo;

    public static final int intercom_toolbar_subtitle = R.id.intercom_toolbar_subtitle;

    public static final int intercom_toolbar_title = R.id.intercom_toolbar_title;

    public static final int intercom_toolbar_title_container = R.id.intercom_toolbar_title_container;

    public static final int intercom_unread_dot = R.id.intercom_unread_dot;

    public static final int intercom_user_name = R.id.intercom_user_name;

    public static final int intercom_you_rated_image_view = R.id.intercom_you_rated_image_view;

    public static final int intercom_you_rated_layout = R.id.intercom_you_rated_layout;

    public static final int invisible = R.id.invisible;

    public static final int italic = R.id.italic;

    public static final int item_clickable = R.id.item_clickable;

    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static final int join_challenge = R.id.join_challenge;

    public static final int join_challenge_button = R.id.join_challenge_button;

    public static final int join_group = R.id.join_group;

    public static final int joined_sign = R.id.joined_sign;

    public static final int joined_view = R.id.joined_view;

    public static final int jumpToEnd = R.id.jumpToEnd;

    public static final int jumpToStart = R.id.jumpToStart;

    public static final int kcal_holder = R.id.kcal_holder;

    public static final int kcal_progress = R.id.kcal_progress;

    public static final int kg_picker = R.id.kg_picker;

    public static final int label = R.id.label;

    public static final int label_address = R.id.label_address;

    public static final int label_bank = R.id.label_bank;

    public static final int label_bg = R.id.label_bg;

    public static final int label_contact = R.id.label_contact;

    public static final int label_holder = R.id.label_holder;

    public static final int label_icon = R.id.label_icon;

    public static final int label_left = R.id.label_left;

    public static final int label_message = R.id.label_message;

    public static final int label_middle = R.id.label_middle;

    public static final int label_right = R.id.label_right;

    public static final int label_schedule = R.id.label_schedule;

    public static final int label_text = R.id.label_text;

    public static final int label_value = R.id.label_value;

    public static final int labeled = R.id.labeled;

    public static final int languages = R.id.languages;

    public static final int large = R.id.large;

    public static final int largeLabel = R.id.largeLabel;

    public static final int last_name = R.id.last_name;

    public static final int last_name_field = R.id.last_name_field;

    public static final int launcher_badge_count = R.id.launcher_badge_count;

    public static final int launcher_icon = R.id.launcher_icon;

    public static final int launcher_root = R.id.launcher_root;

    public static final int layout_holder = R.id.layout_holder;

    public static final int lbs_picker = R.id.lbs_picker;

    public static final int leaderboard_holder = R.id.leaderboard_holder;

    public static final int leaderboard_info_button = R.id.leaderboard_info_button;

    public static final int leaderboard_value = R.id.leaderboard_value;

    public static final int left = R.id.left;

    public static final int left_profile_picture = R.id.left_profile_picture;

    public static final int level_header = R.id.level_header;

    public static final int level_spinner = R.id.level_spinner;

    public static final int light = R.id.light;

    public static final int lightbox_button_layout = R.id.lightbox_button_layout;

    public static final int lightbox_close_button = R.id.lightbox_close_button;

    public static final int lightbox_image = R.id.lightbox_image;

    public static final int lightbox_send_button = R.id.lightbox_send_button;

    public static final int like_button_container = R.id.like_button_container;

    public static final int like_button_liked = R.id.like_button_liked;

    public static final int like_icon = R.id.like_icon;

    public static final int like_touch_area = R.id.like_touch_area;

    public static final int likers_button = R.id.likers_button;

    public static final int likes_holder = R.id.likes_holder;

    public static final int line1 = R.id.line1;

    public static final int line3 = R.id.line3;

    public static final int linear = R.id.linear;

    public static final int link = R.id.link;

    public static final int link_background = R.id.link_background;

    public static final int link_composer_container = R.id.link_composer_container;

    public static final int link_container = R.id.link_container;

    public static final int link_holder = R.id.link_holder;

    public static final int link_icon = R.id.link_icon;

    public static final int link_root = R.id.link_root;

    public static final int link_text_view = R.id.link_text_view;

    public static final int link_title_bar = R.id.link_title_bar;

    public static final int link_unlink_icon = R.id.link_unlink_icon;

    public static final int link_view = R.id.link_view;

    public static final int linked_activities_checkbox = R.id.linked_activities_checkbox;

    public static final int linkedin_button = R.id.linkedin_button;

    public static final int list = R.id.list;

    public static final int listMode = R.id.listMode;

    public static final int list_item = R.id.list_item;

    public static final int loader = R.id.loader;

    public static final int loading_layout = R.id.loading_layout;

    public static final int loading_state = R.id.loading_state;

    public static final int loading_view = R.id.loading_view;

    public static final int location = R.id.location;

    public static final int log_value_button = R.id.log_value_button;

    public static final int login_button = R.id.login_button;

    public static final int logo = R.id.logo;

    public static final int logout_settings = R.id.logout_settings;

    public static final int main_content = R.id.main_content;

    public static final int main_goal = R.id.main_goal;

    public static final int main_goal_description = R.id.main_goal_description;

    public static final int main_goal_spinner = R.id.main_goal_spinner;

    public static final int main_layout = R.id.main_layout;

    public static final int main_stat_holder = R.id.main_stat_holder;

    public static final int main_stat_title = R.id.main_stat_title;

    public static final int main_stat_value = R.id.main_stat_value;

    public static final int main_text = R.id.main_text;

    /**
     * male_ repeats the nine suffixes of the female_ block exactly, one field for each.
     */
    public static final int male_coach_deselected = R.id.male_coach_deselected;

    public static final int male_coach_selected = R.id.male_coach_selected;

    public static final int male_container = R.id.male_container;

    public static final int male_icon = R.id.male_icon;

    public static final int male_icon_active = R.id.male_icon_active;

    public static final int male_icon_inactive = R.id.male_icon_inactive;

    public static final int male_text = R.id.male_text;

    public static final int male_text_active = R.id.male_text_active;

    public static final int male_text_inactive = R.id.male_text_inactive;

    public static final int man_back_touch = R.id.man_back_touch;

    public static final int man_front_touch = R.id.man_front_touch;

    public static final int mandatory_intake_checkbox = R.id.mandatory_intake_checkbox;

    public static final int mandatory_intake_questionnaire_text = R.id.mandatory_intake_questionnaire_text;

    public static final int mandatory_intake_value = R.id.mandatory_intake_value;

    public static final int map = R.id.map;

    public static final int mark_done = R.id.mark_done;

    public static final int mark_undone = R.id.mark_undone;

    public static final int marquee = R.id.marquee;

    public static final int masked = R.id.masked;

    public static final int me_profile_header = R.id.me_profile_header;

    public static final int meal_plans_icon = R.id.meal_plans_icon;

    public static final int meal_plans_text = R.id.meal_plans_text;

    public static final int measuring_info_container = R.id.measuring_info_container;

    public static final int media_actions = R.id.media_actions;

    public static final int medical_card = R.id.medical_card;

    public static final int member_images = R.id.member_images;

    public static final int member_picture = R.id.member_picture;

    public static final int members_amount = R.id.members_amount;

    public static final int membership_button = R.id.membership_button;

    public static final int membership_confirmation_holder = R.id.membership_confirmation_holder;

    public static final int membership_ios = R.id.membership_ios;

    public static final int membership_ios_text = R.id.membership_ios_text;

    public static final int membership_screen_title = R.id.membership_screen_title;

    public static final int membership_spaceship = R.id.membership_spaceship;

    public static final int menu_calendar_today = R.id.menu_calendar_today;

    public static final int menu_coach_client_contact = R.id.menu_coach_client_contact;

    public static final int menu_copy = R.id.menu_copy;

    public static final int menu_delete = R.id.menu_delete;

    public static final int menu_edit = R.id.menu_edit;

    public static final int menu_entry_icon = R.id.menu_entry_icon;

    public static final int menu_entry_label = R.id.menu_entry_label;

    public static final int menu_filter = R.id.menu_filter;

    public static final int menu_item_add = R.id.menu_item_add;

    public static final int menu_item_challenge = R.id.menu_item_challenge;

    public static final int menu_item_exercise = R.id.menu_item_exercise;

    public static final int menu_item_info = R.id.menu_item_info;

    public static final int menu_item_instructions = R.id.menu_item_instructions;

    public static final int menu_item_log_manually = R.id.menu_item_log_manually;

    public static final int menu_item_log_scale = R.id.menu_item_log_scale;

    public static final int menu_item_progress = R.id.menu_item_progress;

    public static final int menu_item_search = R.id.menu_item_search;

    public static final int menu_item_workout = R.id.menu_item_workout;

    public static final int menu_leave_challenge = R.id.menu_leave_challenge;

    public static final int menu_leave_group = R.id.menu_leave_group;

    public static final int menu_move = R.id.menu_move;

    public static final int menu_open_in_browser = R.id.menu_open_in_browser;

    public static final int menu_save = R.id.menu_save;

    public static final int menu_show_description = R.id.menu_show_description;

    public static final int menu_switch_calendar = R.id.menu_switch_calendar;

    public static final int menu_sync = R.id.menu_sync;

    public static final int menu_to_today = R.id.menu_to_today;

    public static final int message = R.id.message;

    public static final int messenger_card_layout = R.id.messenger_card_layout;

    public static final int messenger_container = R.id.messenger_container;

    public static final int metadata = R.id.metadata;

    public static final int metric_type = R.id.metric_type;

    public static final int metrics_name = R.id.metrics_name;

    public static final int middle = R.id.middle;

    public static final int middle_bar = R.id.middle_bar;

    public static final int mini = R.id.mini;

    /**
     * minute_picker and minutes_picker are two separate ids, as noted for the hour pickers.
     */
    public static final int minute_picker = R.id.minute_picker;

    public static final int minutes_of_exercise = R.id.minutes_of_exercise;

    public static final int minutes_of_exercise_title = R.id.minutes_of_exercise_title;

    public static final int minutes_picker = R.id.minutes_picker;

    public static final int mirror = R.id.mirror;

    public static final int modify_controls = R.id.modify_controls;

    public static final int month = R.id.month;

    public static final int month_background_gradient = R.id.month_background_gradient;

    public static final int month_button = R.id.month_button;

    public static final int month_calendar_holder = R.id.month_calendar_holder;

    public static final int month_calendar_root_view = R.id.month_calendar_root_view;

    public static final int month_text = R.id.month_text;

    public static final int more_activities_holder = R.id.more_activities_holder;

    public static final int more_activities_text = R.id.more_activities_text;

    public static final int more_button = R.id.more_button;

    public static final int more_icon = R.id.more_icon;

    public static final int most_popular = R.id.most_popular;

    public static final int most_popular_content = R.id.most_popular_content;

    public static final int most_popular_selected_background = R.id.most_popular_selected_background;

    public static final int most_popular_unselected_background = R.id.most_popular_unselected_background;

    /**
     * The ms_ fields switch to camelCase after the prefix and are still ordered by code point, so
     * ms_bottomNavigation leads and the ms_step fields follow alphabetically by their capitalized
     * parts.
     */
    public static final int ms_bottomNavigation = R.id.ms_bottomNavigation;

    public static final int ms_iconContainer = R.id.ms_iconContainer;

    public static final int ms_stepCompleteButton = R.id.ms_stepCompleteButton;

    public static final int ms_stepDivider = R.id.ms_stepDivider;

    public static final int ms_stepDoneIndicator = R.id.ms_stepDoneIndicator;

    public static final int ms_stepDottedProgressBar = R.id.ms_stepDottedProgressBar;

    public static final int ms_stepIconBackground = R.id.ms_stepIconBackground;

    public static final int ms_stepNextButton = R.id.ms_stepNextButton;

    public static final int ms_stepNumber = R.id.ms_stepNumber;

    public static final int ms_stepPager = R.id.ms_stepPager;

    public static final int ms_stepPagerOverlay = R.id.ms_stepPagerOverlay;

    public static final int ms_stepPagerProgressBar = R.id.ms_stepPagerProgressBar;

    public static final int ms_stepPrevButton = R.id.ms_stepPrevButton;

    public static final int ms_stepProgressBar = R.id.ms_stepProgressBar;

    public static final int ms_stepSubtitle = R.id.ms_stepSubtitle;

    public static final int ms_stepTabsContainer = R.id.ms_stepTabsContainer;

    public static final int ms_stepTabsInnerContainer = R.id.ms_stepTabsInnerContainer;

    public static final int ms_stepTabsProgressMessage = R.id.ms_stepTabsProgressMessage;

    public static final int ms_stepTabsScrollView = R.id.ms_stepTabsScrollView;

    public static final int ms_stepTextContainer = R.id.ms_stepTextContainer;

    public static final int ms_stepTitle = R.id.ms_stepTitle;

    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

    public static final int multiply = R.id.multiply;

    public static final int muscle_avatar = R.id.muscle_avatar;

    public static final int musclegroup_toggle_icon = R.id.musclegroup_toggle_icon;

    public static final int my_products_container = R.id.my_products_container;

    public static final int my_products_view = R.id.my_products_view;

    public static final int my_profile = R.id.my_profile;

    public static final int name = R.id.name;

    public static final int name_container = R.id.name_container;

    public static final int name_view = R.id.name_view;

    public static final int navigation_blur = R.id.navigation_blur;

    public static final int navigation_card = R.id.navigation_card;

    public static final int navigation_header_container = R.id.navigation_header_container;

    public static final int navigation_icon = R.id.navigation_icon;

    public static final int navigation_list = R.id.navigation_list;

    public static final int navigation_question = R.id.navigation_question;

    public static final int navigation_title = R.id.navigation_title;

    public static final int negative_button = R.id.negative_button;

    public static final int neo_health_banner = R.id.neo_health_banner;

    public static final int nested_scrollview = R.id.nested_scrollview;

    public static final int neutral_button = R.id.neutral_button;

    public static final int never = R.id.never;

    public static final int never_display = R.id.never_display;

    public static final int new_conversation_button = R.id.new_conversation_button;

    public static final int new_conversation_card_layout = R.id.new_conversation_card_layout;

    public static final int new_indicator = R.id.new_indicator;

    public static final int next_button = R.id.next_button;

    public static final int next_date_button = R.id.next_date_button;

    public static final int noScroll = R.id.noScroll;

    public static final int no_activities_done_image = R.id.no_activities_done_image;

    public static final int no_connection = R.id.no_connection;

    public static final int no_content = R.id.no_content;

    public static final int no_content_container = R.id.no_content_container;

    public static final int no_content_found = R.id.no_content_found;

    public static final int no_content_image = R.id.no_content_image;

    public static final int no_content_text = R.id.no_content_text;

    public static final int no_content_view = R.id.no_content_view;

    public static final int no_data_text = R.id.no_data_text;

    public static final int no_emergency_contact = R.id.no_emergency_contact;

    public static final int no_emergency_phone = R.id.no_emergency_phone;

    public static final int no_expand_option_spacing = R.id.no_expand_option_spacing;

    public static final int no_internet_text = R.id.no_internet_text;

    public static final int no_weight_specified = R.id.no_weight_specified;

    public static final int nonVideoLayout = R.id.nonVideoLayout;

    public static final int none = R.id.none;

    public static final int normal = R.id.normal;

    public static final int note = R.id.note;

    public static final int note_composer_container = R.id.note_composer_container;

    public static final int note_detail = R.id.note_detail;

    public static final int note_hit_box = R.id.note_hit_box;

    public static final int note_holder = R.id.note_holder;

    public static final int note_layout = R.id.note_layout;

    public static final int note_spacing = R.id.note_spacing;

    public static final int note_touch_target = R.id.note_touch_target;

    public static final int note_view = R.id.note_view;

    public static final int notes = R.id.notes;

    public static final int notes_container = R.id.notes_container;

    public static final int notes_header = R.id.notes_header;

    public static final int notes_list = R.id.notes_list;

    public static final int notice_stub = R.id.notice_stub;

    public static final int notification_background = R.id.notification_background;

    public static final int notification_badge = R.id.notification_badge;

    public static final int notification_header_schedule = R.id.notification_header_schedule;

    public static final int notification_header_social = R.id.notification_header_social;

    public static final int notification_icon = R.id.notification_icon;

    public static final int notification_image = R.id.notification_image;

    public static final int notification_main_column = R.id.notification_main_column;

    public static final int notification_main_column_container = R.id.notification_main_column_container;

    public static final int notification_pill = R.id.notification_pill;

    public static final int notification_root = R.id.notification_root;

    public static final int notification_settings = R.id.notification_settings;

    public static final int notification_text = R.id.notification_text;

    public static final int notification_time = R.id.notification_time;

    public static final int notifications = R.id.notifications;

    public static final int notifications_disabled_text = R.id.notifications_disabled_text;

    public static final int notifications_switch = R.id.notifications_switch;

    public static final int nowrap = R.id.nowrap;

    public static final int number = R.id.number;

    public static final int number_of_comments = R.id.number_of_comments;

    public static final int number_of_followings = R.id.number_of_followings;

    public static final int number_of_folowers = R.id.number_of_folowers;

    public static final int number_of_likes = R.id.number_of_likes;

    public static final int number_of_month = R.id.number_of_month;

    public static final int number_picker = R.id.number_picker;

    public static final int number_text_view = R.id.number_text_view;

    public static final int nutrition_coaching_button = R.id.nutrition_coaching_button;

    public static final int nutrition_history_card = R.id.nutrition_history_card;

    public static final int nutrition_plan_card = R.id.nutrition_plan_card;

    public static final int nutrition_plans_holder = R.id.nutrition_plans_holder;

    public static final int nutrition_plans_icon = R.id.nutrition_plans_icon;

    public static final int nutrition_plans_subtitle = R.id.nutrition_plans_subtitle;

    public static final int nutrition_plans_title = R.id.nutrition_plans_title;

    public static final int nutrition_subtitle = R.id.nutrition_subtitle;

    public static final int nutrition_title = R.id.nutrition_title;

    public static final int nutrition_updates_awards_holder = R.id.nutrition_updates_awards_holder;

    public static final int nutrition_updates_awards_info_button = R.id.nutrition_updates_awards_info_button;

    public static final int nutrition_updates_awards_value = R.id.nutrition_updates_awards_value;

    public static final int off = R.id.off;

    public static final int office_hours = R.id.office_hours;

    public static final int ok_button = R.id.ok_button;

    public static final int on = R.id.on;

    public static final int onDown = R.id.onDown;

    public static final int onLongPress = R.id.onLongPress;

    public static final int onMove = R.id.onMove;

    public static final int online_circle = R.id.online_circle;

    public static final int opacity = R.id.opacity;

    public static final int open_graph = R.id.open_graph;

    public static final int opening_hours = R.id.opening_hours;

    public static final int outline = R.id.outline;

    public static final int outside_touch_field = R.id.outside_touch_field;

    public static final int overflow_menu = R.id.overflow_menu;

    public static final int overlay = R.id.overlay;

    public static final int overlay_view = R.id.overlay_view;

    public static final int overview_fragments_holder = R.id.overview_fragments_holder;

    public static final int overview_layout = R.id.overview_layout;

    public static final int packed = R.id.packed;

    public static final int page = R.id.page;

    public static final int page_title = R.id.page_title;

    public static final int pager = R.id.pager;

    public static final int pager_description = R.id.pager_description;

    public static final int pager_title = R.id.pager_title;

    public static final int parallax = R.id.parallax;

    public static final int parent = R.id.parent;

    public static final int parentPanel = R.id.parentPanel;

    public static final int parentRelative = R.id.parentRelative;

    public static final int parent_matrix = R.id.parent_matrix;

    public static final int password = R.id.password;

    public static final int password_toggle = R.id.password_toggle;

    public static final int path = R.id.path;

    public static final int pathRelative = R.id.pathRelative;

    public static final int payments_button = R.id.payments_button;

    public static final int peekHeight = R.id.peekHeight;

    public static final int percent = R.id.percent;

    public static final int percentage = R.id.percentage;

    /**
     * percentage1 to percentage3 attach the digit with no underscore. percentage_holder and
     * percentage_sign come after them because digits sort below the underscore.
     */
    public static final int percentage1 = R.id.percentage1;

    public static final int percentage2 = R.id.percentage2;

    public static final int percentage3 = R.id.percentage3;

    public static final int percentage_holder = R.id.percentage_holder;

    public static final int percentage_sign = R.id.percentage_sign;

    public static final int performance_metrics_holder = R.id.performance_metrics_holder;

    public static final int performance_metrics_icon_for_basic = R.id.performance_metrics_icon_for_basic;

    public static final int performance_metrics_icon_for_pro = R.id.performance_metrics_icon_for_pro;

    public static final int performance_metrics_title = R.id.performance_metrics_title;

    public static final int personal_note_card = R.id.personal_note_card;

    public static final int phone = R.id.phone;

    public static final int phone_background = R.id.phone_background;

    public static final int phone_holder = R.id.phone_holder;

    public static final int phone_icon = R.id.phone_icon;

    public static final int phone_number = R.id.phone_number;

    public static final int phone_text_view = R.id.phone_text_view;

    public static final int physical_location_no_button = R.id.physical_location_no_button;

    public static final int physical_location_yes_button = R.id.physical_location_yes_button;

    public static final int picker = R.id.picker;

    public static final int picture_loader = R.id.picture_loader;

    public static final int pill = R.id.pill;

    public static final int pin = R.id.pin;

    public static final int plan_button = R.id.plan_button;

    public static final int plan_content = R.id.plan_content;

    public static final int plan_title = R.id.plan_title;

    public static final int plans_holder = R.id.plans_holder;

    public static final int plans_icon = R.id.plans_icon;

    public static final int plans_subtitle = R.id.plans_subtitle;

    public static final int plans_title = R.id.plans_title;

    public static final int play_button = R.id.play_button;

    public static final int play_icon = R.id.play_icon;

    public static final int player_settings = R.id.player_settings;

    public static final int pointer_holder = R.id.pointer_holder;

    public static final int pointer_space_left = R.id.pointer_space_left;

    public static final int pointer_space_right = R.id.pointer_space_right;

    public static final int portal_locked_text = R.id.portal_locked_text;

    public static final int position = R.id.position;

    public static final int positionX = R.id.positionX;

    public static final int positionY = R.id.positionY;

    public static final int positive_button = R.id.positive_button;

    public static final int post = R.id.post;

    public static final int post_and_folow_holder = R.id.post_and_folow_holder;

    public static final int post_and_folow_info_button = R.id.post_and_folow_info_button;

    public static final int post_and_folow_value = R.id.post_and_folow_value;

    public static final int post_container = R.id.post_container;

    public static final int post_image = R.id.post_image;

    public static final int post_touch_target = R.id.post_touch_target;

    public static final int post_view = R.id.post_view;

    public static final int posted_time = R.id.posted_time;

    public static final int preferred_days = R.id.preferred_days;

    public static final int preferred_days_label = R.id.preferred_days_label;

    public static final int preview = R.id.preview;

    public static final int preview_avatar = R.id.preview_avatar;

    public static final int preview_name = R.id.preview_name;

    public static final int preview_summary = R.id.preview_summary;

    public static final int previous_date_button = R.id.previous_date_button;

    /**
     * The month entry has two price fields, price_month and price_month_week. The quarter and year
     * entries each have three, because they add a _savings field.
     */
    public static final int price_month = R.id.price_month;

    public static final int price_month_week = R.id.price_month_week;

    public static final int price_quarter = R.id.price_quarter;

    public static final int price_quarter_savings = R.id.price_quarter_savings;

    public static final int price_quarter_week = R.id.price_quarter_week;

    public static final int price_year = R.id.price_year;

    public static final int price_year_savings = R.id.price_year_savings;

    public static final int price_year_week = R.id.price_year_week;

    public static final int pricing_title = R.id.pricing_title;

    public static final int primary_button = R.id.primary_button;

    public static final int primary_value = R.id.primary_value;

    public static final int privacy_content_holder = R.id.privacy_content_holder;

    public static final int privacy_settings = R.id.privacy_settings;

    public static final int pro = R.id.pro;

    public static final int pro_account = R.id.pro_account;

    public static final int pro_account_status = R.id.pro_account_status;

    public static final int pro_account_text = R.id.pro_account_text;

    public static final int pro_badge = R.id.pro_badge;

    public static final int pro_banner = R.id.pro_banner;

    public static final int pro_button = R.id.pro_button;

    public static final int pro_circle = R.id.pro_circle;

    public static final int pro_confirmation_summary = R.id.pro_confirmation_summary;

    public static final int pro_features_holder = R.id.pro_features_holder;

    public static final int pro_features_title = R.id.pro_features_title;

    public static final int pro_icon = R.id.pro_icon;

    public static final int pro_image_container = R.id.pro_image_container;

    public static final int pro_label = R.id.pro_label;

    public static final int pro_only = R.id.pro_only;

    public static final int pro_overlay = R.id.pro_overlay;

    public static final int pro_summary = R.id.pro_summary;

    public static final int pro_switch = R.id.pro_switch;

    public static final int pro_switch_container = R.id.pro_switch_container;

    public static final int pro_text_label = R.id.pro_text_label;

    public static final int pro_title = R.id.pro_title;

    public static final int pro_workouts_holder = R.id.pro_workouts_holder;

    public static final int pro_workouts_icon_for_basic = R.id.pro_workouts_icon_for_basic;

    public static final int pro_workouts_icon_for_pro = R.id.pro_workouts_icon_for_pro;

    public static final int pro_workouts_title = R.id.pro_workouts_title;

    public static final int pro_wreath = R.id.pro_wreath;

    public static final int product_card = R.id.product_card;

    public static final int product_holder = R.id.product_holder;

    public static final int product_name = R.id.product_name;

    public static final int product_price = R.id.product_price;

    public static final int product_title = R.id.product_title;

    public static final int products_container = R.id.products_container;

    public static final int profession = R.id.profession;

    public static final int professional_profile_button = R.id.professional_profile_button;

    public static final int profile_card = R.id.profile_card;

    public static final int profile_info = R.id.profile_info;

    public static final int profile_picture = R.id.profile_picture;

    public static final int profile_toolbar = R.id.profile_toolbar;

    public static final int profile_toolbar_coordinator = R.id.profile_toolbar_coordinator;

    public static final int progress = R.id.progress;

    /**
     * progressBar and progress_bar are separate ids. progressBar comes first because a capital B
     * sorts below the underscore.
     */
    public static final int progressBar = R.id.progressBar;

    public static final int progress_background = R.id.progress_background;

    public static final int progress_bar = R.id.progress_bar;

    public static final int progress_card = R.id.progress_card;

    public static final int progress_circular = R.id.progress_circular;

    public static final int progress_holder = R.id.progress_holder;

    public static final int progress_horizontal = R.id.progress_horizontal;

    public static final int progress_loader = R.id.progress_loader;

    public static final int progress_pictures_holder = R.id.progress_pictures_holder;

    public static final int progress_pictures_info_button = R.id.progress_pictures_info_button;

    public static final int progress_pictures_value = R.id.progress_pictures_value;

    public static final int progress_tracking_button = R.id.progress_tracking_button;

    public static final int progress_values = R.id.progress_values;

    public static final int promotion_content = R.id.promotion_content;

    public static final int promotion_content_action = R.id.promotion_content_action;

    public static final int promotion_content_action_button = R.id.promotion_content_action_button;

    public static final int promotion_content_image = R.id.promotion_content_image;

    public static final int promotion_content_text = R.id.promotion_content_text;

    public static final int promotion_stub = R.id.promotion_stub;

    public static final int promotion_text = R.id.promotion_text;

    public static final int protein_color = R.id.protein_color;

    public static final int protein_progress = R.id.protein_progress;

    public static final int protein_text = R.id.protein_text;

    public static final int proteins = R.id.proteins;

    public static final int pulse = R.id.pulse;

    public static final int push_checkboxes = R.id.push_checkboxes;

    public static final int qr_code = R.id.qr_code;

    public static final int qr_code_border = R.id.qr_code_border;

    public static final int qr_code_text = R.id.qr_code_text;

    public static final int quarter_button = R.id.quarter_button;

    public static final int quarter_text = R.id.quarter_text;

    public static final int question_amount_of_clients = R.id.question_amount_of_clients;

    public static final int question_goal = R.id.question_goal;

    public static final int question_goal_instructions = R.id.question_goal_instructions;

    public static final int question_training_facility = R.id.question_training_facility;

    public static final int radio = R.id.radio;

    public static final int radio_group = R.id.radio_group;

    public static final int range_bpm = R.id.range_bpm;

    public static final int range_percentage = R.id.range_percentage;

    public static final int range_title = R.id.range_title;

    public static final int rank = R.id.rank;

    public static final int rate_your_conversation_text_view = R.id.rate_your_conversation_text_view;

    public static final int ratio = R.id.ratio;

    public static final int reaction_input_view = R.id.reaction_input_view;

    public static final int reaction_text = R.id.reaction_text;

    public static final int recent_conversation_card_layout = R.id.recent_conversation_card_layout;

    public static final int recent_conversation_header = R.id.recent_conversation_header;

    public static final int rectangles = R.id.rectangles;

    public static final int recycler_view = R.id.recycler_view;

    public static final int register_button = R.id.register_button;

    public static final int register_coach_view_pager = R.id.register_coach_view_pager;

    public static final int reload_button = R.id.reload_button;

    public static final int reminders_daily_summary_holder = R.id.reminders_daily_summary_holder;

    public static final int reminders_workout_holder = R.id.reminders_workout_holder;

    public static final int remove_button = R.id.remove_button;

    public static final int repeat = R.id.repeat;

    public static final int reset = R.id.reset;

    public static final int rest_between_activities = R.id.rest_between_activities;

    public static final int rest_between_sets = R.id.rest_between_sets;

    public static final int reverseSawtooth = R.id.reverseSawtooth;

    /**
     * review_, review_text_ and reviewer_ each run from 1 to 3, giving nine fields in three
     * parallel series.
     */
    public static final int review_1 = R.id.review_1;

    public static final int review_2 = R.id.review_2;

    public static final int review_3 = R.id.review_3;

    public static final int review_text_1 = R.id.review_text_1;

    public static final int review_text_2 = R.id.review_text_2;

    public static final int review_text_3 = R.id.review_text_3;

    public static final int reviewer_1 = R.id.reviewer_1;

    public static final int reviewer_2 = R.id.reviewer_2;

    public static final int reviewer_3 = R.id.reviewer_3;

    public static final int right = R.id.right;

    public static final int right_action_holder = R.id.right_action_holder;

    public static final int right_icon = R.id.right_icon;

    public static final int right_profile_picture = R.id.right_profile_picture;

    public static final int right_side = R.id.right_side;

    public static final int ripple_view = R.id.ripple_view;

    public static final int root = R.id.root;

    public static final int root_view = R.id.root_view;

    public static final int rounded = R.id.rounded;

    public static final int row = R.id.row;

    public static final int row_reverse = R.id.row_reverse;

    public static final int satellite = R.id.satellite;

    public static final int save_image_matrix = R.id.save_image_matrix;

    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

    public static final int save_scale_type = R.id.save_scale_type;

    public static final int sawtooth = R.id.sawtooth;

    public static final int scale = R.id.scale;

    public static final int scan_barcode_text = R.id.scan_barcode_text;

    public static final int scan_text = R.id.scan_text;

    public static final int schedule_loader = R.id.schedule_loader;

    public static final int schedule_unavailable_text = R.id.schedule_unavailable_text;

    public static final int schedules = R.id.schedules;

    public static final int schedules_spinner = R.id.schedules_spinner;

    public static final int scheduling_button = R.id.scheduling_button;

    public static final int screen = R.id.screen;

    public static final int screen_bg_image = R.id.screen_bg_image;

    public static final int screen_container = R.id.screen_container;

    public static final int screen_root = R.id.screen_root;

    public static final int scroll = R.id.scroll;

    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

    /**
     * scrollView, scroll_view and scrollview are three distinct fields with three distinct values.
     * Their order, capital V, then underscore, then lowercase v, follows code points.
     */
    public static final int scrollView = R.id.scrollView;

    public static final int scroll_view = R.id.scroll_view;

    public static final int scrollable = R.id.scrollable;

    public static final int scrollview = R.id.scrollview;

    public static final int search = R.id.search;

    public static final int search_badge = R.id.search_badge;

    public static final int search_bar = R.id.search_bar;

    public static final int search_button = R.id.search_button;

    public static final int search_close_btn = R.id.search_close_btn;

    public static final int search_edit_frame = R.id.search_edit_frame;

    public static final int search_field = R.id.search_field;

    public static final int search_go_btn = R.id.search_go_btn;

    public static final int search_list = R.id.search_list;

    public static final int search_mag_icon = R.id.search_mag_icon;

    public static final int search_plate = R.id.search_plate;

    public static final int search_result_fragments_holder = R.id.search_result_fragments_holder;

    public static final int search_src_text = R.id.search_src_text;

    public static final int search_voice_btn = R.id.search_voice_btn;

    public static final int second_instructor_image = R.id.second_instructor_image;

    public static final int second_instructor_name = R.id.second_instructor_name;

    /**
     * second_picker and seconds_picker are separate ids, like the hour and minute picker pairs.
     */
    public static final int second_picker = R.id.second_picker;

    public static final int secondary_button = R.id.secondary_button;

    public static final int secondary_value = R.id.secondary_value;

    public static final int seconds_picker = R.id.seconds_picker;

    public static final int see_previous = R.id.see_previous;

    public static final int select_dialog_listview = R.id.select_dialog_listview;

    public static final int select_list = R.id.select_list;

    public static final int select_muscle_group = R.id.select_muscle_group;

    public static final int selected = R.id.selected;

    public static final int selected_clients_list = R.id.selected_clients_list;

    public static final int selected_coach_client_bottom_bar = R.id.selected_coach_client_bottom_bar;

    public static final int selected_workout_days = R.id.selected_workout_days;

    public static final int selection_border = R.id.selection_border;

    public static final int selector_space_left = R.id.selector_space_left;

    public static final int selector_text = R.id.selector_text;

    public static final int send = R.id.send;

    public static final int send_button = R.id.send_button;

    public static final int send_button_fading_background = R.id.send_button_fading_background;

    public static final int send_comment_button = R.id.send_comment_button;

    public static final int send_comment_container = R.id.send_comment_container;

    public static final int send_comment_text = R.id.send_comment_text;

    public static final int send_feedback = R.id.send_feedback;

    public static final int send_invitation_button = R.id.send_invitation_button;

    public static final int separator = R.id.separator;

    public static final int set_amount = R.id.set_amount;

    public static final int set_number = R.id.set_number;

    public static final int set_type_selector = R.id.set_type_selector;

    public static final int set_weight = R.id.set_weight;

    public static final int sets = R.id.sets;

    public static final int sets_container = R.id.sets_container;

    public static final int settings = R.id.settings;

    public static final int settings_checkbox_audio_motivation = R.id.settings_checkbox_audio_motivation;

    public static final int settings_checkbox_audio_timer = R.id.settings_checkbox_audio_timer;

    public static final int settings_checkbox_countdown_sound = R.id.settings_checkbox_countdown_sound;

    public static final int settings_checkbox_reminder_daily_summary = R.id.settings_checkbox_reminder_daily_summary;

    public static final int settings_checkbox_reminder_workout = R.id.settings_checkbox_reminder_workout;

    public static final int settings_header_audio = R.id.settings_header_audio;

    public static final int settings_header_personal = R.id.settings_header_personal;

    public static final int settings_header_reminders = R.id.settings_header_reminders;

    public static final int settings_header_rest_period = R.id.settings_header_rest_period;

    public static final int settings_header_units = R.id.settings_header_units;

    public static final int settings_reminder_daily_summary = R.id.settings_reminder_daily_summary;

    public static final int settings_reminder_workout_value = R.id.settings_reminder_workout_value;

    public static final int shedule = R.id.shedule;

    public static final int sheet_root = R.id.sheet_root;

    public static final int sheet_view = R.id.sheet_view;

    public static final int shortcut = R.id.shortcut;

    public static final int showCustom = R.id.showCustom;

    public static final int showHome = R.id.showHome;

    public static final int showTitle = R.id.showTitle;

    public static final int sign_up_button = R.id.sign_up_button;

    public static final int signup_text = R.id.signup_text;

    public static final int sin = R.id.sin;

    public static final int sizeX = R.id.sizeX;

    public static final int sizeY = R.id.sizeY;

    public static final int skills_holder = R.id.skills_holder;

    public static final int skills_spinner = R.id.skills_spinner;

    public static final int skipCollapsed = R.id.skipCollapsed;

    public static final int slide = R.id.slide;

    public static final int small = R.id.small;

    public static final int smallLabel = R.id.smallLabel;

    public static final int small_circle = R.id.small_circle;

    public static final int snackbar_action = R.id.snackbar_action;

    public static final int snackbar_text = R.id.snackbar_text;

    public static final int snap = R.id.snap;

    public static final int snapMargins = R.id.snapMargins;

    public static final int social_button_layout = R.id.social_button_layout;

    public static final int social_stats = R.id.social_stats;

    public static final int space_around = R.id.space_around;

    public static final int space_between = R.id.space_between;

    public static final int space_evenly = R.id.space_evenly;

    public static final int space_to_hide_bottom_shadow = R.id.space_to_hide_bottom_shadow;

    public static final int spacer = R.id.spacer;

    public static final int spaceship_icon = R.id.spaceship_icon;

    public static final int speed = R.id.speed;

    public static final int speed_holder = R.id.speed_holder;

    public static final int spline = R.id.spline;

    public static final int split_action_bar = R.id.split_action_bar;

    public static final int spread = R.id.spread;

    public static final int spread_inside = R.id.spread_inside;

    public static final int square = R.id.square;

    public static final int src_atop = R.id.src_atop;

    public static final int src_in = R.id.src_in;

    public static final int src_over = R.id.src_over;

    public static final int staff = R.id.staff;

    public static final int staff_label = R.id.staff_label;

    public static final int standard = R.id.standard;

    public static final int star = R.id.star;

    /**
     * star_rating_1 to star_rating_15 are fifteen fields ordered as text. Suffixes 10 to 15
     * therefore sit right after 1, and 2 through 9 follow them.
     */
    public static final int star_rating_1 = R.id.star_rating_1;

    public static final int star_rating_10 = R.id.star_rating_10;

    public static final int star_rating_11 = R.id.star_rating_11;

    public static final int star_rating_12 = R.id.star_rating_12;

    public static final int star_rating_13 = R.id.star_rating_13;

    public static final int star_rating_14 = R.id.star_rating_14;

    public static final int star_rating_15 = R.id.star_rating_15;

    public static final int star_rating_2 = R.id.star_rating_2;

    public static final int star_rating_3 = R.id.star_rating_3;

    public static final int star_rating_4 = R.id.star_rating_4;

    public static final int star_rating_5 = R.id.star_rating_5;

    public static final int star_rating_6 = R.id.star_rating_6;

    public static final int star_rating_7 = R.id.star_rating_7;

    public static final int star_rating_8 = R.id.star_rating_8;

    public static final int star_rating_9 = R.id.star_rating_9;

    public static final int stars = R.id.stars;

    /**
     * stars_left, stars_middle and stars_right each have a matching stars_tail_ field, giving six
     * ids in two parallel triples.
     */
    public static final int stars_left = R.id.stars_left;

    public static final int stars_middle = R.id.stars_middle;

    public static final int stars_right = R.id.stars_right;

    public static final int stars_tail_left = R.id.stars_tail_left;

    public static final int stars_tail_middle = R.id.stars_tail_middle;

    public static final int stars_tail_right = R.id.stars_tail_right;

    public static final int start = R.id.start;

    public static final int startHorizontal = R.id.startHorizontal;

    public static final int startVertical = R.id.startVertical;

    public static final int start_date = R.id.start_date;

    public static final int start_date_container = R.id.start_date_container;

    public static final int start_date_value = R.id.start_date_value;

    public static final int start_search = R.id.start_search;

    public static final int state_liked = R.id.state_liked;

    public static final int statistics_card = R.id.statistics_card;

    public static final int statistics_content = R.id.statistics_content;

    public static final int stats_holder = R.id.stats_holder;

    public static final int status_bar_background = R.id.status_bar_background;

    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

    public static final int status_label = R.id.status_label;

    public static final int status_message = R.id.status_message;

    public static final int stepperLayout = R.id.stepperLayout;

    public static final int still = R.id.still;

    public static final int stop = R.id.stop;

    public static final int stopwatch = R.id.stopwatch;

    public static final int stream_header = R.id.stream_header;

    public static final int stream_main_text = R.id.stream_main_text;

    public static final int street_extra = R.id.street_extra;

    public static final int street_extra_layout = R.id.street_extra_layout;

    public static final int street_name = R.id.street_name;

    public static final int street_name_layout = R.id.street_name_layout;

    public static final int strength_metadata = R.id.strength_metadata;

    /**
     * strength_reps_data_set_ runs from 1 to 5, while strength_reps_weight_slot_ runs from 1 to 6.
     * The two series have different lengths, so index-based code cannot assume they pair up one
     * for one.
     */
    public static final int strength_reps_data_set_1 = R.id.strength_reps_data_set_1;

    public static final int strength_reps_data_set_2 = R.id.strength_reps_data_set_2;

    public static final int strength_reps_data_set_3 = R.id.strength_reps_data_set_3;

    public static final int strength_reps_data_set_4 = R.id.strength_reps_data_set_4;

    public static final int strength_reps_data_set_5 = R.id.strength_reps_data_set_5;

    public static final int strength_reps_space = R.id.strength_reps_space;

    public static final int strength_reps_weight_slot_1 = R.id.strength_reps_weight_slot_1;

    public static final int strength_reps_weight_slot_2 = R.id.strength_reps_weight_slot_2;

    public static final int strength_reps_weight_slot_3 = R.id.strength_reps_weight_slot_3;

    public static final int strength_reps_weight_slot_4 = R.id.strength_reps_weight_slot_4;

    public static final int strength_reps_weight_slot_5 = R.id.strength_reps_weight_slot_5;

    public static final int strength_reps_weight_slot_6 = R.id.strength_reps_weight_slot_6;

    public static final int stretch = R.id.stretch;

    public static final int stroke_view = R.id.stroke_view;

    public static final int submenuarrow = R.id.submenuarrow;

    public static final int submit_area = R.id.submit_area;

    public static final int subtitle = R.id.subtitle;

    public static final int subtitle_right = R.id.subtitle_right;

    public static final int subtitle_view = R.id.subtitle_view;

    public static final int summary = R.id.summary;

    public static final int swipe_refresh = R.id.swipe_refresh;

    public static final int switch_club = R.id.switch_club;

    public static final int sync_settings = R.id.sync_settings;

    public static final int tabMode = R.id.tabMode;

    public static final int tab_layout = R.id.tab_layout;

    public static final int tabs = R.id.tabs;

    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    public static final int tag_click_guard = R.id.tag_click_guard;

    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    public static final int tag_transition_group = R.id.tag_transition_group;

    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    public static final int team_wallpaper_image = R.id.team_wallpaper_image;

    public static final int teammate_wallpaper_image = R.id.teammate_wallpaper_image;

    public static final int terrain = R.id.terrain;

    public static final int text = R.id.text;

    public static final int text2 = R.id.text2;

    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

    public static final int textStart = R.id.textStart;

    public static final int text_input_end_icon = R.id.text_input_end_icon;

    public static final int text_input_start_icon = R.id.text_input_start_icon;

    public static final int text_view = R.id.text_view;

    public static final int textinput_counter = R.id.textinput_counter;

    public static final int textinput_error = R.id.textinput_error;

    public static final int textinput_helper_text = R.id.textinput_helper_text;

    public static final int three_months_background_gradient = R.id.three_months_background_gradient;

    public static final int thumb = R.id.thumb;

    public static final int thumbnail = R.id.thumbnail;

    public static final int thumbnail_frame = R.id.thumbnail_frame;

    public static final int tier_buy_holder = R.id.tier_buy_holder;

    public static final int tier_diamond_background = R.id.tier_diamond_background;

    /**
     * tier_diamond_, tier_gold_ and tier_silver_ each declare six fields: background, clients,
     * clients_amount, holder, monthly and price. Code that handles one tier can reach the same
     * parts of another by swapping the prefix.
     */
    public static final int tier_diamond_clients = R.id.tier_diamond_clients;

    public static final int tier_diamond_clients_amount = R.id.tier_diamond_clients_amount;

    public static final int tier_diamond_holder = R.id.tier_diamond_holder;

    public static final int tier_diamond_monthly = R.id.tier_diamond_monthly;

    public static final int tier_diamond_price = R.id.tier_diamond_price;

    public static final int tier_gold_background = R.id.tier_gold_background;

    public static final int tier_gold_clients = R.id.tier_gold_clients;

    public static final int tier_gold_clients_amount = R.id.tier_gold_clients_amount;

    public static final int tier_gold_holder = R.id.tier_gold_holder;

    public static final int tier_gold_monthly = R.id.tier_gold_monthly;

    public static final int tier_gold_price = R.id.tier_gold_price;

    public static final int tier_silver_background = R.id.tier_silver_background;

    public static final int tier_silver_clients = R.id.tier_silver_clients;

    public static final int tier_silver_clients_amount = R.id.tier_silver_clients_amount;

    public static final int tier_silver_holder = R.id.tier_silver_holder;

    public static final int tier_silver_monthly = R.id.tier_silver_monthly;

    public static final int tier_silver_price = R.id.tier_silver_price;

    public static final int tile_background = R.id.tile_background;

    public static final int tile_icon = R.id.tile_icon;

    public static final int tile_label = R.id.tile_label;

    public static final int tile_size = R.id.tile_size;

    public static final int time = R.id.time;

    public static final int time_circle = R.id.time_circle;

    public static final int time_frame_end = R.id.time_frame_end;

    public static final int time_frame_holder = R.id.time_frame_holder;

    public static final int time_frame_start = R.id.time_frame_start;

    public static final int time_icon = R.id.time_icon;

    public static final int time_remaining = R.id.time_remaining;

    public static final int time_remaining_joined = R.id.time_remaining_joined;

    public static final int time_remaining_unjoined = R.id.time_remaining_unjoined;

    public static final int time_total = R.id.time_total;

    public static final int time_total_label = R.id.time_total_label;

    public static final int timer = R.id.timer;

    public static final int title = R.id.title;

    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

    public static final int titleLayout = R.id.titleLayout;

    public static final int title_bar_text = R.id.title_bar_text;

    public static final int title_button = R.id.title_button;

    public static final int title_note_holder = R.id.title_note_holder;

    public static final int title_template = R.id.title_template;

    public static final int title_view = R.id.title_view;

    public static final int to_spinner = R.id.to_spinner;

    public static final int to_text_view = R.id.to_text_view;

    public static final int today = R.id.today;

    public static final int today_holder = R.id.today_holder;

    public static final int today_promotion_holder = R.id.today_promotion_holder;

    public static final int today_promotion_title = R.id.today_promotion_title;

    public static final int today_thumbnail = R.id.today_thumbnail;

    public static final int toggle = R.id.toggle;

    public static final int toggle_all_none = R.id.toggle_all_none;

    public static final int toolbar = R.id.toolbar;

    public static final int toolbar_content_container = R.id.toolbar_content_container;

    public static final int toolbar_progress_bar = R.id.toolbar_progress_bar;

    public static final int toolbar_shadow = R.id.toolbar_shadow;

    public static final int toolbar_title = R.id.toolbar_title;

    public static final int tooltips_settings = R.id.tooltips_settings;

    public static final int top = R.id.top;

    public static final int topLayout = R.id.topLayout;

    public static final int topPanel = R.id.topPanel;

    public static final int top_action_text = R.id.top_action_text;

    public static final int top_bar = R.id.top_bar;

    public static final int top_border = R.id.top_border;

    public static final int top_button = R.id.top_button;

    public static final int top_padding = R.id.top_padding;

    public static final int top_part = R.id.top_part;

    public static final int total_traveled = R.id.total_traveled;

    public static final int total_traveled_label = R.id.total_traveled_label;

    public static final int touch = R.id.touch;

    public static final int touch_outside = R.id.touch_outside;

    public static final int touch_view = R.id.touch_view;

    public static final int transitionToEnd = R.id.transitionToEnd;

    public static final int transitionToStart = R.id.transitionToStart;

    public static final int transition_current_scene = R.id.transition_current_scene;

    public static final int transition_layout_save = R.id.transition_layout_save;

    public static final int transition_position = R.id.transition_position;

    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

    public static final int transition_transform = R.id.transition_transform;

    public static final int traveled_icon = R.id.traveled_icon;

    public static final int triangle = R.id.triangle;

    public static final int twelve_months_text = R.id.twelve_months_text;

    public static final int twitter_button = R.id.twitter_button;

    public static final int unchecked = R.id.unchecked;

    public static final int underline = R.id.underline;

    public static final int unfollow_button = R.id.unfollow_button;

    public static final int uniform = R.id.uniform;

    public static final int unit = R.id.unit;

    public static final int unknown = R.id.unknown;

    public static final int unlabeled = R.id.unlabeled;

    public static final int unlimited_meal_plans_holder = R.id.unlimited_meal_plans_holder;

    public static final int unlimited_meal_plans_icon_for_basic = R.id.unlimited_meal_plans_icon_for_basic;

    public static final int unlimited_meal_plans_icon_for_pro = R.id.unlimited_meal_plans_icon_for_pro;

    public static final int unlimited_meal_plans_title = R.id.unlimited_meal_plans_title;

    public static final int unlink = R.id.unlink;

    public static final int up = R.id.up;

    public static final int upcoming_activities_card = R.id.upcoming_activities_card;

    public static final int update_text = R.id.update_text;

    public static final int updated = R.id.updated;

    public static final int upgrade_button_stub = R.id.upgrade_button_stub;

    public static final int upgrade_downgrade_button = R.id.upgrade_downgrade_button;

    public static final int useLogo = R.id.useLogo;

    public static final int used_muscles_widget = R.id.used_muscles_widget;

    public static final int user_gender_radio = R.id.user_gender_radio;

    public static final int user_icon = R.id.user_icon;

    public static final int user_profile_header = R.id.user_profile_header;

    public static final int user_profile_image = R.id.user_profile_image;

    /**
     * user_profileimg is followed by user_profileimg1 to user_profileimg5, six separate ids in
     * total. The unnumbered one is not the same as any numbered one.
     */
    public static final int user_profileimg = R.id.user_profileimg;

    public static final int user_profileimg1 = R.id.user_profileimg1;

    public static final int user_profileimg2 = R.id.user_profileimg2;

    public static final int user_profileimg3 = R.id.user_profileimg3;

    public static final int user_profileimg4 = R.id.user_profileimg4;

    public static final int user_profileimg5 = R.id.user_profileimg5;

    public static final int username = R.id.username;

    public static final int username_view = R.id.username_view;

    public static final int valid_until = R.id.valid_until;

    public static final int valid_until_container = R.id.valid_until_container;

    public static final int value = R.id.value;

    /**
     * value_holder1 to value_holder3 attach the digit with no underscore.
     */
    public static final int value_holder1 = R.id.value_holder1;

    public static final int value_holder2 = R.id.value_holder2;

    public static final int value_holder3 = R.id.value_holder3;

    public static final int vertical = R.id.vertical;

    public static final int vibrate_switch = R.id.vibrate_switch;

    public static final int video = R.id.video;

    public static final int videoLayout = R.id.videoLayout;

    public static final int video_container = R.id.video_container;

    public static final int video_holder = R.id.video_holder;

    public static final int video_icon = R.id.video_icon;

    public static final int video_image_container = R.id.video_image_container;

    public static final int video_on_demond_holder = R.id.video_on_demond_holder;

    public static final int video_on_demond_icon_for_basic = R.id.video_on_demond_icon_for_basic;

    public static final int video_on_demond_icon_for_pro = R.id.video_on_demond_icon_for_pro;

    public static final int video_on_demond_title = R.id.video_on_demond_title;

    public static final int video_overlay = R.id.video_overlay;

    public static final int video_subtitle = R.id.video_subtitle;

    public static final int video_thumbnail = R.id.video_thumbnail;

    public static final int video_title = R.id.video_title;

    public static final int video_view = R.id.video_view;

    public static final int videoframe = R.id.videoframe;

    public static final int view_offset_helper = R.id.view_offset_helper;

    public static final int view_pager = R.id.view_pager;

    public static final int visible = R.id.visible;

    public static final int visible_name_holder = R.id.visible_name_holder;

    public static final int visible_name_info_button = R.id.visible_name_info_button;

    public static final int visible_name_value = R.id.visible_name_value;

    public static final int wallpaper_image = R.id.wallpaper_image;

    public static final int warning_icon = R.id.warning_icon;

    public static final int water = R.id.water;

    /**
     * webView and webview are distinct fields with distinct values, ordered by the capital V
     * sorting below the lowercase v.
     */
    public static final int webView = R.id.webView;

    public static final int webview = R.id.webview;

    public static final int week_day = R.id.week_day;

    public static final int week_diary_widget = R.id.week_diary_widget;

    public static final int week_information = R.id.week_information;

    public static final int weight = R.id.weight;

    public static final int weight_container = R.id.weight_container;

    public static final int weight_goal = R.id.weight_goal;

    public static final int weight_icon = R.id.weight_icon;

    /**
     * weight_unit_option_imperial and weight_unit_option_metric are separate ids sitting next to
     * weight_unit_options, which is a third, unrelated id.
     */
    public static final int weight_unit_option_imperial = R.id.weight_unit_option_imperial;

    public static final int weight_unit_option_metric = R.id.weight_unit_option_metric;

    public static final int weight_unit_options = R.id.weight_unit_options;

    public static final int weight_unit_value = R.id.weight_unit_value;

    public static final int weight_unit_view = R.id.weight_unit_view;

    public static final int weight_value = R.id.weight_value;

    public static final int weight_view = R.id.weight_view;

    public static final int welcome_stars = R.id.welcome_stars;

    public static final int white_bottom = R.id.white_bottom;

    public static final int wide = R.id.wide;

    public static final int widget_root = R.id.widget_root;

    public static final int width = R.id.width;

    public static final int withText = R.id.withText;

    public static final int workout_builder_holder = R.id.workout_builder_holder;

    public static final int workout_builder_icon_for_basic = R.id.workout_builder_icon_for_basic;

    public static final int workout_builder_icon_for_pro = R.id.workout_builder_icon_for_pro;

    public static final int workout_builder_title = R.id.workout_builder_title;

    public static final int workout_button = R.id.workout_button;

    public static final int workout_collections = R.id.workout_collections;

    public static final int workout_content = R.id.workout_content;

    public static final int workout_create_item = R.id.workout_create_item;

    public static final int workout_days = R.id.workout_days;

    public static final int workout_days_widget = R.id.workout_days_widget;

    public static final int workout_description = R.id.workout_description;

    public static final int workout_difficulty = R.id.workout_difficulty;

    public static final int workout_duration = R.id.workout_duration;

    public static final int workout_editor_description = R.id.workout_editor_description;

    public static final int workout_editor_list_activities = R.id.workout_editor_list_activities;

    public static final int workout_editor_list_days = R.id.workout_editor_list_days;

    public static final int workout_editor_name = R.id.workout_editor_name;

    public static final int workout_equipment = R.id.workout_equipment;

    public static final int workout_goal = R.id.workout_goal;

    public static final int workout_image = R.id.workout_image;

    public static final int workout_images_list = R.id.workout_images_list;

    public static final int workout_item = R.id.workout_item;

    public static final int workout_level = R.id.workout_level;

    public static final int workout_level_icon = R.id.workout_level_icon;

    public static final int workout_name = R.id.workout_name;

    public static final int workout_note_card = R.id.workout_note_card;

    public static final int workout_options_container = R.id.workout_options_container;

    public static final int workout_pause_dialog_holder = R.id.workout_pause_dialog_holder;

    public static final int workout_picture = R.id.workout_picture;

    public static final int workout_picture_overlay = R.id.workout_picture_overlay;

    public static final int workout_plans_icon = R.id.workout_plans_icon;

    public static final int workout_plans_text = R.id.workout_plans_text;

    public static final int workout_pro_icon = R.id.workout_pro_icon;

    public static final int workout_reminder_container = R.id.workout_reminder_container;

    public static final int workout_subtitle = R.id.workout_subtitle;

    public static final int workouts_days_label = R.id.workouts_days_label;

    public static final int workouts_header = R.id.workouts_header;

    public static final int workouts_holder = R.id.workouts_holder;

    public static final int workouts_icon = R.id.workouts_icon;

    public static final int workouts_spinner = R.id.workouts_spinner;

    public static final int workouts_subtitle = R.id.workouts_subtitle;

    public static final int workouts_text = R.id.workouts_text;

    public static final int workouts_title = R.id.workouts_title;

    public static final int workouts_type_filter_chip = R.id.workouts_type_filter_chip;

    public static final int wrap = R.id.wrap;

    public static final int wrap_content = R.id.wrap_content;

    public static final int wrap_reverse = R.id.wrap_reverse;

    public static final int write_note = R.id.write_note;

    public static final int write_post = R.id.write_post;

    public static final int write_post_user_picture = R.id.write_post_user_picture;

    public static final int year_button = R.id.year_button;

    public static final int zipcode = R.id.zipcode;

    public static final int zipcode_layout = R.id.zipcode_layout;

    public static final int zoom_image = R.id.zoom_image;

    public static final int zoompicker = R.id.zoompicker;

    /**
     * The final eleven fields share one prefix and close the file. Because the class has no
     * further members, adding an id means inserting a field at its code-point position and adding
     * the matching R.id entry.
     */
    public static final int zxing_back_button = R.id.zxing_back_button;

    public static final int zxing_barcode_scanner = R.id.zxing_barcode_scanner;

    public static final int zxing_barcode_surface = R.id.zxing_barcode_surface;

    public static final int zxing_camera_error = R.id.zxing_camera_error;

    public static final int zxing_decode = R.id.zxing_decode;

    public static final int zxing_decode_failed = R.id.zxing_decode_failed;

    public static final int zxing_decode_succeeded = R.id.zxing_decode_succeeded;

    public static final int zxing_possible_result_points = R.id.zxing_possible_result_points;

    public static final int zxing_prewiew_size_ready = R.id.zxing_prewiew_size_ready;

    public static final int zxing_status_view = R.id.zxing_status_view;

    public static final int zxing_viewfinder_view = R.id.zxing_viewfinder_view;
}
