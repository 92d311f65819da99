/*
 * Gives several hundred names fixed int values, each a public static final int field of a final
 * class with no methods, so the only use is reading a field such as StringResources2.cm and
 * passing the number on. Every value is a literal and no field refers to another, so there is no
 * shared state and no order of calls to keep. Declaration order, blank lines and indentation carry
 * no meaning: values are not sorted by position and related groups are split across the class, so
 * each field should be referenced by name rather than derived from a neighbour.
 */
package app.resources;

/**
 * String resource ids.
 */
public final class StringResources2 {

	/**
	 * Declared first but not the lowest value: 2131820571 is one past
	 * abc_toolbar_collapse_description at 2131820570, the end of the abc_ run that starts 27 below
	 * at 2131820544, so reading the fields top to bottom does not give ascending numbers.
	 */
	public static final int accept = 2131820571;
	/**
	 * From here through abc_toolbar_collapse_description the abc_ fields form one unbroken run of
	 * 27 values, 2131820544 to 2131820570, each one above the previous. 2131820544 is the lowest
	 * value in the class and yoga's 2131822232 the highest, a span of 1688.
	 */
	public static final int abc_action_bar_home_description        = 2131820544;
	public static final int abc_action_bar_up_description          = 2131820545;
	public static final int abc_action_menu_overflow_description   = 2131820546;
	/**
	 * Each field is a compile-time constant because it is static, final, of type int and set from
	 * a literal, so javac copies the number into every class that reads it. Changing a value here
	 * leaves any class compiled earlier holding the old number until that class is recompiled too.
	 */
	public static final int abc_action_mode_done               = 2131820547;
	public static final int abc_activity_chooser_view_see_all       = 2131820548;
	public static final int abc_activitychooserview_choose_application = 2131820549;
    /**
     * As constant expressions these fields can also serve as case labels in a switch over an int.
     * Two labels with the same value in one switch fail to compile, so reusing an existing number
     * for a new field would surface there rather than at run time.
     */
    public static final int abc_capital_off                        = 2131820550;
    public static final int abc_capital_on                         = 2131820551;
    public static final int abc_menu_alt_shortcut_label            = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label           = 2131820553;
    public static final int abc_menu_delete_shortcut_label         = 2131820554;
    public static final int abc_menu_enter_shortcut_label          = 2131820555;
    public static final int abc_menu_function_shortcut_label       = 2131820556;
    public static final int abc_menu_meta_shortcut_label           = 2131820557;
    public static final int abc_menu_shift_shortcut_label          = 2131820558;
    public static final int abc_menu_space_shortcut_label          = 2131820559;
    public static final int abc_menu_sym_shortcut_label            = 2131820560;
    public static final int abc_prepend_shortcut_label             = 2131820561;
    public static final int abc_search_hint                        = 2131820562;
    public static final int abc_searchview_description_clear       = 2131820563;
    public static final int abc_searchview_description_query       = 2131820564;
    public static final int abc_searchview_description_search      = 2131820565;
    public static final int abc_searchview_description_submit      = 2131820566;
    public static final int abc_searchview_description_voice       = 2131820567;
    public static final int abc_shareactionprovider_share_with     = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description       = 2131820570;
    /**
     * action_login and action_register are 2131820588 and 2131820591, three apart, so fields that
     * belong together are not packed into consecutive numbers and one cannot be reached from the
     * other by adding one.
     */
    public static final int action_login                           = 2131820588;
    public static final int action_register                        = 2131820591;
    public static final int activity_browser_title                 = 2131820602;
    public static final int activity_filter_equipment_title        = 2131820604;
    public static final int activity_filter_muscle_group_title     = 2131820605;
   /**
    * The four activitysearch_ fields are consecutive, 2131820637 through 2131820640, in the same
    * order as their names sort alphabetically: activity_added, then filter_equipment_all,
    * filter_equipment_none and filter_musclegroups_all.
    */
   public static final int activitysearch_activity_added          = 2131820637;
    public static final int activitysearch_filter_equipment_all    = 2131820638;
    public static final int activitysearch_filter_equipment_none   = 2131820639;
    public static final int activitysearch_filter_musclegroups_all = 2131820640;
    /**
     * From here down to all the values jump back and forth: 2131820657, 2131820641, 2131820656,
     * 2131820583, 2131820586, 2131820646, 2131820655. Code that shows these entries in a list has
     * to fix the order itself, since neither the declaration order nor the numbers follow any
     * display sequence.
     */
    public static final int all_performance_metrics                = 2131820657;
    public static final int ad_free                                = 2131820641;
    public static final int all_activities                         = 2131820656;
    public static final int achieved_on                            = 2131820583;
    public static final int achievements_title                     = 2131820586;
    public static final int add_graphs                             = 2131820646;
    public static final int all                                    = 2131820655;
    public static final int alternative_signup_title               = 2131820659;
    public static final int amount_of_rounds                       = 2131820662;
    public static final int api_get_connection_error               = 2131820663;
    public static final int app_fitness                            = 2131820666;
     public static final int app_food                               = 2131820667;
     public static final int app_name                               = 2131820668;
    public static final int appbar_scrolling_view_behavior         = 2131820669;
     public static final int assetpath_preload_i18n                 = 2131820683;
    public static final int autologin_url                          = 2131820685;
    /**
     * The basic family is spread over three places in the class but its numbers are adjacent:
     * basic 2131820689, basic_activities 2131820690, basic_tracking 2131820691 and basic_workouts
     * 2131820692.
     */
    public static final int basic                                  = 2131820689;
    public static final int basic_workouts                          = 2131820692;
    /**
     * All 15 become_pro_ fields take the values 2131820693 to 2131820707 with no gap, in
     * alphabetical order of their suffixes. Four of them, dialog_subtitle and dialog_title at
     * 2131820698 and 2131820699 and summary_subtitle and summary_title at 2131820703 and
     * 2131820704, are declared much further down, which is why this block appears to skip those
     * numbers.
     */
    public static final int become_pro_add_new_metric_value      = 2131820693;
    public static final int become_pro_become_pro                = 2131820694;
    public static final int become_pro_create_more_workouts     = 2131820695;
    public static final int become_pro_create_new_meal           = 2131820696;
    public static final int become_pro_custom_diet_plan          = 2131820697;
    public static final int become_pro_nutrition_branded_non_pro      = 2131820700;
    public static final int become_pro_play_video_of_pro_activity     = 2131820701;
    public static final int become_pro_saving                     = 2131820702;
    public static final int become_pro_track_heart_rate              = 2131820705;
    public static final int become_pro_view_pro_workout              = 2131820706;
    public static final int become_pro_week_price                   = 2131820707;
    /**
     * cm at 2131820862 and clubinfo_today_opening_hours_24h at 2131820859 come before
     * body_composition at 2131820715, another place where declaration order runs against numeric
     * order.
     */
    public static final int cm                     = 2131820862;
    public static final int clubinfo_today_opening_hours_24h                = 2131820859;
    public static final int body_composition                = 2131820715;
    public static final int body_composition_tab                = 2131820721;
    public static final int meltato_edit                = 2131820725;
    public static final int bootcamp_training                         = 2131820726;
    public static final int closed               = 2131820824;
    public static final int closed_since                = 2131820825;
    /**
     * The three character_counter_ fields are consecutive, 2131820786 to 2131820788.
     */
    public static final int character_counter_content_description = 2131820786;
    public static final int character_counter_overflowed_content_description = 2131820787;
    public static final int character_counter_pattern = 2131820788;
    public static final int chip_text = 2131820795;
    public static final int clear_text_end_icon_content_description = 2131820813;
    public static final int crossfit_training = 2131820976;
    public static final int dance_training = 2131820985;
    /**
     * The six default_domain fields are consecutive, 2131820993 to 2131820998, in alphabetical
     * order of their full names. So default_domain_acceptance at 2131820994 and
     * default_domain_api_acceptance at 2131820996 are two apart, with default_domain_api between
     * them; the acceptance, api and test variants are separate fields rather than offsets from one
     * base.
     */
    public static final int default_domain = 2131820993;
    public static final int default_domain_acceptance = 2131820994;
    public static final int default_domain_api = 2131820995;
    public static final int default_domain_api_acceptance = 2131820996;
    public static final int default_domain_api_test = 2131820997;
    public static final int default_domain_test = 2131820998;
    public static final int delete = 2131821001;
    public static final int dev_settings = 2131821004;
    public static final int dialog_achievement_title = 2131821021;
    public static final int error             = 2131821094;
    public static final int error_server_timeout             = 2131821100;
    /**
     * female is 2131821135 while male is 2131821490 and gender 2131821171. Male minus female is
     * 355, so these related choices share no numeric pattern, and mapping between a stored value
     * and one of these fields needs an explicit lookup.
     */
    public static final int female                = 2131821135;
    public static final int fitness_strength_training                    = 2131821153;
    public static final int flexibility                                = 2131821154;
    public static final int gender                     = 2131821171;
    public static final int birthday                   = 2131820712;
    /**
     * dialog_button_cancel and dialog_button_delete are adjacent at 2131821025 and 2131821026, but
     * dialog_button_ok is 2131821031, five further on.
     */
    public static final int dialog_button_cancel                 = 2131821025;
    public static final int dialog_button_delete                 = 2131821026;
    public static final int dialog_button_ok                 = 2131821031;
    public static final int dialog_confirmation_title                = 2131821040;
    public static final int dialog_rate_app_text            = 2131821047;
    /**
     * The duration_ fields are 2131821070 for hours, 2131821071 for hundredth seconds, 2131821073
     * for minutes and 2131821074 for seconds. The order follows the names alphabetically rather
     * than unit size, and 2131821072 lies between them without being one of these four.
     */
    public static final int duration_hours_veryshort           = 2131821070;
    public static final int duration_hundredth_seconds_veryshort     = 2131821071;
    public static final int duration_minutes_veryshort           = 2131821073;
    public static final int duration_seconds_veryshort           = 2131821074;
    public static final int ems_training                       = 2131821089;
    public static final int grant_access                         = 2131821190;
    public static final int grant_access_description                  = 2131821191;
    public static final int grant_access_for_support                   = 2131821192;
    public static final int granted_till            = 2131821193;
    /**
     * The seven hostname_ fields span 2131821290 to 2131821296 in alphabetical order.
     * hostname_test at 2131821296 is declared before hostname_static_test_old at 2131821295, so
     * the last two lines here are in reverse numeric order.
     */
    public static final int hostname_acceptance           = 2131821290;
    public static final int hostname_live                 = 2131821291;
    public static final int hostname_static_acceptance    = 2131821292;
    public static final int hostname_static_live          = 2131821293;
    public static final int hostname_static_test          = 2131821294;
    public static final int hostname_test                 = 2131821296;
    public static final int hostname_static_test_old                 = 2131821295;
    public static final int height                        = 2131821282;
    public static final int icon_content_description      = 2131821298;
    /**
     * input_error_amount_too_large and input_error_amount_too_small are 2131821312 and 2131821313,
     * input_hint_password is 2131821315, and input_hint_email, declared far below, is 2131821314.
     * Together with insights_title at 2131821316 and the first intercom_ field at 2131821317 these
     * form one continuous stretch split across the class.
     */
    public static final int input_error_amount_too_large                   = 2131821312;
    public static final int input_error_amount_too_small             = 2131821313;
    public static final int input_hint_password                  = 2131821315;
    public static final int learn_more                        = 2131821435;
    /**
     * Feet and inch short forms are adjacent, 2131821437 and 2131821438.
     */
    public static final int length_imperial_feet_veryshort               = 2131821437;
    public static final int length_imperial_inch_veryshort               = 2131821438;
    /**
     * The level_ values follow the names alphabetically, not difficulty: advanced 2131821443,
     * beginner 2131821445, expert 2131821446, intermediate 2131821447, novice 2131821448. Sorting
     * these fields by value puts advanced before beginner, so ranking code must carry its own
     * order.
     */
    public static final int level_advanced                          = 2131821443;
    public static final int level_beginner                          = 2131821445;
    public static final int level_expert                            = 2131821446;
    public static final int level_intermediate                         = 2131821447;
    public static final int level_novice                          = 2131821448;
    /**
     * The nine library_roundedimageview_ fields run without a gap from 2131821452 to 2131821460,
     * alphabetical by suffix. define_roundedimageview, declared further down, is 2131821000 and
     * sits apart from this run.
     */
    public static final int library_roundedimageview_author = 2131821452;
    public static final int library_roundedimageview_authorWebsite = 2131821453;
    public static final int library_roundedimageview_isOpenSource = 2131821454;
    public static final int library_roundedimageview_libraryDescription = 2131821455;
    public static final int library_roundedimageview_libraryName = 2131821456;
    public static final int library_roundedimageview_libraryVersion = 2131821457;
    public static final int library_roundedimageview_libraryWebsite = 2131821458;
    public static final int library_roundedimageview_licenseId = 2131821459;
    public static final int library_roundedimageview_repositoryLink = 2131821460;
    public static final int life_coaching                            = 2131821463;
    public static final int lifestyle_coaching                         = 2131821464;
    /**
     * male at 2131821490 lies 355 above female, which is declared earlier; see female for the
     * other related values.
     */
    public static final int male                   = 2131821490;
    public static final int matrial_arts                      = 2131821494;
    public static final int new_workout                    = 2131821604;
    public static final int no_metrics_for_display            = 2131821618;
    public static final int no_sms_supported_app_found        = 2131821621;
    public static final int nutrition_coaching_v1             = 2131821654;
    public static final int onboarding_personal_info_title    = 2131821672;
    public static final int open_till                = 2131821678;
    public static final int open_at               = 2131821675;
    public static final int open_in_browser       = 2131821676;
    public static final int opening_hours_unknown = 2131821679;
    /**
     * The ordinal_ values are alphabetical by word, not numeric: fifth 2131821687, first
     * 2131821688, fourth 2131821689, second 2131821690, third 2131821691. Adding one to
     * ordinal_first gives 2131821689, which is ordinal_fourth rather than ordinal_second, so
     * mapping a position from one to five to these fields needs an explicit table.
     */
    public static final int ordinal_fifth = 2131821687;
    public static final int ordinal_first = 2131821688;
    public static final int ordinal_fourth = 2131821689;
    public static final int ordinal_second = 2131821690;
    public static final int ordinal_third = 2131821691;
    public static final int other                         = 2131821692;
    public static final int pilates                        = 2131821722;
    /**
     * Unlike the ordinal_ fields, the seven plan_goal_ values do line up with their digit:
     * plan_goal_1_lose_weight is 2131821727 and each following goal is one higher, so
     * plan_goal_1_lose_weight plus 6 equals 2131821733, plan_goal_7_shape_and_tone. This only
     * holds inside this block.
     */
    public static final int plan_goal_1_lose_weight                 = 2131821727;
    public static final int plan_goal_2_build_muscle                = 2131821728;
    public static final int plan_goal_3_well_being                = 2131821729;

