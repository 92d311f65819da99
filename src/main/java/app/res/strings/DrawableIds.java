/*
 * Maps names to fixed int ids that other code reads as static fields, so callers write a name
 * instead of a ten-digit number. The class has no methods and no mutable state, and every field is
 * public static final int. Most ids are given inline, which makes them compile-time constants that
 * Java copies into each class that reads them. A smaller set is declared blank and filled by the
 * static initializer at the end, so readers fetch those values at run time once the class is
 * initialized. Throughout the file the names run in sorted order, the values rise strictly with
 * them, and no value repeats.
 */
package app.res.strings;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance carries nothing because every member is static. Read members as
 * DrawableIds.name. The ids must stay distinct, because code holding only the int could not tell
 * two names with the same value apart.
 */
public final class DrawableIds {
    /**
     * First of a run of 86 fields whose values climb by exactly one. This one is 2131230746, and
     * the last of the run, abc_vector_test, is 2131230746 + 85 = 2131230831. Every value inside
     * that range is taken, so a name inserted here has no free number that keeps the ascending
     * order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;

    public static final int abc_action_bar_item_background_material = 2131230747;

    public static final int abc_btn_borderless_material = 2131230748;

    public static final int abc_btn_check_material = 2131230749;

    public static final int abc_btn_check_material_anim = 2131230750;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;

    public static final int abc_btn_colored_material = 2131230753;

    public static final int abc_btn_default_mtrl_shape = 2131230754;

    public static final int abc_btn_radio_material = 2131230755;

    public static final int abc_btn_radio_material_anim = 2131230756;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230759;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230760;

    public static final int abc_cab_background_internal_bg = 2131230761;

    public static final int abc_cab_background_top_material = 2131230762;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230763;

    public static final int abc_control_background_material = 2131230764;

    public static final int abc_dialog_material_background = 2131230765;

    public static final int abc_edit_text_material = 2131230766;

    public static final int abc_ic_ab_back_material = 2131230767;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230768;

    public static final int abc_ic_clear_material = 2131230769;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230770;

    public static final int abc_ic_go_search_api_material = 2131230771;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230772;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230773;

    public static final int abc_ic_menu_overflow_material = 2131230774;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230775;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230776;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230777;

    public static final int abc_ic_search_api_material = 2131230778;

    /**
     * The star names cover three sizes for full and half stars, taking 2131230779 to 2131230784.
     * The three full names come first because they sort ahead of the half names.
     */
    public static final int abc_ic_star_black_16dp = 2131230779;

    public static final int abc_ic_star_black_36dp = 2131230780;

    public static final int abc_ic_star_black_48dp = 2131230781;

    public static final int abc_ic_star_half_black_16dp = 2131230782;

    public static final int abc_ic_star_half_black_36dp = 2131230783;

    public static final int abc_ic_star_half_black_48dp = 2131230784;

    public static final int abc_ic_voice_search_api_material = 2131230785;

    public static final int abc_item_background_holo_dark = 2131230786;

    public static final int abc_item_background_holo_light = 2131230787;

    public static final int abc_list_divider_material = 2131230788;

    public static final int abc_list_divider_mtrl_alpha = 2131230789;

    public static final int abc_list_focused_holo = 2131230790;

    public static final int abc_list_longpressed_holo = 2131230791;

    public static final int abc_list_pressed_holo_dark = 2131230792;

    public static final int abc_list_pressed_holo_light = 2131230793;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230794;

    public static final int abc_list_selector_background_transition_holo_light = 2131230795;

    public static final int abc_list_selector_disabled_holo_dark = 2131230796;

    public static final int abc_list_selector_disabled_holo_light = 2131230797;

    public static final int abc_list_selector_holo_dark = 2131230798;

    public static final int abc_list_selector_holo_light = 2131230799;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230800;

    public static final int abc_popup_background_mtrl_mult = 2131230801;

    public static final int abc_ratingbar_indicator_material = 2131230802;

    public static final int abc_ratingbar_material = 2131230803;

    public static final int abc_ratingbar_small_material = 2131230804;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230805;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230806;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230807;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230808;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230809;

    public static final int abc_seekbar_thumb_material = 2131230810;

    public static final int abc_seekbar_tick_mark_material = 2131230811;