    public static final int plan_goal_4_performance               = 2131821730;
    public static final int plan_goal_5_rehab                 = 2131821731;
    public static final int plan_goal_6_get_fit                = 2131821732;
    public static final int plan_goal_7_shape_and_tone        = 2131821733;
    /**
     * The four please_ fields are consecutive, 2131821742 to 2131821745.
     */
    public static final int please_enter_birthday         = 2131821742;
    public static final int please_enter_height           = 2131821743;
    public static final int please_enter_weight           = 2131821744;
    public static final int please_wait                   = 2131821745;
    public static final int progress_detail_empty            = 2131821811;
    public static final int progress_tracker_no_data         = 2131821814;
    public static final int progress_tracker_title           = 2131821815;
    public static final int rehab_training                      = 2131821827;
    public static final int revoke_access                        = 2131821846;
    public static final int settings_label_option_distance_unit                = 2131821895;
    public static final int settings_label_option_weight_unit                 = 2131821896;
    public static final int since_the_beginning                         = 2131821951;
    /**
     * For speed, distance and weight the imperial field is one below the matching metric field:
     * speed_imperial 2131821990 and speed_metric 2131821991, speed_unit_imperial 2131821992 and
     * speed_unit_metric 2131821993. The distance and weight pairs further down follow the same
     * one-apart pattern.
     */
    public static final int speed_imperial                      = 2131821990;
    public static final int speed_metric                      = 2131821991;
    public static final int speed_unit_imperial                       = 2131821992;
    public static final int speed_unit_metric                     = 2131821993;
    public static final int sport_performance_training                      = 2131821994;
    public static final int swimming                     = 2131822019;
    public static final int terms_and_conditions                   = 2131822037;
    public static final int today                           = 2131822047;
    public static final int try_again_later                 = 2131822083;
    public static final int user_length_imperial                 = 2131822115;
    public static final int weight                   = 2131822148;
    public static final int weight_unit_imperial                       = 2131822149;
    public static final int weight_unit_metric                    = 2131822150;
    public static final int yesterday                        = 2131822231;
    public static final int yoga                         = 2131822232;
    /**
     * The distance_ quartet is declared after yoga but its values, 2131821065 to 2131821068, are
     * far below it; imperial again precedes metric by one in both the plain and unit pairs.
     */
    public static final int distance_imperial                 = 2131821065;
    public static final int distance_metric                  = 2131821066;
    public static final int distance_unit_imperial                 = 2131821067;
    public static final int distance_unit_metric                 = 2131821068;

    /**
     * calories_short is 2131820746, while calories and calories_as_unit, declared later, are
     * 2131820743 and 2131820744.
     */
    public static final int calories_short                          = 2131820746;

    public static final int list                          = 2131821468;
    public static final int loading                       = 2131821469;
    public static final int log_manually                  = 2131821474;
    public static final int log_with_scale                = 2131821475;
    /**
     * The four loginselect_ fields are consecutive, 2131821482 to 2131821485.
     */
    public static final int loginselect_login_existing_account = 2131821482;
    public static final int loginselect_login_with_facebook = 2131821483;
    public static final int loginselect_no_registration = 2131821484;
    public static final int loginselect_signup_with_email = 2131821485;
    /**
     * The nutrient names are far apart: carbohydrates 2131820751, fats 2131821125, proteins
     * 2131821820 and gram_short 2131821189.
     */
    public static final int carbohydrates                            = 2131820751;
    public static final int fats                            = 2131821125;
    public static final int proteins                         = 2131821820;
    public static final int gram_short                         = 2131821189;
    public static final int calories_as_unit                        = 2131820744;

    public static final int calories                        = 2131820743;
    public static final int dialog_rate_app_button_rate                        = 2131821046;

    public static final int define_roundedimageview                                = 2131821000;



    public static final int search_menu_title = 2131821881;