    public static final int abc_seekbar_track_material = 2131230812;

    public static final int abc_spinner_mtrl_am_alpha = 2131230813;

    public static final int abc_spinner_textfield_background_material = 2131230814;

    public static final int abc_switch_thumb_material = 2131230815;

    public static final int abc_switch_track_mtrl_alpha = 2131230816;

    public static final int abc_tab_indicator_material = 2131230817;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230818;

    public static final int abc_text_cursor_material = 2131230819;

    /**
     * The select-handle names come in dark and light pairs with adjacent values: left is
     * 2131230820 and 2131230821, middle is 2131230822 and 2131230823, and right is 2131230824 and
     * 2131230825.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230820;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230821;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230822;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230823;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230824;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230825;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230826;

    public static final int abc_textfield_default_mtrl_alpha = 2131230827;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230828;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230829;

    public static final int abc_textfield_search_material = 2131230830;

    /**
     * Ends the one-step run. The next field jumps to 2131230833, so no name in this class holds
     * 2131230832.
     */
    public static final int abc_vector_test = 2131230831;

    /**
     * From here the values keep rising but with gaps. For example, 2131230833 is followed by
     * 2131230834 from the static initializer and then 2131230837 for app_fitness_logo. A new id
     * placed among these has to sit inside such a gap to keep the ascending order.
     */
    public static final int activity_list_item_shadow_bottom = 2131230833;

    /**
     * Blank final with no initializer here; it gets 2131230834 in the static block. Because it is
     * not a compile-time constant, it cannot be used as a switch case label or an annotation
     * value. Callers read it when the code runs instead of copying the number into their own
     * class.
     */
    public static final int activity_statistics_circle;

    public static final int app_fitness_logo = 2131230837;

    public static final int app_food_logo = 2131230838;

    public static final int arrow_dropdown = 2131230841;

    public static final int avd_hide_password = 2131230842;

    public static final int avd_show_password = 2131230843;

    public static final int become_pro_dialog_bg = 2131230847;

    public static final int bg_snackbar = 2131230848;

    public static final int bg_workout_details_workout_day = 2131230849;

    public static final int bg_workout_details_workout_day_selected = 2131230850;

    /**
     * Still and animation ids for the checkbox and radio names alternate here, one step apart from
     * 2131230853 to 2131230860. The two blank finals below then continue the run at 2131230861 and
     * 2131230862.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230853;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230854;

    public static final int btn_checkbox_unchecked_mtrl = 2131230855;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230856;

    public static final int btn_radio_off_mtrl = 2131230857;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230858;

    public static final int btn_radio_on_mtrl = 2131230859;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230860;

    /**
     * Blank final set to 2131230861 in the static block, and btn_workoutplayer_play gets
     * 2131230862 there. The inline btn_workoutplayer_play_normal continues at 2131230863, so these
     * three form one consecutive run whose values are written in two places.
     */
    public static final int btn_workoutplayer_pause_pressed;

    public static final int btn_workoutplayer_play;

    public static final int btn_workoutplayer_play_normal = 2131230863;

    public static final int button_rotate = 2131230866;

    /**
     * The six callout names take 2131230871 through 2131230876 without a break, in left, middle,
     * right order with bottom before top.
     */
    public static final int callout_left_bottom = 2131230871;

    public static final int callout_left_top = 2131230872;

    public static final int callout_middle_bottom = 2131230873;

    public static final int callout_middle_top = 2131230874;

    public static final int callout_right_bottom = 2131230875;

    public static final int callout_right_top = 2131230876;

    /**
     * The three circle names sit at 2131230883 to 2131230885. coach_frontpage_overlay then skips
     * ahead to 2131230894.
     */
    public static final int circle_filled = 2131230883;

    public static final int circle_grey = 2131230884;

    public static final int circle_white = 2131230885;

    public static final int coach_frontpage_overlay = 2131230894;

    /**
     * Opens an unbroken stretch from 2131230898 to 2131230944 that spans three prefixes: 24 names
     * with this prefix, 19 starting with common_, and 4 confetti names, for 47 values in all. The
     * run before it ends at 2131230894, so 2131230895 to 2131230897 are unused here.
     */
    public static final int com_facebook_auth_dialog_background = 2131230898;

    public static final int com_facebook_auth_dialog_cancel_background = 2131230899;