    public static final int pro = 2131821760;


    public static final int basic_tracking = 2131820691;


    public static final int basic_activities = 2131820690;
    public static final int become_pro_dialog_subtitle = 2131820698;
    public static final int become_pro_dialog_title = 2131820699;
    public static final int become_pro_summary_subtitle = 2131820703;
    public static final int become_pro_summary_title = 2131820704;
    public static final int best_content_title = 2131820708;
    public static final int card_progress_log_value = 2131820766;
    public static final int combine_apps_subtitle = 2131820924;
    public static final int combine_apps_title = 2131820925;
    public static final int contact_info = 2131820966;
    public static final int copy = 2131820968;
    public static final int email = 2131821085;
    public static final int feedback_from_users_title = 2131821129;
    public static final int feedback_options_ask_question = 2131821130;
    public static final int feedback_options_feature = 2131821131;
    public static final int feedback_options_problem = 2131821132;
    public static final int feedback_options_review = 2131821133;
    public static final int feet = 2131821134;
    public static final int forgot_password = 2131821160;
    public static final int get_started = 2131821173;
    public static final int graph = 2131821194;
    public static final int inch = 2131821299;
    public static final int input_hint_email = 2131821314;
    public static final int insights_title = 2131821316;
    public static final int later = 2131821432;
    public static final int lets_get_started = 2131821441;
    public static final int menu_delete = 2131821515;
    public static final int menu_edit = 2131821517;
    public static final int menu_search_hint = 2131821525;
    public static final int metrics = 2131821535;
    public static final int metrics_selecting_summary = 2131821536;
    public static final int more = 2131821542;
    public static final int most_popular = 2131821544;
    /**
     * mtrl_chip_close_icon_content_description is 2131821550 and the six mtrl_picker_ fields
     * directly after it continue the run from 2131821551 to 2131821556.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131821550;
    public static final int mtrl_picker_cancel = 2131821551;
    public static final int mtrl_picker_confirm = 2131821552;
    public static final int mtrl_picker_header_prompt = 2131821553;
    public static final int mtrl_picker_header_selected = 2131821554;
    public static final int mtrl_picker_range_header_prompt = 2131821555;
    public static final int mtrl_picker_range_header_selected = 2131821556;
    /**
     * The three neo_health_onyx_instruction_ fields are consecutive, so instruction n equals
     * 2131821592 plus n for n from one to three.
     */
    public static final int neo_health_onyx_instruction_1 = 2131821593;
    public static final int neo_health_onyx_instruction_2 = 2131821594;
    public static final int neo_health_onyx_instruction_3 = 2131821595;
    public static final int new_data_received = 2131821603;
    public static final int no = 2131821608;
    public static final int nutrition_subtitle = 2131821667;
    public static final int nutrition_title = 2131821668;
    public static final int password = 2131821694;
    public static final int password_reset_title = 2131821695;
    public static final int password_toggle_content_description = 2131821697;
    /**
     * The four path_password_ fields run from 2131821698 to 2131821701, directly after
     * password_toggle_content_description at 2131821697.
     */
    public static final int path_password_eye = 2131821698;
    public static final int path_password_eye_mask_strike_through = 2131821699;
    public static final int path_password_eye_mask_visible = 2131821700;
    public static final int path_password_strike_through = 2131821701;
    public static final int personal_information = 2131821712;
    public static final int play_workout = 2131821740;
    public static final int privacy_statement_url = 2131821759;
    public static final int pro_confirmation_text = 2131821766;
    public static final int pro_congratulations = 2131821767;
    public static final int pro_detail_summary = 2131821768;
    public static final int pro_detail_title = 2131821769;
    /**
     * The twenty pro_feature_ fields fill 2131821771 to 2131821790 as pairs, each subtitle exactly
     * one below its title, for example pro_feature_video_subtitle 2131821787 and
     * pro_feature_video_title 2131821788. pro_features_title and pro_pricing_title follow at
     * 2131821791 and 2131821792.
     */
    public static final int pro_feature_activities_subtitle = 2131821771;
    public static final int pro_feature_activities_title = 2131821772;
    public static final int pro_feature_ads_subtitle = 2131821773;
    public static final int pro_feature_ads_title = 2131821774;
    public static final int pro_feature_composition_subtitle = 2131821775;
    public static final int pro_feature_composition_title = 2131821776;
    public static final int pro_feature_create_meal_plans_subtitle = 2131821777;
    public static final int pro_feature_create_meal_plans_title = 2131821778;
    public static final int pro_feature_nutrition_custom_subtitle = 2131821779;
    public static final int pro_feature_nutrition_custom_title = 2131821780;
    public static final int pro_feature_nutrition_plans_subtitle = 2131821781;
    public static final int pro_feature_nutrition_plans_title = 2131821782;
    public static final int pro_feature_plans_subtitle = 2131821783;
    public static final int pro_feature_plans_title = 2131821784;
    public static final int pro_feature_tracking_subtitle = 2131821785;
    public static final int pro_feature_tracking_title = 2131821786;
    public static final int pro_feature_video_subtitle = 2131821787;
    public static final int pro_feature_video_title = 2131821788;
    public static final int pro_feature_workouts_subtitle = 2131821789;
    public static final int pro_feature_workouts_title = 2131821790;
    public static final int pro_features_title = 2131821791;
    public static final int pro_pricing_title = 2131821792;
    public static final int pro_workouts = 2131821797;
    public static final int register_pro_title = 2131821825;
    public static final int register_title = 2131821826;
    public static final int reset = 2131821837;
    /**
     * review_n_text is 2131821839 plus n and reviewer_name_n is 2131821842 plus n for n from one
     * to three, so each reviewer name is exactly three above its review text.
     */
    public static final int review_1_text = 2131821840;
    public static final int review_2_text = 2131821841;
    public static final int review_3_text = 2131821842;
    public static final int reviewer_name_1 = 2131821843;
    public static final int reviewer_name_2 = 2131821844;
    public static final int reviewer_name_3 = 2131821845;
    public static final int settings_logged_in_basicauth = 2131821903;
    public static final int settings_logged_in_facebook = 2131821904;
    public static final int settings_section_sync = 2131821910;
    public static final int settings_title = 2131821913;
    /**
     * The signup and signuplogin_ fields are not consecutive: the values go 2131821931,
     * 2131821932, 2131821934, 2131821935, 2131821936, 2131821938 and onward with gaps, so none can
     * be found from another by offset.
     */
    public static final int signup_already_email_exists = 2131821920;
    public static final int signup_already_email_exists_title = 2131821921;
    public static final int signup_pro_failed_message = 2131821924;
    public static final int signup_pro_success_message = 2131821926;
    public static final int signup_pro_title = 2131821927;
    public static final int signupemail_title = 2131821929;
    public static final int signuplogin_button_login_my_account = 2131821931;
    public static final int signuplogin_button_signup_email = 2131821932;
    public static final int signuplogin_error_network = 2131821934;
    public static final int signuplogin_error_network_message = 2131821935;
    public static final int signuplogin_logging_in = 2131821936;
    public static final int signuplogin_login_error = 2131821938;
    public static final int signuplogin_login_error_message = 2131821939;
    public static final int signuplogin_login_facebook_error_message = 2131821940;
    public static final int signuplogin_registering = 2131821942;
    public static final int signuplogin_signup_success = 2131821947;
    public static final int signuplogin_success_message = 2131821949;
    public static final int skills = 2131821953;
    public static final int start_pro_now = 2131821997;
    public static final int status_bar_notification_info_overflow = 2131822010;
    public static final int support_email = 2131822017;
    public static final int support_url = 2131822018;
    public static final int time_frame = 2131822046;
    public static final int tooltip_muscle_group_filter = 2131822070;
    public static final int unlimited = 2131822088;
    public static final int unlimited_meal_plans = 2131822090;
    public static final int unlimited_workout_builder = 2131822091;
    public static final int unlock_content_subtitle = 2131822093;
    public static final int validate_invalid_value = 2131822129;
    public static final int validate_please_enter_value = 2131822131;
    public static final int vitalence_api_key = 2131822138;
    public static final int vitalence_api_url = 2131822139;
    public static final int water = 2131822144;

    public static final int fab_transformation_scrim_behavior = 2131821118;
    public static final int fab_transformation_sheet_behavior = 2131821119;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821284;

    /**
     * Intercom
     */
    public static final int intercom_access_photos = 2131821317;
    /**
     * The intercom_ fields form one run of 104 values, 2131821317 to 2131821420, each one above
     * the previous, in alphabetical order. As a result intercom_active_minute_ago at 2131821321 is
     * above intercom_active_hour_ago at 2131821320, so the numbers do not follow elapsed time.
     */
    public static final int intercom_active_15m_ago = 2131821318;
    public static final int intercom_active_day_ago = 2131821319;
    public static final int intercom_active_hour_ago = 2131821320;
    public static final int intercom_active_minute_ago = 2131821321;
    public static final int intercom_active_state = 2131821322;
    public static final int intercom_active_week_ago = 2131821323;
    public static final int intercom_allow_access = 2131821324;
    public static final int intercom_allow_storage_access = 2131821325;
    public static final int intercom_also_in_this_conversation = 2131821326;
    public static final int intercom_android_activated_message = 2131821327;
    public static final int intercom_app_settings = 2131821328;
    public static final int intercom_article_load_error = 2131821329;
    public static final int intercom_article_question = 2131821330;
    public static final int intercom_article_response = 2131821331;
    public static final int intercom_asked_about = 2131821332;
    public static final int intercom_away_state = 2131821333;
    public static final int intercom_cancel = 2131821334;
    public static final int intercom_close = 2131821335;
    public static final int intercom_composer_send = 2131821336;
    public static final int intercom_composer_send_button_content_description = 2131821337;
    public static final int intercom_composer_tap_to_send = 2131821338;
    public static final int intercom_congratulations = 2131821339;
    public static final int intercom_connected = 2131821340;
    public static final int intercom_conversations = 2131821341;
    public static final int intercom_conversations_with_app = 2131821342;
    public static final int intercom_copied_to_clipboard = 2131821343;
    public static final int intercom_couldnt_complete_action = 2131821344;
    public static final int intercom_couldnt_load_apps = 2131821345;
    public static final int intercom_couldnt_load_content = 2131821346;
    public static final int intercom_couldnt_load_messenger = 2131821347;
    public static final int intercom_delivered = 2131821348;
    public static final int intercom_dismiss = 2131821349;
    public static final int intercom_empty_conversations = 2131821350;
    public static final int intercom_error_loading_conversation = 2131821351;
    public static final int intercom_facebook_like = 2131821352;
    public static final int intercom_failed_delivery = 2131821353;
    public static final int intercom_failed_to_load_conversation = 2131821354;
    public static final int intercom_failed_to_send = 2131821355;
    public static final int intercom_file_access_failed = 2131821356;
    public static final int intercom_file_too_big = 2131821357;
    public static final int intercom_gcm_sender_id = 2131821358;
    public static final int intercom_gif_attribution = 2131821359;
    public static final int intercom_gifs_load_error = 2131821360;
    public static final int intercom_give_it_another_try = 2131821361;
    public static final int intercom_go_to_device_settings = 2131821362;
    public static final int intercom_help_center = 2131821363;
    public static final int intercom_image_attached = 2131821364;
    public static final int intercom_inbox_error_state_title = 2131821365;
    public static final int intercom_message_failed_try_again = 2131821366;
    public static final int intercom_message_seen = 2131821367;
    public static final int intercom_message_state_sending = 2131821368;
    public static final int intercom_message_unseen = 2131821369;
    public static final int intercom_name_and_1_other = 2131821370;
    public static final int intercom_name_and_x_others = 2131821371;
    public static final int intercom_new_conversation = 2131821372;
    public static final int intercom_new_message = 2131821373;
    public static final int intercom_new_messages = 2131821374;
    public static final int intercom_new_notifications = 2131821375;
    public static final int intercom_no_conversations = 2131821376;
    public static final int intercom_no_gifs_found = 2131821377;
    public static final int intercom_no_gifs_matching_query = 2131821378;
    public static final int intercom_no_network_connection = 2131821379;
    public static final int intercom_no_photos = 2131821380;
    public static final int intercom_no_photos_on_device = 2131821381;
    public static final int intercom_not_now = 2131821382;
    public static final int intercom_notification_channel_actions_description = 2131821383;
    public static final int intercom_notification_channel_actions_title = 2131821384;
    public static final int intercom_notification_channel_chat_replies_description = 2131821385;
    public static final int intercom_notification_channel_chat_replies_title = 2131821386;
    public static final int intercom_notification_channel_new_chats_description = 2131821387;
    public static final int intercom_notification_channel_new_chats_title = 2131821388;
    public static final int intercom_one_new_message = 2131821389;
    public static final int intercom_photo_access_denied = 2131821390;
    public static final int intercom_plus_x_more = 2131821391;
    public static final int intercom_profile_location = 2131821392;
    public static final int intercom_rate_your_conversation = 2131821393;
    public static final int intercom_reload = 2131821394;
    public static final int intercom_reply_from_admin = 2131821395;
    public static final int intercom_reply_to_conversation = 2131821396;
    public static final int intercom_retry = 2131821397;
    public static final int intercom_search_gif = 2131821398;
    public static final int intercom_see_all = 2131821399;
    public static final int intercom_see_past_conversations = 2131821400;
    public static final int intercom_send = 2131821401;
    public static final int intercom_start_a_conversation = 2131821402;
    public static final int intercom_start_conversation = 2131821403;
    public static final int intercom_storage_access_request = 2131821404;
    public static final int intercom_tap_to_send_image = 2131821405;
    public static final int intercom_teammate_from_company = 2131821406;
    public static final int intercom_tell_us_more = 2131821407;
    public static final int intercom_thanks_for_letting_us_know = 2131821408;
    /**
     * The intercom_time_ fields are likewise alphabetical: day 2131821409, hour 2131821410,
     * just_now 2131821411, minute 2131821412, week 2131821413.
     */
    public static final int intercom_time_day_ago = 2131821409;
    public static final int intercom_time_hour_ago = 2131821410;
    public static final int intercom_time_just_now = 2131821411;
    public static final int intercom_time_minute_ago = 2131821412;
    public static final int intercom_time_week_ago = 2131821413;
    public static final int intercom_try_again = 2131821414;
    public static final int intercom_try_again_minute = 2131821415;
    public static final int intercom_twitter_follow = 2131821416;
    public static final int intercom_we_run_on_intercom = 2131821417;
    public static final int intercom_you = 2131821418;
    public static final int intercom_you_rated_the_conversation = 2131821419;
    public static final int intercom_your_conversations = 2131821420;