    public static final int com_facebook_auth_dialog_header_background = 2131230900;

    public static final int com_facebook_button_background = 2131230901;

    public static final int com_facebook_button_icon = 2131230902;

    public static final int com_facebook_button_icon_blue = 2131230903;

    public static final int com_facebook_button_icon_white = 2131230904;

    public static final int com_facebook_button_like_background = 2131230905;

    public static final int com_facebook_button_like_icon_selected = 2131230906;

    public static final int com_facebook_button_login_background = 2131230907;

    public static final int com_facebook_button_login_logo = 2131230908;

    public static final int com_facebook_button_login_silver_background = 2131230909;

    public static final int com_facebook_close = 2131230910;

    public static final int com_facebook_favicon_blue = 2131230911;

    public static final int com_facebook_profile_picture_blank_portrait = 2131230912;

    public static final int com_facebook_profile_picture_blank_square = 2131230913;

    public static final int com_facebook_tooltip_black_background = 2131230914;

    public static final int com_facebook_tooltip_black_bottomnub = 2131230915;

    public static final int com_facebook_tooltip_black_topnub = 2131230916;

    public static final int com_facebook_tooltip_black_xout = 2131230917;

    public static final int com_facebook_tooltip_blue_background = 2131230918;

    public static final int com_facebook_tooltip_blue_bottomnub = 2131230919;

    public static final int com_facebook_tooltip_blue_topnub = 2131230920;

    public static final int com_facebook_tooltip_blue_xout = 2131230921;

    /**
     * Picks up at 2131230922, straight after the previous prefix ends at 2131230921. Its 19 names
     * end at 2131230940, and the confetti names carry on from 2131230941.
     */
    public static final int common_full_open_on_phone = 2131230922;

    public static final int common_google_signin_btn_icon_dark = 2131230923;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230924;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230925;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230926;

    public static final int common_google_signin_btn_icon_disabled = 2131230927;

    public static final int common_google_signin_btn_icon_light = 2131230928;

    public static final int common_google_signin_btn_icon_light_focused = 2131230929;

    public static final int common_google_signin_btn_icon_light_normal = 2131230930;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230931;

    public static final int common_google_signin_btn_text_dark = 2131230932;

    public static final int common_google_signin_btn_text_dark_focused = 2131230933;

    public static final int common_google_signin_btn_text_dark_normal = 2131230934;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230935;

    public static final int common_google_signin_btn_text_disabled = 2131230936;

    public static final int common_google_signin_btn_text_light = 2131230937;

    public static final int common_google_signin_btn_text_light_focused = 2131230938;

    public static final int common_google_signin_btn_text_light_normal = 2131230939;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230940;

    public static final int confetti_circle = 2131230941;

    public static final int confetti_line = 2131230942;

    public static final int confetti_plus = 2131230943;

    public static final int confetti_stip = 2131230944;

    /**
     * Six design_ names take 2131230957 to 2131230962 consecutively. They follow a gap after
     * confetti_stip at 2131230944.
     */
    public static final int design_bottom_navigation_item_background = 2131230957;

    public static final int design_fab_background = 2131230958;

    public static final int design_ic_visibility = 2131230959;

    public static final int design_ic_visibility_off = 2131230960;

    public static final int design_password_eye = 2131230961;

    public static final int design_snackbar_background = 2131230962;

    public static final int empty_indicator = 2131230968;

    public static final int exercise_icon_white = 2131230972;

    public static final int fab_add = 2131230973;

    public static final int filled_indicator = 2131230976;

    /**
     * The gender names, the two googleg names and gradient_button_ripple form an unbroken run from
     * 2131230985 to 2131230990.
     */
    public static final int gender_icon_female = 2131230985;

    public static final int gender_icon_male = 2131230986;

    public static final int gender_selection_container = 2131230987;

    public static final int googleg_disabled_color_18 = 2131230988;

    public static final int googleg_standard_color_18 = 2131230989;

    public static final int gradient_button_ripple = 2131230990;

    public static final int i = 2131230991;

    /**
     * ic_action_scan_qrcode is 2131231001, and the next inline id, ic_activity_done, is
     * 2131231039. Of the numbers in between, 2131231037 and 2131231038 go to the two blank finals
     * declared just below, and no name here holds the rest.
     */
    public static final int ic_action_scan_qrcode = 2131231001;

    /**
     * Blank final set to 2131231037 in the static block. ic_activity_default_thumb_strength, set
     * to 2131231038, pairs with it, and both sit directly before ic_activity_done at 2131231039.
     */
    public static final int ic_activity_default_thumb_cardio;

    public static final int ic_activity_default_thumb_strength;

    public static final int ic_activity_done = 2131231039;

    public static final int ic_activity_pro = 2131231041;

    /**
     * Blank final set to 2131231042. It lies between ic_activity_pro at 2131231041 and
     * ic_add_black_24dp at 2131231043, completing a run of three values, while 2131231040 is held
     * by no name.
     */
    public static final int ic_activity_still_default;

    public static final int ic_add_black_24dp = 2131231043;

    public static final int ic_ads_icon = 2131231045;

    public static final int ic_arc_reversed = 2131231049;

    public static final int ic_arrow_back_white_24dp = 2131231052;

    public static final int ic_arrow_down = 2131231053;

    public static final int ic_arrow_drop_down_black_24dp = 2131231054;

    public static final int ic_arrow_up = 2131231057;

    public static final int ic_birthday = 2131231060;

    public static final int ic_button_rotate_normal = 2131231068;

    public static final int ic_button_rotate_pressed = 2131231069;

    public static final int ic_cab_done_holo_dark = 2131231070;

    public static final int ic_calories_burned = 2131231080;

    public static final int ic_check = 2131231084;

    public static final int ic_chevron_right_black_24dp = 2131231086;

    public static final int ic_clear_white_24dp = 2131231090;

    public static final int ic_clock = 2131231091;

    public static final int ic_close_icon = 2131231095;

    public static final int ic_composition_icon = 2131231107;

    public static final int ic_connection_link = 2131231108;

    public static final int ic_delete_white_24dp = 2131231112;

    public static final int ic_diary_today = 2131231118;

    public static final int ic_drag_handle = 2131231121;

    public static final int ic_empty_state_progress = 2131231127;

    public static final int ic_facebook = 2131231130;

    public static final int ic_female_icon_active = 2131231133;

    public static final int ic_female_icon_inactive = 2131231134;

    public static final int ic_female_symbol = 2131231135;

    public static final int ic_google_fit = 2131231144;

    public static final int ic_heart = 2131231151;

    public static final int ic_heart_black_24dp = 2131231152;

    public static final int ic_heart_rate = 2131231153;

    public static final int ic_heart_white_24dp = 2131231155;

    public static final int ic_height = 2131231156;

    public static final int ic_info_outline_white = 2131231165;

    public static final int ic_link_off_variant = 2131231170;

    /**
     * Blank final that gets 2131231171 in the static block, one above ic_link_off_variant. The
     * next inline name, ic_lock, resumes at 2131231175.
     */
    public static final int ic_link_variant;

    public static final int ic_lock = 2131231175;

    public static final int ic_lock_black_24dp = 2131231176;

    public static final int ic_male_icon_active = 2131231182;

    public static final int ic_male_icon_inactive = 2131231183;

    public static final int ic_male_symbol = 2131231184;

    public static final int ic_menu_app_workouts_white = 2131231198;

    public static final int ic_menu_moreoverflow_mtrl_alpha_grey = 2131231200;

    public static final int ic_minus_outline = 2131231205;

    public static final int ic_minutes_of_exercise = 2131231206;

    public static final int ic_mode_edit_black_24dp = 2131231207;

    public static final int ic_mode_edit_white_24dp = 2131231208;

    public static final int ic_mtrl_checked_circle = 2131231211;

    public static final int ic_mtrl_chip_checked_black = 2131231212;

    public static final int ic_mtrl_chip_checked_circle = 2131231213;

    public static final int ic_mtrl_chip_close_circle = 2131231214;

    public static final int ic_no_search_results = 2131231219;

    public static final int ic_note = 2131231220;

    public static final int ic_notify = 2131231227;

    public static final int ic_notify_msg = 2131231228;

    public static final int ic_notify_sync = 2131231229;

    public static final int ic_play = 2131231245;

    public static final int ic_play_arrow_white_24dp = 2131231246;

    public static final int ic_plus = 2131231247;