    /**
     * common_google_play_services
     */
    public static final int common_google_play_services_enable_button = 2131820927;
    /**
     * With the enable_button field above, the common_google_play_services_ fields and the three
     * common_ fields after them run without a gap from 2131820927 to 2131820944, eighteen values;
     * combine_apps_title at 2131820925 lies just below the run.
     */
    public static final int common_google_play_services_enable_text = 2131820928;
    public static final int common_google_play_services_enable_title = 2131820929;
    public static final int common_google_play_services_install_button = 2131820930;
    public static final int common_google_play_services_install_text = 2131820931;
    public static final int common_google_play_services_install_title = 2131820932;
    public static final int common_google_play_services_notification_channel_name = 2131820933;
    public static final int common_google_play_services_notification_ticker = 2131820934;
    public static final int common_google_play_services_unknown_issue = 2131820935;
    public static final int common_google_play_services_unsupported_text = 2131820936;
    public static final int common_google_play_services_update_button = 2131820937;
    public static final int common_google_play_services_update_text = 2131820938;
    public static final int common_google_play_services_update_title = 2131820939;
    public static final int common_google_play_services_updating_text = 2131820940;
    public static final int common_google_play_services_wear_update_text = 2131820941;
    public static final int common_open_on_phone = 2131820942;
    public static final int common_signin_button_text = 2131820943;
    public static final int common_signin_button_text_long = 2131820944;