    public static final int ic_plus_outline = 2131231248;

    /**
     * Begins ten consecutive values, 2131231250 to 2131231259, for names sharing the ic_pro_
     * prefix. ic_pro_salad_icon then skips 2131231260 and resumes at 2131231261.
     */
    public static final int ic_pro_activities_icon = 2131231250;

    public static final int ic_pro_arc = 2131231251;

    public static final int ic_pro_background = 2131231252;

    public static final int ic_pro_background_stars = 2131231253;

    public static final int ic_pro_banner = 2131231254;

    public static final int ic_pro_confirmation_background = 2131231255;

    public static final int ic_pro_custom_nutrition_icon = 2131231256;

    public static final int ic_pro_label = 2131231257;

    public static final int ic_pro_label_white = 2131231258;

    public static final int ic_pro_nutrition_plans_icon = 2131231259;

    public static final int ic_pro_salad_icon = 2131231261;

    public static final int ic_pro_tracking_icon = 2131231262;

    public static final int ic_pro_video_icon = 2131231263;

    public static final int ic_scale = 2131231280;

    public static final int ic_search_black_24dp = 2131231285;

    public static final int ic_search_white_24dp = 2131231286;

    /**
     * For the numeric suffix n from 1 to 3, the value is 2131231289 + n; for example,
     * ic_skill_icon_2 is 2131231291. That relation holds only while no name is inserted among
     * them.
     */
    public static final int ic_skill_icon_1 = 2131231290;

    public static final int ic_skill_icon_2 = 2131231291;

    public static final int ic_skill_icon_3 = 2131231292;

    public static final int ic_skip_next = 2131231293;

    public static final int ic_star = 2131231298;

    public static final int ic_star_white = 2131231299;

    public static final int ic_steps = 2131231306;

    public static final int ic_sync_white_24dp = 2131231313;

    public static final int ic_total_traveled = 2131231319;

    public static final int ic_virtuagym_avatar = 2131231330;

    public static final int ic_virtuagym_text = 2131231331;

    public static final int ic_workout = 2131231335;

    public static final int ic_workout_plans_icon = 2131231337;

    public static final int ic_workouts_icon = 2131231338;

    public static final int img_pro = 2131231349;

    public static final int img_stopwatch = 2131231358;

    public static final int img_stopwatch_pointer = 2131231359;

    /**
     * Nine yourock_ image names take 2131231364 through 2131231372. img_yourock_text at 2131231373
     * and input_background at 2131231374 follow, and the next prefixed run begins at 2131231375,
     * so the values stay unbroken up to 2131231451.
     */
    public static final int img_yourock_label_left = 2131231364;

    public static final int img_yourock_label_middle = 2131231365;

    public static final int img_yourock_label_right = 2131231366;

    public static final int img_yourock_stars_left = 2131231367;

    public static final int img_yourock_stars_middle = 2131231368;

    public static final int img_yourock_stars_right = 2131231369;

    public static final int img_yourock_stars_tail_left = 2131231370;

    public static final int img_yourock_stars_tail_middle = 2131231371;

    public static final int img_yourock_stars_tail_right = 2131231372;

    public static final int img_yourock_text = 2131231373;

    public static final int input_background = 2131231374;

    /**
     * Starts 77 fields sharing this prefix, each one apart, from 2131231375 through 2131231451. No
     * value inside the range is free, so an addition here cannot keep the ascending order without
     * renumbering.
     */
    public static final int intercom_article_reaction_background = 2131231375;

    public static final int intercom_article_title_bar_background = 2131231376;

    public static final int intercom_back = 2131231377;

    public static final int intercom_bio = 2131231378;

    public static final int intercom_border = 2131231379;

    public static final int intercom_bubble_background = 2131231380;

    public static final int intercom_bubble_background_admin_bottom = 2131231381;

    public static final int intercom_bubble_background_admin_middle = 2131231382;

    public static final int intercom_bubble_background_admin_top = 2131231383;

    public static final int intercom_bubble_background_user_bottom = 2131231384;

    public static final int intercom_bubble_background_user_middle = 2131231385;

    public static final int intercom_bubble_background_user_top = 2131231386;

    public static final int intercom_chat_bubble = 2131231387;

    public static final int intercom_circular_shadow = 2131231388;

    public static final int intercom_close = 2131231389;

    public static final int intercom_compose = 2131231390;

    public static final int intercom_composer_circular_ripple = 2131231391;

    public static final int intercom_composer_close_icon = 2131231392;

    public static final int intercom_composer_dark_circle = 2131231393;

    public static final int intercom_composer_gallery_expand = 2131231394;

    public static final int intercom_composer_ic_send = 2131231395;

    public static final int intercom_composer_progress_wheel = 2131231396;

    public static final int intercom_composer_send_background = 2131231397;

    public static final int intercom_composer_send_icon = 2131231398;

    public static final int intercom_composer_undo_icon = 2131231399;

    public static final int intercom_composer_white_circle = 2131231400;

    public static final int intercom_conversation_card_background = 2131231401;

    public static final int intercom_conversation_card_with_top_border = 2131231402;

    public static final int intercom_default_avatar_icon = 2131231403;

    public static final int intercom_empty_state_fade = 2131231404;

    public static final int intercom_empty_tall_divider = 2131231405;

    public static final int intercom_error = 2131231406;

    public static final int intercom_expand_arrow = 2131231407;

    public static final int intercom_home_composer_background_ripple = 2131231408;

    public static final int intercom_home_composer_button = 2131231409;

    public static final int intercom_icn_attachment = 2131231410;

    public static final int intercom_icn_fb = 2131231411;

    public static final int intercom_icn_twitter = 2131231412;

    public static final int intercom_input_gallery = 2131231413;

    public static final int intercom_input_gif = 2131231414;

    public static final int intercom_input_text = 2131231415;

    public static final int intercom_is_typing_grey_dot = 2131231416;

    public static final int intercom_launcher_icon = 2131231417;

    public static final int intercom_link_bg = 2131231418;

    public static final int intercom_link_shadow = 2131231419;

    public static final int intercom_linkedin = 2131231420;

    public static final int intercom_list_divider = 2131231421;

    public static final int intercom_location = 2131231422;

    public static final int intercom_logo = 2131231423;

    public static final int intercom_message_error = 2131231424;

    public static final int intercom_new_conversation_send_button = 2131231425;

    public static final int intercom_note_background = 2131231426;

    public static final int intercom_open_help_center = 2131231427;

    public static final int intercom_part_fade_bottom = 2131231428;

    public static final int intercom_play_arrow = 2131231429;

    public static final int intercom_post_gradient = 2131231430;

    public static final int intercom_preview_pill = 2131231431;

    public static final int intercom_progress_wheel = 2131231432;

    public static final int intercom_push_icon = 2131231433;

    public static final int intercom_quick_reply_button_background = 2131231434;

    public static final int intercom_role = 2131231435;

    public static final int intercom_rounded_image_preview = 2131231436;

    public static final int intercom_rounded_rect = 2131231437;

    public static final int intercom_rounded_toast = 2131231438;

    public static final int intercom_search_icon = 2131231439;

    public static final int intercom_search_rect = 2131231440;

    public static final int intercom_shadow = 2131231441;

    public static final int intercom_snooze = 2131231442;

    public static final int intercom_solid_circle = 2131231443;

    public static final int intercom_spinner = 2131231444;

    public static final int intercom_top_shadow = 2131231445;

    public static final int intercom_transparent_dark_circle = 2131231446;

    public static final int intercom_twitter = 2131231447;

    public static final int intercom_unread_dot = 2131231448;

    public static final int intercom_video_thumbnail_fallback = 2131231449;

    public static final int intercom_warning = 2131231450;

    public static final int intercom_white_cursor = 2131231451;

    /**
     * Blank final set to 2131231455. man_back then starts at 2131231458, which leaves 2131231456
     * and 2131231457 unused by this class.
     */
    public static final int linked_activities_line;

    /**
     * Inline and a compile-time constant, unlike the fourteen man_back_ names after it. Those are
     * blank finals set in the static block to 2131231459 through 2131231472, and with this one
     * they form fifteen consecutive values.
     */
    public static final int man_back = 2131231458;

    public static final int man_back_arms_forearms;

    public static final int man_back_arms_triceps;

    public static final int man_back_back_lats;

    public static final int man_back_back_lower;

    public static final int man_back_back_upper;

    public static final int man_back_full_body;