    /**
     * decline, continue_text and bottom_sheet_behavior are 2131820989, 2131820967 and 2131820730,
     * unrelated to each other and to the tagmanager_ run below.
     */
    public static final int decline = 2131820989;
    public static final int continue_text = 2131820967;
    public static final int bottom_sheet_behavior = 2131820730;
    /**
     * The three tagmanager_preview_dialog_ fields are consecutive, 2131822033 to 2131822035,
     * ordered button, message, title.
     */
    public static final int tagmanager_preview_dialog_button = 2131822033;
    public static final int tagmanager_preview_dialog_message = 2131822034;
    public static final int tagmanager_preview_dialog_title = 2131822035;

    public static final int logout = 2131821487;
    public static final int logout_confirmation = 2131821488;
    /**
     * sync is 2131822020, sync_last 2131822021 and sync_notification_title_error 2131822022, and
     * the seven sync_status_error_ fields continue from 2131822023 to 2131822029. syncing is
     * 2131822031, while the option_sync_ fields sit apart at 2131821683 to 2131821685.
     */
    public static final int sync = 2131822020;
    public static final int sync_last = 2131822021;
    public static final int sync_notification_title_error = 2131822022;
    public static final int option_sync_auto = 2131821683;
    public static final int option_sync_auto_off = 2131821684;
    public static final int syncing = 2131822031;
    public static final int option_sync_wifi_only = 2131821685;
    /**
     * From auth at 2131822023 to too_many_requests at 2131822029 the sync_status_error_ values
     * follow alphabetical order, so server at 2131822025 comes before server_unavailable at
     * 2131822026 and ssl at 2131822027.
     */
    public static final int sync_status_error_auth = 2131822023;
    public static final int sync_status_error_generic = 2131822024;
    public static final int sync_status_error_server = 2131822025;
    public static final int sync_status_error_server_unavailable = 2131822026;
    public static final int sync_status_error_ssl = 2131822027;
    public static final int sync_status_error_too_many_failed_logins = 2131822028;
    public static final int sync_status_error_too_many_requests = 2131822029;