    public static final int man_back_hand;

    public static final int man_back_legs_abductor;

    public static final int man_back_legs_calves;

    public static final int man_back_legs_glutes;

    public static final int man_back_legs_hamstrings;

    /**
     * The trailing underscore is part of the identifier, as it is for man_back_shoulders_,
     * man_front_chest_, man_front_neck_ and man_front_shoulders_. Callers must spell it exactly.
     */
    public static final int man_back_neck_;

    public static final int man_back_shoulders_;

    public static final int man_back_touch;

    /**
     * Follows the same pattern as man_back. This inline value, 2131231473, follows man_back_touch
     * directly, and the sixteen blank finals below get 2131231474 through 2131231489 in the static
     * block. Together, both groups make one unbroken run from 2131231458 to 2131231489.
     */
    public static final int man_front = 2131231473;

    public static final int man_front_abs_obliques;

    public static final int man_front_abs_straight;

    public static final int man_front_arms_biceps;

    public static final int man_front_arms_forearms;

    public static final int man_front_cardio;

    public static final int man_front_chest_;

    public static final int man_front_full_body;

    public static final int man_front_hand;

    /**
     * man_front_legs_abductor and man_front_legs_adductor differ by one letter and by one in
     * value, 2131231482 and 2131231483. The back group declares only the abductor name.
     */
    public static final int man_front_legs_abductor;

    public static final int man_front_legs_adductor;

    public static final int man_front_legs_calves;

    public static final int man_front_legs_quads;

    public static final int man_front_legs_shins;

    public static final int man_front_neck_;

    public static final int man_front_shoulders_;

    public static final int man_front_touch;

    /**
     * man_front_touch ends at 2131231489 and the inline values resume at 2131231504, so the
     * fourteen numbers between them belong to no name here.
     */
    public static final int mtrl_clear_text_button = 2131231504;

    public static final int mtrl_popupmenu_background = 2131231505;

    public static final int mtrl_popupmenu_background_dark = 2131231506;

    public static final int mtrl_tabs_default_indicator = 2131231507;

    public static final int navigation_empty_icon = 2131231508;

    /**
     * Twelve names with this prefix take 2131231509 through 2131231520. They follow the four mtrl_
     * values and navigation_empty_icon without a gap, so 2131231504 to 2131231520 is unbroken.
     */
    public static final int neo_health_devices = 2131231509;

    public static final int neo_health_go_detail = 2131231510;

    public static final int neo_health_go_thumb = 2131231511;

    public static final int neo_health_gradient = 2131231512;

    public static final int neo_health_logo = 2131231513;

    public static final int neo_health_one_detail = 2131231514;

    public static final int neo_health_one_thumb = 2131231515;

    public static final int neo_health_onyx_detail = 2131231516;

    public static final int neo_health_onyx_instruction = 2131231517;

    public static final int neo_health_onyx_thumb = 2131231518;

    public static final int neo_health_pulse_detail = 2131231519;

    public static final int neo_health_pulse_thumb = 2131231520;

    /**
     * notification_action_background is 2131231522, skipping 2131231521. notification_bg skips
     * 2131231523, and the values from 2131231524 to 2131231529 then run without a break.
     */
    public static final int notification_action_background = 2131231522;

    public static final int notification_bg = 2131231524;

    public static final int notification_bg_low = 2131231525;

    public static final int notification_bg_low_normal = 2131231526;

    public static final int notification_bg_low_pressed = 2131231527;

    public static final int notification_bg_normal = 2131231528;

    public static final int notification_bg_normal_pressed = 2131231529;

    public static final int notification_icon_background = 2131231531;

    public static final int notification_template_icon_bg = 2131231532;

    public static final int notification_template_icon_low_bg = 2131231533;

    public static final int notification_tile_bg = 2131231534;

    public static final int notify_panel_notification_icon_bg = 2131231535;

    /**
     * The pro_ names take 2131231543, 2131231544 and 2131231545, skip 2131231546, and resume with
     * 2131231547 and 2131231548.
     */
    public static final int pro_button_background = 2131231543;

    public static final int pro_button_most_popular = 2131231544;

    public static final int pro_card_background = 2131231545;

    public static final int pro_list_scroll_gradient = 2131231547;

    public static final int pro_pricing_gradient = 2131231548;

    public static final int rounded_corners_layout = 2131231556;

    public static final int rounded_corners_pro_layout = 2131231557;

    /**
     * Blank final given 2131231558 in the static block, one above rounded_corners_pro_layout. The
     * word set is not a Java keyword, so it is a legal field name, read as DrawableIds.set.
     */
    public static final int set;

    public static final int stars = 2131231567;

    public static final int tooltip_frame_dark = 2131231572;

    public static final int tooltip_frame_light = 2131231573;

    /**
     * The three white_ names hold 2131231582 to 2131231584 consecutively, after a gap from
     * tooltip_frame_light at 2131231573.
     */
    public static final int white_circle = 2131231582;

    public static final int white_circle_padding = 2131231583;

    public static final int white_ring = 2131231584;

    public static final int workout_fallback_image = 2131231586;

    public static final int workout_item_overlay = 2131231587;

    /**
     * Last and highest value in the class, 2131231589. workout_item_overlay before it is
     * 2131231587, so 2131231588 is unused here. A name added after this one keeps the ascending
     * order only with a larger value, and int still has room up to 2147483647.
     */
    public static final int workout_view_pager_margin = 2131231589;

    // Assigned here rather than inline so these ids are not compile-time constants.
    static {
        // Runs once, when the class is initialized, and every outside read of these fields waits
        // for that. Java requires each blank final declared above to be assigned exactly once in
        // this block, so dropping a line or assigning a field twice stops the class from
        // compiling. Changing a value here reaches callers without rebuilding them, which is not
        // true of the inline ids.
        activity_statistics_circle = 2131230834;
        // Sets the workout player pair to 2131230861 and 2131230862, filling the gap just before
        // the inline 2131230863.
        btn_workoutplayer_pause_pressed = 2131230861;
        btn_workoutplayer_play = 2131230862;
        // Cardio and strength get 2131231037 and 2131231038, both directly below the inline
        // ic_activity_done at 2131231039.
        ic_activity_default_thumb_cardio = 2131231037;
        ic_activity_default_thumb_strength = 2131231038;
        ic_activity_still_default = 2131231042;
        // Set one above ic_link_off_variant at 2131231170, which keeps the pair adjacent.
        ic_link_variant = 2131231171;
        linked_activities_line = 2131231455;
        // Fourteen assignments from 2131231459 to 2131231472, one apart and in the same order as
        // the declarations. Any value can be checked by counting from man_back at 2131231458; for
        // example, man_back_touch is the fourteenth, so 2131231458 + 14 = 2131231472.
        man_back_arms_forearms = 2131231459;
        man_back_arms_triceps = 2131231460;
        man_back_back_lats = 2131231461;
        man_back_back_lower = 2131231462;
        man_back_back_upper = 2131231463;
        man_back_full_body = 2131231464;
        man_back_hand = 2131231465;
        man_back_legs_abductor = 2131231466;
        man_back_legs_calves = 2131231467;
        man_back_legs_glutes = 2131231468;
        man_back_legs_hamstrings = 2131231469;
        man_back_neck_ = 2131231470;
        man_back_shoulders_ = 2131231471;
        man_back_touch = 2131231472;
        // Sixteen assignments from 2131231474 to 2131231489, counting on from man_front at
        // 2131231473 in declaration order; for example, man_front_touch is the sixteenth, so
        // 2131231473 + 16 = 2131231489.
        man_front_abs_obliques = 2131231474;
        man_front_abs_straight = 2131231475;
        man_front_arms_biceps = 2131231476;
        man_front_arms_forearms = 2131231477;
        man_front_cardio = 2131231478;
        man_front_chest_ = 2131231479;
        man_front_full_body = 2131231480;
        man_front_hand = 2131231481;
        man_front_legs_abductor = 2131231482;
        man_front_legs_adductor = 2131231483;
        man_front_legs_calves = 2131231484;
        man_front_legs_quads = 2131231485;
        man_front_legs_shins = 2131231486;
        man_front_neck_ = 2131231487;
        man_front_shoulders_ = 2131231488;
        man_front_touch = 2131231489;
        // The only blank final past the man_ groups. Its value lies between the inline
        // rounded_corners_pro_layout at 2131231557 and stars at 2131231567.
        set = 2131231558;
    }
}