    /**
     * The 23 com_facebook_ fields start at 2131820900 and end at 2131820923 but the run skips
     * 2131820915: loginview_logged_in_using_facebook is 2131820914 and send_button_text is
     * 2131820916, so counting fields from the first value is off by one after that point.
     */
    public static final int com_facebook_device_auth_instructions = 2131820900;
    public static final int com_facebook_image_download_unknown_error = 2131820901;
    public static final int com_facebook_internet_permission_error_message = 2131820902;
    public static final int com_facebook_internet_permission_error_title = 2131820903;
    public static final int com_facebook_like_button_liked = 2131820904;
    public static final int com_facebook_like_button_not_liked = 2131820905;
    public static final int com_facebook_loading = 2131820906;
    public static final int com_facebook_loginview_cancel_action = 2131820907;
    public static final int com_facebook_loginview_log_in_button = 2131820908;
    public static final int com_facebook_loginview_log_in_button_continue = 2131820909;
    public static final int com_facebook_loginview_log_in_button_long = 2131820910;
    public static final int com_facebook_loginview_log_out_action = 2131820911;
    public static final int com_facebook_loginview_log_out_button = 2131820912;
    public static final int com_facebook_loginview_logged_in_as = 2131820913;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820914;
    public static final int com_facebook_send_button_text = 2131820916;
    public static final int com_facebook_share_button_text = 2131820917;
    public static final int com_facebook_smart_device_instructions = 2131820918;
    public static final int com_facebook_smart_device_instructions_or = 2131820919;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131820920;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820921;
    public static final int com_facebook_smart_login_confirmation_title = 2131820922;
    public static final int com_facebook_tooltip_default = 2131820923;

}
