/*
 * Supplies a flat table of named int constants that other code reads as ViewIds.name wherever an
 * int key is wanted; no methods, state or call order are involved. Each field is public static
 * final with a literal value, so javac folds it into the bytecode of every class that reads it,
 * and a changed value reaches a caller only after that caller is recompiled. The values are not
 * consecutive. Where names carry numbers, the values follow the character order of the whole name
 * rather than the number, so working out one constant from another by arithmetic gives the wrong
 * field in several runs below.
 */
package app.colors;

/**
 * Marked final, so no subclass can be declared. Every member is a static int, so callers never
 * need an instance and read each field through the class name. Because the fields are plain ints
 * rather than an enum, the compiler accepts any int where one of these is expected. Passing SHIFT
 * where a picker constant is meant, or mixing these with unrelated ints, compiles without
 * complaint, and the type system does not catch the mix-up.
 */
public final class ViewIds {
  /**
   * ALT through SYM hold the ten consecutive values 2131296256 to 2131296265. They are ordinary
   * numbers, not single-bit flags. ALT is even and CTRL is ALT plus one, so ALT | CTRL equals
   * CTRL, 2131296257, and a combination built with | cannot be split back into its parts. Each one
   * is matched on its own, with == or as a separate switch case.
   */
  public static final int ALT = 2131296256;

  public static final int CTRL = 2131296257;

  public static final int FUNCTION = 2131296258;

  public static final int META = 2131296259;

  /**
   * NO_DEBUG, 2131296260, falls between META and SHIFT because the values follow the spelling of
   * the names, not any grouping by meaning. SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131296262
   * to 2131296264, with SYM after them. A range test such as "value between ALT and SYM" therefore
   * takes in these four as well as the six short names.
   */
  public static final int NO_DEBUG = 2131296260;

  public static final int SHIFT = 2131296261;

  public static final int SHOW_ALL = 2131296262;

  public static final int SHOW_PATH = 2131296263;

  public static final int SHOW_PROGRESS = 2131296264;

  public static final int SYM = 2131296265;

  /**
   * accelerate is 2131296266, and the next name, accessibility_action_clickable_span, is
   * 2131296269. A loop that steps by one from a known constant lands on 2131296267 and 2131296268,
   * which no field here names, so a step of one does not walk from one field to the next.
   */
  public static final int accelerate = 2131296266;

  public static final int accessibility_action_clickable_span = 2131296269;

  /**
   * accessibility_custom_action_0 to _31 form a run of 32 consecutive values, 2131296270 to
   * 2131296301, ordered by the spelling of the suffix: _0, _1, _10 to _19, _2, _20 to _29, _3,
   * _30, _31, then _4 to _9. An index n therefore does not map to _0 plus n. For n = 2 that sum is
   * 2131296272, which is _10, while _2 is 2131296282.
   */
  public static final int accessibility_custom_action_0 = 2131296270;

  public static final int accessibility_custom_action_1 = 2131296271;

  public static final int accessibility_custom_action_10 = 2131296272;

  public static final int accessibility_custom_action_11 = 2131296273;

  public static final int accessibility_custom_action_12 = 2131296274;

  public static final int accessibility_custom_action_13 = 2131296275;

  public static final int accessibility_custom_action_14 = 2131296276;

  public static final int accessibility_custom_action_15 = 2131296277;

  public static final int accessibility_custom_action_16 = 2131296278;

  public static final int accessibility_custom_action_17 = 2131296279;

  public static final int accessibility_custom_action_18 = 2131296280;

  public static final int accessibility_custom_action_19 = 2131296281;

  /**
   * _2 lands twelve places after _0, at 2131296282, because _1 and the ten names _10 to _19 sort
   * ahead of it. The offset keeps drifting with each tens block, so _3 sits at 2131296293, 23 past
   * _0.
   */
  public static final int accessibility_custom_action_2 = 2131296282;

  public static final int accessibility_custom_action_20 = 2131296283;

  public static final int accessibility_custom_action_21 = 2131296284;

  public static final int accessibility_custom_action_22 = 2131296285;

  public static final int accessibility_custom_action_23 = 2131296286;

  public static final int accessibility_custom_action_24 = 2131296287;

  public static final int accessibility_custom_action_25 = 2131296288;

  public static final int accessibility_custom_action_26 = 2131296289;

  public static final int accessibility_custom_action_27 = 2131296290;

  public static final int accessibility_custom_action_28 = 2131296291;

  public static final int accessibility_custom_action_29 = 2131296292;

  public static final int accessibility_custom_action_3 = 2131296293;

  public static final int accessibility_custom_action_30 = 2131296294;

  /**
   * _4 is 2131296296 and _9 is 2131296301, the top of the run, while _31, the largest suffix, is
   * 2131296295, below both. Getting the constant for a given index therefore takes an explicit
   * mapping, such as a 32-element array whose slot n holds accessibility_custom_action_n, because
   * no formula on n gives the right field.
   */
  public static final int accessibility_custom_action_31 = 2131296295;

  public static final int accessibility_custom_action_4 = 2131296296;

  public static final int accessibility_custom_action_5 = 2131296297;

  public static final int accessibility_custom_action_6 = 2131296298;

  public static final int accessibility_custom_action_7 = 2131296299;

  public static final int accessibility_custom_action_8 = 2131296300;

  public static final int accessibility_custom_action_9 = 2131296301;

  public static final int ach_name = 2131296311;

  public static final int achieved_on = 2131296312;

  /**
   * action0, 2131296319, precedes action_bar, 2131296320, because the digit 0 sorts before the
   * underscore. The same character order puts buttonPanel before button_cancel, avatarView before
   * avatar_layout and text2 before textSpacerNoButtons further down.
   */
  public static final int action0 = 2131296319;

  /**
   * action_bar and the six action_bar_ names after it take 2131296320 to 2131296326 in one
   * unbroken run. By contrast, action_divider at 2131296330 and action_image at 2131296332 leave
   * 2131296331 unnamed, so the next field is not always the previous value plus one.
   */
  public static final int action_bar = 2131296320;

  public static final int action_bar_activity_content = 2131296321;

  public static final int action_bar_container = 2131296322;

  public static final int action_bar_root = 2131296323;

  public static final int action_bar_spinner = 2131296324;

  public static final int action_bar_subtitle = 2131296325;

  public static final int action_bar_title = 2131296326;

  public static final int action_button = 2131296327;

  public static final int action_container = 2131296328;

  public static final int action_context_bar = 2131296329;

  public static final int action_divider = 2131296330;

  public static final int action_image = 2131296332;

  public static final int action_menu_divider = 2131296334;

  public static final int action_menu_presenter = 2131296335;

  public static final int action_mode_bar = 2131296336;

  public static final int action_mode_bar_stub = 2131296337;

  public static final int action_mode_close_button = 2131296338;

  public static final int action_text = 2131296339;

  public static final int actions = 2131296340;

  /**
   * activities_holder, _icon, _subtitle and _title are 2131296344, 2131296345, 2131296347 and
   * 2131296349, with steps of one, two and two. The title = holder + 3 pattern of the four-part
   * groups that use icon_for_basic and icon_for_pro does not hold here. The ads_ group, 2131296379
   * to 2131296383, also breaks before its title.
   */
  public static final int activities_holder = 2131296344;

  public static final int activities_icon = 2131296345;

  public static final int activities_subtitle = 2131296347;

  public static final int activities_title = 2131296349;

  public static final int activity_chooser_view_content = 2131296351;

  /**
   * ad_free_icon_for_basic and ad_free_icon_for_pro are 2131296364 and 2131296365. Although they
   * differ by only one, they are separate keys: an equality test against one never matches the
   * other, and a switch needs a case for each.
   */
  public static final int ad_free_holder = 2131296363;

  public static final int ad_free_icon_for_basic = 2131296364;

  public static final int ad_free_icon_for_pro = 2131296365;

  public static final int ad_free_title = 2131296366;

  public static final int add = 2131296367;

  public static final int adjust_height = 2131296377;

  public static final int adjust_width = 2131296378;

  public static final int ads_holder = 2131296379;

  public static final int ads_icon = 2131296380;

  public static final int ads_subtitle = 2131296381;

  public static final int ads_title = 2131296383;

  public static final int alertTitle = 2131296385;

  public static final int aligned = 2131296388;

  /**
   * The all_activities_ group takes four consecutive values in the order holder, icon_for_basic,
   * icon_for_pro, title, 2131296390 to 2131296393. The basic_activities_, basic_tracking_,
   * basic_workouts_, body_composition_, performance_metrics_, pro_workouts_,
   * unlimited_meal_plans_, video_on_demond_ and workout_builder_ groups below repeat that shape,
   * so within each, title equals holder plus 3.
   */
  public static final int all_activities_holder = 2131296390;

  public static final int all_activities_icon_for_basic = 2131296391;

  public static final int all_activities_icon_for_pro = 2131296392;

  public static final int all_activities_title = 2131296393;

  public static final int always = 2131296394;

  public static final int animateToEnd = 2131296400;

  public static final int animateToStart = 2131296401;

  public static final int anticipate = 2131296403;

  public static final int app_bar_layout = 2131296405;

  public static final int app_left = 2131296406;

  public static final int app_left_name = 2131296407;

  public static final int app_right = 2131296410;

  public static final int app_right_name = 2131296411;

  public static final int arc = 2131296414;

  public static final int asConfigured = 2131296416;

  public static final int async = 2131296417;

  public static final int attribution = 2131296418;

  public static final int author = 2131296419;

  public static final int auto = 2131296420;

  public static final int autoComplete = 2131296421;

  public static final int autoCompleteToEnd = 2131296422;

  public static final int autoCompleteToStart = 2131296423;

  public static final int automatic = 2131296424;

  public static final int avatar = 2131296425;

  /**
   * avatarView, avatar_layout and avatar_view are 2131296426, 2131296427 and 2131296428. The first
   * and last differ only in spelling style, yet they are different numbers, so using one in place
   * of the other compiles but names another key. progressBar and progress_bar, and scrollView and
   * scroll_view, later repeat this.
   */
  public static final int avatarView = 2131296426;

  public static final int avatar_layout = 2131296427;

  public static final int avatar_view = 2131296428;

  public static final int background = 2131296429;

  public static final int background_stars = 2131296431;

  public static final int badge = 2131296432;

  public static final int baseline = 2131296447;

  /**
   * basic_activities_ occupies 2131296448 to 2131296451. basic_text_label takes 2131296453 and
   * sits between it and basic_tracking_, which starts at 2131296454. The four-part groups are
   * therefore contiguous inside themselves but not packed against one another.
   */
  public static final int basic_activities_holder = 2131296448;

  public static final int basic_activities_icon_for_basic = 2131296449;

  public static final int basic_activities_icon_for_pro = 2131296450;

  public static final int basic_activities_title = 2131296451;

  public static final int basic_text_label = 2131296453;

  public static final int basic_tracking_holder = 2131296454;

  public static final int basic_tracking_icon_for_basic = 2131296455;

  public static final int basic_tracking_icon_for_pro = 2131296456;

  public static final int basic_tracking_title = 2131296457;

  public static final int basic_workouts_holder = 2131296458;

  public static final int basic_workouts_icon_for_basic = 2131296459;

  public static final int basic_workouts_icon_for_pro = 2131296460;

  public static final int basic_workouts_title = 2131296461;

  /**
   * The seven become_pro_ names run without a break from 2131296462 for become_pro_background to
   * 2131296468 for become_pro_title. become_pro_summary_subtitle and become_pro_summary_title sit
   * in the middle of that run because "summary" sorts between "subtitle" and "title".
   */
  public static final int become_pro_background = 2131296462;

  public static final int become_pro_button = 2131296463;

  public static final int become_pro_message = 2131296464;

  public static final int become_pro_subtitle = 2131296465;

  public static final int become_pro_summary_subtitle = 2131296466;

  public static final int become_pro_summary_title = 2131296467;

  public static final int become_pro_title = 2131296468;

  public static final int beginning = 2131296469;

  public static final int best_content_subtitle = 2131296470;

  public static final int best_content_title = 2131296471;

  public static final int bg_drawable = 2131296472;

  public static final int big_subtitle = 2131296477;

  public static final int big_title = 2131296478;

  /**
   * birthday_container, birthday_icon and birthday_value are consecutive, 2131296482 to
   * 2131296484. The height_ and weight_ groups further down are not: height_container 2131297311
   * and height_icon 2131297313 have a gap, as do weight_container 2131298372 and weight_icon
   * 2131298374.
   */
  public static final int birthday_container = 2131296482;

  public static final int birthday_icon = 2131296483;

  public static final int birthday_value = 2131296484;

  public static final int blocking = 2131296486;

  public static final int body_composition_holder = 2131296491;

  public static final int body_composition_icon_for_basic = 2131296492;

  public static final int body_composition_icon_for_pro = 2131296493;

  public static final int body_composition_title = 2131296494;

  /**
   * bottom is 2131296504 and bottom_action_bar is 2131296505, but bottom_padding jumps to
   * 2131296520. Any range check meant to cover "bottom" names by value has to stop or start at
   * these exact numbers rather than assume a tight block.
   */
  public static final int bottom = 2131296504;

  public static final int bottom_action_bar = 2131296505;

  public static final int bottom_padding = 2131296520;

  public static final int bounce = 2131296523;

  public static final int box_count = 2131296524;

  public static final int browser = 2131296526;

  public static final int browser_actions_header_text = 2131296527;

  public static final int browser_actions_menu_item_icon = 2131296528;

  public static final int browser_actions_menu_item_text = 2131296529;

  public static final int browser_actions_menu_items = 2131296530;

  public static final int browser_actions_menu_view = 2131296531;

  /**
   * button_cancel 2131296539 and cancel_button 2131296581, and button_ok 2131296549 and ok_button
   * 2131297764, use the same words in reverse order yet hold unrelated values. Picking the wrong
   * one of each pair still compiles.
   */
  public static final int button = 2131296536;

  public static final int buttonPanel = 2131296537;

  public static final int button_cancel = 2131296539;

  public static final int button_gradient_overlay = 2131296545;

  public static final int button_no_thanks = 2131296548;

  public static final int button_ok = 2131296549;

  public static final int button_rate = 2131296552;

  public static final int button_remind_later = 2131296553;

  public static final int call_out = 2131296566;

  public static final int call_to_action = 2131296567;

  public static final int call_to_action_title = 2131296568;

  public static final int callout_container = 2131296570;

  public static final int cancel_action = 2131296579;

  public static final int cancel_button = 2131296581;

  public static final int cancel_search = 2131296583;

  public static final int caption = 2131296584;

  public static final int card = 2131296589;

  public static final int card_layout = 2131296596;

  public static final int card_links = 2131296597;

  public static final int card_list = 2131296598;

  public static final int card_title = 2131296601;

  public static final int cellLayout = 2131296616;

  public static final int cell_content = 2131296617;

  public static final int center = 2131296618;

  public static final int chain = 2131296622;

  public static final int chart = 2131296645;

  public static final int chat_avatar_container = 2131296647;

  public static final int chat_full_body = 2131296648;

  public static final int chat_overlay_overflow_fade = 2131296649;

  /**
   * chathead_avatar through chathead_text_header hold the five consecutive values 2131296650 to
   * 2131296654. chat_avatar_container, chat_full_body and chat_overlay_overflow_fade come just
   * before at 2131296647 to 2131296649 because "chat_" sorts ahead of "chathead".
   */
  public static final int chathead_avatar = 2131296650;

  public static final int chathead_root = 2131296651;

  public static final int chathead_text_body = 2131296652;

  public static final int chathead_text_container = 2131296653;

  public static final int chathead_text_header = 2131296654;

  public static final int checkbox = 2131296656;

  public static final int checked = 2131296668;

  public static final int chevron = 2131296669;

  public static final int chip = 2131296670;

  public static final int chip_group = 2131296671;

  public static final int chronometer = 2131296675;

  public static final int circle = 2131296676;

  public static final int clamp = 2131296682;

  public static final int clear_search = 2131296684;

  public static final int clear_text = 2131296685;

  public static final int close_icon = 2131296703;

  public static final int cm_picker = 2131296759;

  public static final int collapseActionView = 2131296778;

  public static final int column = 2131296781;

  public static final int column_reverse = 2131296782;

  /**
   * The ten names that share this prefix run consecutively from 2131296783 to 2131296792, with no
   * value from another prefix mixed in.
   */
  public static final int com_facebook_body_frame = 2131296783;

  public static final int com_facebook_button_xout = 2131296784;

  public static final int com_facebook_device_auth_instructions = 2131296785;

  public static final int com_facebook_fragment_container = 2131296786;

  public static final int com_facebook_login_fragment_progress_bar = 2131296787;

  public static final int com_facebook_smart_instructions_0 = 2131296788;

  public static final int com_facebook_smart_instructions_or = 2131296789;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296790;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296791;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296792;

  public static final int combine_apps_subtitle = 2131296793;

  public static final int combine_apps_title = 2131296794;

  public static final int commited_habit_goal = 2131296799;

  public static final int completed_check = 2131296801;

  public static final int completed_circle = 2131296802;

  public static final int compose_action_button = 2131296803;

  /**
   * The nine composer_ names, composer_container to composer_view_pager, are consecutive from
   * 2131296804 to 2131296812. composer_holder_divider follows composer_holder directly because a
   * longer name with the same start sorts just after it.
   */
  public static final int composer_container = 2131296804;

  public static final int composer_edit_text_layout = 2131296805;

  public static final int composer_holder = 2131296806;

  public static final int composer_holder_divider = 2131296807;

  public static final int composer_input_icons_recycler_view = 2131296808;

  public static final int composer_input_view = 2131296809;

  public static final int composer_lower_border = 2131296810;

  public static final int composer_upper_border = 2131296811;

  public static final int composer_view_pager = 2131296812;

  public static final int composition_holder = 2131296813;

  public static final int composition_icon = 2131296814;

  public static final int composition_subtitle = 2131296815;

  public static final int composition_title = 2131296816;

  public static final int confirm_button = 2131296817;

  public static final int confirmation_code = 2131296819;

  public static final int confirmation_icon = 2131296821;

  public static final int constraint_layout = 2131296836;

  public static final int container = 2131296837;

  public static final int content = 2131296838;

  public static final int contentPanel = 2131296840;

  public static final int content_container = 2131296841;

  public static final int content_title = 2131296848;

  public static final int content_type_selector = 2131296849;

  /**
   * conversation_coordinator 2131296850 and conversation_coordinator_layout 2131296851 are
   * distinct keys one apart. coordinator itself is 2131296856 and home_coordinator_layout is
   * 2131297331, so names ending the same way share no value pattern.
   */
  public static final int conversation_coordinator = 2131296850;

  public static final int conversation_coordinator_layout = 2131296851;

  public static final int conversation_fragment = 2131296852;

  public static final int conversation_fragment_root = 2131296853;

  public static final int conversation_list = 2131296854;

  public static final int conversations_list_root = 2131296855;

  public static final int coordinator = 2131296856;

  public static final int cos = 2131296857;

  public static final int counter_holder = 2131296860;

  public static final int create_meal_plans_holder = 2131296863;

  public static final int create_meal_plans_icon = 2131296864;

  public static final int create_meal_plans_subtitle = 2131296865;

  public static final int create_meal_plans_title = 2131296866;

  public static final int cup = 2131296868;

  public static final int current_metric_value = 2131296870;

  public static final int current_value = 2131296873;

  public static final int custom = 2131296881;

  public static final int customPanel = 2131296882;

  public static final int custom_dialog = 2131296883;

  public static final int custom_nutrition_plans_holder = 2131296884;

  public static final int custom_nutrition_plans_icon = 2131296885;

  public static final int custom_nutrition_plans_subtitle = 2131296886;

  public static final int custom_nutrition_plans_title = 2131296887;

  public static final int cut = 2131296888;

  public static final int daily_goal_label = 2131296891;

  public static final int daily_goal_value = 2131296892;

  public static final int dark = 2131296894;

  public static final int date = 2131296898;

  /**
   * The date_picker_ group covers eight consecutive values, 2131296903 for date_picker_actions to
   * 2131296910 for date_picker_spinner.
   */
  public static final int date_picker_actions = 2131296903;

  public static final int date_picker_calendar = 2131296904;

  public static final int date_picker_calendar_days = 2131296905;

  public static final int date_picker_calendar_days_header = 2131296906;

  public static final int date_picker_calendar_view_frame = 2131296907;

  public static final int date_picker_header = 2131296908;

  public static final int date_picker_header_title = 2131296909;

  public static final int date_picker_spinner = 2131296910;

  /**
   * day_1 to day_7 are 2131296913 to 2131296919, so with single-digit suffixes day_n equals day_1
   * plus n minus 1; for day_5 that is 2131296913 + 4 = 2131296917. The arithmetic stops at 7:
   * day_1 + 7 = 2131296920 is no field here, and day_label is 2131296923.
   */
  public static final int day_1 = 2131296913;

  public static final int day_2 = 2131296914;

  public static final int day_3 = 2131296915;

  public static final int day_4 = 2131296916;

  public static final int day_5 = 2131296917;

  public static final int day_6 = 2131296918;

  public static final int day_7 = 2131296919;

  public static final int day_label = 2131296923;

  public static final int day_number = 2131296925;

  public static final int days = 2131296928;

  public static final int decelerate = 2131296930;

  public static final int decelerateAndComplete = 2131296931;

  public static final int decor_content_parent = 2131296932;

  public static final int default_activity_button = 2131296934;

  public static final int delete = 2131296935;

  public static final int delta = 2131296936;

  public static final int deltaRelative = 2131296937;

  public static final int delta_icon = 2131296938;

  public static final int delta_value = 2131296939;

  public static final int description = 2131296940;

  public static final int design_bottom_sheet = 2131296941;

  public static final int design_menu_item_action_area = 2131296942;

  public static final int design_menu_item_action_area_stub = 2131296943;

  public static final int design_menu_item_text = 2131296944;

  public static final int design_navigation_view = 2131296945;

  /**
   * The seven devsettings_ names are consecutive, 2131296987 to 2131296993.
   */
  public static final int devsettings_account_act_as_user = 2131296987;

  public static final int devsettings_act_as_user_id = 2131296988;

  public static final int devsettings_act_as_user_options = 2131296989;

  public static final int devsettings_server_id = 2131296990;

  public static final int devsettings_server_selection = 2131296991;

  public static final int devsettings_use_acceptance = 2131296992;

  public static final int devsettings_use_test = 2131296993;

  public static final int dialog_button = 2131296995;

  public static final int dialog_container = 2131296996;

  public static final int dialog_content = 2131296997;

  public static final int dialog_image = 2131296998;

  /**
   * dialy_goal_divide_line_bottom, dialy_goal_divide_line_top and dialy_goal_holder are referenced
   * by exactly this spelling and hold 2131296999, 2131297000 and 2131297001. daily_goal_label and
   * daily_goal_value, spelled differently, sit apart at 2131296891 and 2131296892, so a search for
   * one spelling misses the other group.
   */
  public static final int dialy_goal_divide_line_bottom = 2131296999;

  public static final int dialy_goal_divide_line_top = 2131297000;

  public static final int dialy_goal_holder = 2131297001;

  public static final int disableHome = 2131297006;

  public static final int disabled_habits_container = 2131297009;

  public static final int disabled_habits_image_view = 2131297010;

  public static final int disabled_habits_subtitle = 2131297011;

  public static final int disabled_habits_title = 2131297012;

  public static final int disabled_view = 2131297013;

  public static final int dismiss = 2131297016;

  public static final int display_always = 2131297017;

  public static final int divider = 2131297022;

  /**
   * dot1, dot2 and dot3 are 2131297029 to 2131297031, so dotN equals dot1 plus N minus 1 for N
   * from 1 to 3.
   */
  public static final int dot1 = 2131297029;

  public static final int dot2 = 2131297030;

  public static final int dot3 = 2131297031;

  public static final int down = 2131297033;

  public static final int dragDown = 2131297034;

  public static final int dragLeft = 2131297035;

  public static final int dragRight = 2131297036;

  public static final int dragUp = 2131297037;

  public static final int drag_icon = 2131297038;

  public static final int easeIn = 2131297041;

  public static final int easeInOut = 2131297042;

  public static final int easeOut = 2131297043;

  public static final int edit = 2131297044;

  public static final int edit_button = 2131297045;

  public static final int edit_query = 2131297051;

  public static final int edit_text_input = 2131297053;

  public static final int empty_action_button = 2131297063;

  public static final int empty_space = 2131297066;

  public static final int empty_text_subtitle = 2131297069;

  public static final int empty_text_title = 2131297070;

  public static final int empty_title_spacing = 2131297071;

  public static final int empty_view_layout = 2131297072;

  public static final int enabled_habits_container = 2131297073;

  public static final int end = 2131297074;

  public static final int end_padder = 2131297080;

  /**
   * The six error_ names are consecutive, from error_card_layout at 2131297089 to
   * error_layout_sheet at 2131297094.
   */
  public static final int error_card_layout = 2131297089;

  public static final int error_layout_article = 2131297090;

  public static final int error_layout_conversation = 2131297091;

  public static final int error_layout_home_screen = 2131297092;

  public static final int error_layout_inbox = 2131297093;

  public static final int error_layout_sheet = 2131297094;

  public static final int event_name = 2131297107;

  public static final int expand_activities_button = 2131297116;

  public static final int expand_arrow = 2131297117;

  public static final int expanded_fragment = 2131297118;

  public static final int expanded_menu = 2131297119;

  public static final int extensive_tracking_holder = 2131297121;

  public static final int extensive_tracking_icon = 2131297122;

  public static final int extensive_tracking_subtitle = 2131297123;

  public static final int extensive_tracking_title = 2131297124;

  public static final int fab_add = 2131297127;

  public static final int fab_container = 2131297131;

  public static final int fab_label = 2131297136;

  public static final int fab_search = 2131297138;

  public static final int fade = 2131297140;

  public static final int feedback_title = 2131297146;

  public static final int feet_picker = 2131297147;

  public static final int female_container = 2131297150;

  public static final int female_icon = 2131297151;

  public static final int female_text = 2131297154;

  public static final int fill = 2131297157;

  public static final int filled = 2131297160;

  public static final int filter_chip = 2131297162;

  public static final int fixed = 2131297179;

  public static final int flex_end = 2131297180;

  public static final int flex_start = 2131297181;

  public static final int flip = 2131297183;

  public static final int fluid = 2131297184;

  public static final int forever = 2131297191;

  public static final int fragment_container = 2131297194;

  public static final int front_page_subtitle = 2131297196;

  public static final int full_image = 2131297197;

  public static final int gallery_content_layout = 2131297204;

  public static final int gallery_empty_view = 2131297205;

  public static final int gallery_expand_button = 2131297206;

  public static final int gallery_recycler_view = 2131297207;

  public static final int gallery_root_view = 2131297208;

  public static final int gender_container = 2131297209;

  public static final int get_started_button = 2131297221;

  public static final int ghost_view = 2131297222;

  public static final int gone = 2131297230;

  public static final int grant_access_subtitle = 2131297236;

  public static final int grant_access_switch = 2131297237;

  public static final int grant_access_switch_container = 2131297238;

  public static final int grant_access_title = 2131297239;

  public static final int graph = 2131297240;

  public static final int grid = 2131297243;

  public static final int group_divider = 2131297246;

  public static final int habit_completed_check = 2131297262;

  public static final int habit_completed_circle = 2131297263;

  public static final int habit_dialog = 2131297264;

  public static final int habit_goal = 2131297265;

  public static final int habit_icon = 2131297266;

  public static final int habit_name = 2131297267;

  public static final int habit_progress = 2131297268;

  /**
   * habit_progress is 2131297268, and habit_progress_1 to habit_progress_3 follow at 2131297269 to
   * 2131297271, so habit_progress_n equals habit_progress plus n for n from 1 to 3. The next
   * value, 2131297272, is habit_progress_bg, not a fourth step.
   */
  public static final int habit_progress_1 = 2131297269;

  public static final int habit_progress_2 = 2131297270;

  public static final int habit_progress_3 = 2131297271;

  public static final int habit_progress_bg = 2131297272;

  public static final int habit_progress_commited = 2131297273;

  public static final int habit_summary = 2131297274;

  public static final int habit_switch = 2131297275;

  public static final int habit_title = 2131297276;

  /**
   * habit_widget_card_1 to habit_widget_card_3 are 2131297277 to 2131297279, one apart in suffix
   * order.
   */
  public static final int habit_widget_card_1 = 2131297277;

  public static final int habit_widget_card_2 = 2131297278;

  public static final int habit_widget_card_3 = 2131297279;

  public static final int habit_world_health_organization_advice = 2131297280;

  public static final int habit_world_health_organization_advises = 2131297281;

  public static final int header_title = 2131297299;

  public static final int height = 2131297309;

  public static final int height_cm = 2131297310;

  public static final int height_container = 2131297311;

  public static final int height_feet = 2131297312;

  public static final int height_icon = 2131297313;

  public static final int height_inch = 2131297314;

  public static final int height_unit_spinner = 2131297315;

  public static final int height_unit_value = 2131297316;

  public static final int height_value = 2131297317;

  public static final int home = 2131297329;

  public static final int homeAsUp = 2131297330;

  public static final int home_coordinator_layout = 2131297331;

  public static final int home_fragment = 2131297332;

  /**
   * hour_picker 2131297334 and hours_picker 2131297335 are two keys that differ by one letter and
   * one unit of value. minute_picker and minutes_picker, and second_picker and seconds_picker,
   * form similar pairs further on, so a single-letter slip in a name gives a different value
   * rather than a compile error.
   */
  public static final int hour_picker = 2131297334;

  public static final int hours_picker = 2131297335;

  public static final int hundredth_second_picker = 2131297336;

  public static final int icon = 2131297338;

  public static final int icon_group = 2131297340;

  public static final int icon_only = 2131297341;

  public static final int ifRoom = 2131297342;

  public static final int ignore = 2131297343;

  public static final int image = 2131297344;

  public static final int images_holder = 2131297348;

  public static final int in_app_web_view = 2131297349;

  public static final int inbox_fragment = 2131297350;

  public static final int inbox_layout = 2131297351;

  public static final int inbox_recycler_view = 2131297352;

  public static final int inch_picker = 2131297353;

  public static final int indicator = 2131297356;

  public static final int indicator_holder = 2131297358;

  public static final int info = 2131297360;

  public static final int inline = 2131297364;

  public static final int input = 2131297366;

  public static final int input_icon_image_view = 2131297370;

  public static final int input_text = 2131297378;

  public static final int insights_title = 2131297383;

  /**
   * The 69 names from 2131297389 to 2131297457 share one prefix and have no gaps, so this block
   * alone can be scanned by stepping one value at a time.
   */
  public static final int intercom_author_avatar = 2131297389;

  public static final int intercom_avatar_spacer = 2131297390;

  public static final int intercom_bio_icon = 2131297391;

  public static final int intercom_bottom_spacer = 2131297392;

  public static final int intercom_bubble = 2131297393;

  public static final int intercom_close_background = 2131297394;

  public static final int intercom_collapsing_bio = 2131297395;

  public static final int intercom_collapsing_bio_layout = 2131297396;

  public static final int intercom_collapsing_location = 2131297397;

  public static final int intercom_collapsing_location_layout = 2131297398;

  public static final int intercom_collapsing_office_hours = 2131297399;

  public static final int intercom_collapsing_role = 2131297400;

  public static final int intercom_collapsing_role_layout = 2131297401;

  public static final int intercom_collapsing_subtitle = 2131297402;

  /**
   * team_avatar1 to team_avatar3 are 2131297403 to 2131297405, team_name_1 to team_name_3 are
   * 2131297407 to 2131297409, and teammate_avatar1 to teammate_avatar3 are 2131297411 to
   * 2131297413. The suffix styles differ, with and without an underscore, but each triple is
   * contiguous.
   */
  public static final int intercom_collapsing_team_avatar1 = 2131297403;

  public static final int intercom_collapsing_team_avatar2 = 2131297404;

  public static final int intercom_collapsing_team_avatar3 = 2131297405;

  public static final int intercom_collapsing_team_bio = 2131297406;

  public static final int intercom_collapsing_team_name_1 = 2131297407;

  public static final int intercom_collapsing_team_name_2 = 2131297408;

  public static final int intercom_collapsing_team_name_3 = 2131297409;

  public static final int intercom_collapsing_teammate_active_state = 2131297410;

  public static final int intercom_collapsing_teammate_avatar1 = 2131297411;

  public static final int intercom_collapsing_teammate_avatar2 = 2131297412;

  public static final int intercom_collapsing_teammate_avatar3 = 2131297413;

  public static final int intercom_collapsing_title = 2131297414;

  public static final int intercom_collapsing_title_name_only = 2131297415;

  public static final int intercom_container_card_title = 2131297416;

  public static final int intercom_container_fade_view = 2131297417;

  public static final int intercom_group_avatar_holder = 2131297418;

  public static final int intercom_group_conversations_banner = 2131297419;

  public static final int intercom_group_conversations_banner_title = 2131297420;

  public static final int intercom_help_center_webview = 2131297421;

  public static final int intercom_home_close_container = 2131297422;

  public static final int intercom_home_link_container = 2131297423;

  public static final int intercom_home_link_shadow = 2131297424;

  public static final int intercom_inbox_content = 2131297425;

  public static final int intercom_inbox_row_layout = 2131297426;

  public static final int intercom_left_item_layout = 2131297427;

  public static final int intercom_link = 2131297428;

  public static final int intercom_location_icon = 2131297429;

  public static final int intercom_message_summary = 2131297430;

  public static final int intercom_messenger_card_webview = 2131297431;

  public static final int intercom_overlay_root = 2131297432;

  public static final int intercom_rating_options_layout = 2131297433;

  public static final int intercom_rating_tell_us_more_button = 2131297434;

  public static final int intercom_role_icon = 2131297435;

  public static final int intercom_sheet_webview = 2131297436;

  public static final int intercom_team_profile = 2131297437;

  public static final int intercom_team_profiles_layout = 2131297438;

  public static final int intercom_teammate_group_separator = 2131297439;

  public static final int intercom_teammate_profile_container_view = 2131297440;

  public static final int intercom_time_stamp = 2131297441;

  public static final int intercom_toolbar = 2131297442;

  public static final int intercom_toolbar_avatar = 2131297443;

  public static final int intercom_toolbar_avatar_active_state = 2131297444;

  public static final int intercom_toolbar_close = 2131297445;

  public static final int intercom_toolbar_divider = 2131297446;

  public static final int intercom_toolbar_greeting = 2131297447;

  public static final int intercom_toolbar_inbox = 2131297448;

  public static final int intercom_toolbar_intro = 2131297449;

  public static final int intercom_toolbar_logo = 2131297450;

  public static final int intercom_toolbar_subtitle = 2131297451;

  public static final int intercom_toolbar_title = 2131297452;

  public static final int intercom_toolbar_title_container = 2131297453;

  public static final int intercom_unread_dot = 2131297454;

  public static final int intercom_user_name = 2131297455;

  public static final int intercom_you_rated_image_view = 2131297456;

  public static final int intercom_you_rated_layout = 2131297457;

  public static final int invisible = 2131297458;

  public static final int italic = 2131297459;

  public static final int item_touch_helper_previous_elevation = 2131297461;

  public static final int jumpToEnd = 2131297467;

  public static final int jumpToStart = 2131297468;

  public static final int kg_picker = 2131297471;

  public static final int label = 2131297472;

  public static final int labeled = 2131297486;

  public static final int large = 2131297488;

  public static final int largeLabel = 2131297489;

  public static final int launcher_badge_count = 2131297492;

  public static final int launcher_icon = 2131297493;

  public static final int launcher_root = 2131297494;

  public static final int lbs_picker = 2131297496;

  public static final int left = 2131297500;

  public static final int light = 2131297504;

  public static final int lightbox_button_layout = 2131297505;

  public static final int lightbox_close_button = 2131297506;

  public static final int lightbox_image = 2131297507;

  public static final int lightbox_send_button = 2131297508;

  /**
   * line1 is 2131297515 and line3 is 2131297516. The suffixes skip 2 but the values do not, so
   * line1 plus 2 gives 2131297517, which is linear, not line3.
   */
  public static final int line1 = 2131297515;

  public static final int line3 = 2131297516;

  public static final int linear = 2131297517;

  public static final int link_composer_container = 2131297520;

  public static final int link_container = 2131297521;

  public static final int link_icon = 2131297523;

  public static final int link_root = 2131297524;

  public static final int link_title_bar = 2131297526;

  public static final int link_view = 2131297528;

  public static final int linkedin_button = 2131297530;

  public static final int list = 2131297531;

  public static final int listMode = 2131297532;

  public static final int list_item = 2131297533;

  public static final int loader = 2131297534;

  public static final int loading_layout = 2131297535;

  public static final int loading_view = 2131297537;

  public static final int log_value_button = 2131297539;

  public static final int male_container = 2131297554;

  public static final int male_icon = 2131297555;

  public static final int male_text = 2131297558;

  public static final int marquee = 2131297569;

  public static final int masked = 2131297570;

  public static final int media_actions = 2131297575;

  /**
   * menu_calendar_today, menu_delete, menu_edit, menu_open_in_browser and menu_to_today are
   * 2131297586, 2131297589, 2131297590, 2131297607 and 2131297612. Only menu_delete and menu_edit
   * are adjacent.
   */
  public static final int menu_calendar_today = 2131297586;

  public static final int menu_delete = 2131297589;

  public static final int menu_edit = 2131297590;

  public static final int menu_open_in_browser = 2131297607;

  public static final int menu_to_today = 2131297612;

  public static final int message = 2131297613;

  public static final int messenger_card_layout = 2131297614;

  public static final int messenger_container = 2131297615;

  public static final int metadata = 2131297616;

  public static final int metric_type = 2131297617;

  public static final int metrics_name = 2131297618;

  public static final int middle = 2131297619;

  public static final int mini = 2131297621;

  /**
   * minute_picker is 2131297622 and minutes_picker is 2131297625, three apart, with mirror and
   * modify_controls not yet in between; the gap between singular and plural forms differs from the
   * hour pair's gap of one.
   */
  public static final int minute_picker = 2131297622;

  public static final int minutes_picker = 2131297625;

  public static final int mirror = 2131297626;

  public static final int modify_controls = 2131297627;

  public static final int month_background_gradient = 2131297629;

  public static final int month_button = 2131297630;

  public static final int month_text = 2131297633;

  public static final int more_button = 2131297636;

  public static final int most_popular = 2131297638;

  public static final int most_popular_content = 2131297639;

  public static final int most_popular_selected_background = 2131297640;

  public static final int most_popular_unselected_background = 2131297641;

  public static final int mtrl_card_checked_layer_id = 2131297663;

  public static final int mtrl_child_content_container = 2131297664;

  public static final int mtrl_internal_children_alpha_tag = 2131297665;

  public static final int multiply = 2131297666;

  public static final int name = 2131297672;

  public static final int navigation_header_container = 2131297677;

  public static final int never = 2131297686;

  public static final int never_display = 2131297687;

  public static final int new_conversation_button = 2131297688;

  public static final int new_conversation_card_layout = 2131297689;

  public static final int next_date_button = 2131297692;

  public static final int no_connection = 2131297695;

  public static final int no_content = 2131297696;

  public static final int no_content_view = 2131297701;

  public static final int none = 2131297709;

  public static final int normal = 2131297710;

  public static final int note_composer_container = 2131297712;

  public static final int note_layout = 2131297716;

  public static final int note_touch_target = 2131297718;

  public static final int note_view = 2131297719;

  public static final int notification_background = 2131297725;

  public static final int notification_main_column = 2131297731;

  public static final int notification_main_column_container = 2131297732;

  public static final int notification_pill = 2131297733;

  public static final int notification_root = 2131297734;

  public static final int nowrap = 2131297741;

  public static final int number_picker = 2131297748;

  public static final int number_text_view = 2131297749;

  public static final int nutrition_plans_holder = 2131297753;

  public static final int nutrition_plans_icon = 2131297754;

  public static final int nutrition_plans_subtitle = 2131297755;

  public static final int nutrition_plans_title = 2131297756;

  public static final int nutrition_subtitle = 2131297757;

  public static final int nutrition_title = 2131297758;

  public static final int off = 2131297762;

  public static final int office_hours = 2131297763;

  public static final int ok_button = 2131297764;

  public static final int on = 2131297765;

  public static final int open_graph = 2131297771;

  public static final int outline = 2131297773;

  public static final int outside_touch_field = 2131297774;

  public static final int overflow_menu = 2131297775;

  public static final int overlay = 2131297776;

  public static final int overlay_view = 2131297777;

  public static final int packed = 2131297780;

  public static final int page = 2131297781;

  public static final int page_title = 2131297782;

  public static final int pager = 2131297783;

  public static final int pager_description = 2131297784;

  public static final int pager_title = 2131297785;

  public static final int parallax = 2131297786;

  public static final int parent = 2131297787;

  public static final int parentPanel = 2131297788;

  public static final int parentRelative = 2131297789;

  public static final int parent_matrix = 2131297790;

  public static final int password_toggle = 2131297792;

  public static final int path = 2131297793;

  public static final int pathRelative = 2131297794;

  public static final int percent = 2131297797;

  public static final int percentage = 2131297798;

  public static final int percentage_holder = 2131297802;

  public static final int percentage_sign = 2131297803;

  public static final int performance_metrics_holder = 2131297804;

  public static final int performance_metrics_icon_for_basic = 2131297805;

  public static final int performance_metrics_icon_for_pro = 2131297806;

  public static final int performance_metrics_title = 2131297807;

  public static final int picker = 2131297817;

  public static final int pill = 2131297819;

  public static final int pin = 2131297820;

  public static final int plans_holder = 2131297824;

  public static final int plans_icon = 2131297825;

  public static final int plans_subtitle = 2131297826;

  public static final int plans_title = 2131297827;

  public static final int position = 2131297835;

  public static final int positionX = 2131297836;

  public static final int positionY = 2131297837;

  public static final int post_container = 2131297843;

  public static final int post_touch_target = 2131297845;

  public static final int post_view = 2131297846;

  public static final int preferred_days = 2131297848;

  public static final int preferred_days_label = 2131297849;

  public static final int preview_avatar = 2131297851;

  public static final int preview_name = 2131297852;

  public static final int preview_summary = 2131297853;

  public static final int previous_date_button = 2131297854;

  /**
   * The eight price_ names are consecutive, 2131297855 to 2131297862. The month group has no
   * _savings entry while the quarter and year groups do, so the same suffix does not sit at the
   * same offset in each. price_month_week is 1 past price_month, but price_quarter_week is 2 past
   * price_quarter.
   */
  public static final int price_month = 2131297855;

  public static final int price_month_week = 2131297856;

  public static final int price_quarter = 2131297857;

  public static final int price_quarter_savings = 2131297858;

  public static final int price_quarter_week = 2131297859;

  public static final int price_year = 2131297860;

  public static final int price_year_savings = 2131297861;

  public static final int price_year_week = 2131297862;

  public static final int pricing_title = 2131297863;

  public static final int primary_value = 2131297865;

  public static final int pro_confirmation_summary = 2131297876;

  public static final int pro_features_holder = 2131297877;

  public static final int pro_features_title = 2131297878;

  public static final int pro_label = 2131297881;

  public static final int pro_summary = 2131297884;

  public static final int pro_text_label = 2131297887;

  public static final int pro_title = 2131297888;

  public static final int pro_workouts_holder = 2131297889;

  public static final int pro_workouts_icon_for_basic = 2131297890;

  public static final int pro_workouts_icon_for_pro = 2131297891;

  public static final int pro_workouts_title = 2131297892;

  public static final int profile_toolbar = 2131297905;

  public static final int profile_toolbar_coordinator = 2131297906;

  /**
   * progressBar 2131297908 and progress_bar 2131297910 are distinct keys two apart, as are
   * progress_circular 2131297912 and progress_horizontal 2131297914. None of the four equals
   * another.
   */
  public static final int progressBar = 2131297908;

  public static final int progress_bar = 2131297910;

  public static final int progress_circular = 2131297912;

  public static final int progress_horizontal = 2131297914;

  public static final int promotion_content_action_button = 2131297923;

  public static final int promotion_content_image = 2131297924;

  public static final int promotion_content_text = 2131297925;

  public static final int promotion_stub = 2131297926;

  public static final int quarter_button = 2131297937;

  public static final int quarter_text = 2131297938;

  public static final int radio = 2131297943;

  public static final int radio_group = 2131297944;

  public static final int rate_your_conversation_text_view = 2131297949;

  public static final int reaction_input_view = 2131297951;

  public static final int reaction_text = 2131297952;

  public static final int recent_conversation_card_layout = 2131297953;

  public static final int recent_conversation_header = 2131297954;

  public static final int rectangles = 2131297955;

  public static final int reload_button = 2131297959;

  public static final int repeat = 2131297963;

  public static final int reverseSawtooth = 2131297967;

  /**
   * review_1 to review_3, review_text_1 to review_text_3 and reviewer_1 to reviewer_3 are three
   * consecutive triples, 2131297968 to 2131297976. So review_text_n equals review_n plus 3 and
   * reviewer_n equals review_n plus 6; for n = 2 these give 2131297972 and 2131297975.
   */
  public static final int review_1 = 2131297968;

  public static final int review_2 = 2131297969;

  public static final int review_3 = 2131297970;

  public static final int review_text_1 = 2131297971;

  public static final int review_text_2 = 2131297972;

  public static final int review_text_3 = 2131297973;

  public static final int reviewer_1 = 2131297974;

  public static final int reviewer_2 = 2131297975;

  public static final int reviewer_3 = 2131297976;

  public static final int right = 2131297977;

  public static final int right_icon = 2131297979;

  public static final int right_side = 2131297981;

  public static final int root = 2131297983;

  public static final int root_view = 2131297984;

  public static final int rounded = 2131297985;

  public static final int row = 2131297986;

  public static final int row_reverse = 2131297987;

  public static final int save_image_matrix = 2131297989;

  public static final int save_non_transition_alpha = 2131297990;

  public static final int save_scale_type = 2131297991;

  public static final int sawtooth = 2131297992;

  public static final int scale = 2131297993;

  public static final int screen = 2131298001;

  public static final int screen_container = 2131298003;

  public static final int scrollIndicatorDown = 2131298006;

  public static final int scrollIndicatorUp = 2131298007;

  /**
   * scrollView 2131298008 and scroll_view 2131298009 sit one apart, and scrollable 2131298010
   * follows directly, so these three spellings map to three different keys.
   */
  public static final int scrollView = 2131298008;

  public static final int scroll_view = 2131298009;

  public static final int scrollable = 2131298010;

  public static final int search = 2131298012;

  public static final int search_badge = 2131298013;

  public static final int search_bar = 2131298014;

  public static final int search_button = 2131298015;

  public static final int search_close_btn = 2131298016;

  public static final int search_edit_frame = 2131298017;

  public static final int search_go_btn = 2131298019;

  public static final int search_list = 2131298020;

  public static final int search_mag_icon = 2131298021;

  public static final int search_plate = 2131298022;

  public static final int search_src_text = 2131298024;

  public static final int search_voice_btn = 2131298025;

  /**
   * second_picker is 2131298028 and seconds_picker is 2131298031, while hundredth_second_picker
   * sits far earlier at 2131297336 because its name starts with h.
   */
  public static final int second_picker = 2131298028;

  public static final int secondary_value = 2131298030;

  public static final int seconds_picker = 2131298031;

  public static final int see_previous = 2131298032;

  public static final int select_dialog_listview = 2131298033;

  public static final int select_list = 2131298034;

  public static final int selected = 2131298036;

  public static final int send_button = 2131298044;

  public static final int send_button_fading_background = 2131298045;

  public static final int sheet_root = 2131298072;

  public static final int sheet_view = 2131298073;

  public static final int shortcut = 2131298074;

  public static final int showCustom = 2131298075;

  public static final int showHome = 2131298076;

  public static final int showTitle = 2131298077;

  public static final int sin = 2131298080;

  public static final int sizeX = 2131298081;

  public static final int sizeY = 2131298082;

  public static final int slide = 2131298086;

  public static final int small = 2131298087;

  public static final int smallLabel = 2131298088;

  public static final int snackbar_action = 2131298090;

  public static final int snackbar_text = 2131298091;

  public static final int social_button_layout = 2131298094;

  public static final int space_around = 2131298096;

  public static final int space_between = 2131298097;

  public static final int space_evenly = 2131298098;

  public static final int spacer = 2131298100;

  public static final int spline = 2131298104;

  public static final int split_action_bar = 2131298105;

  public static final int spread = 2131298106;

  public static final int spread_inside = 2131298107;

  public static final int square = 2131298108;

  public static final int src_atop = 2131298109;

  public static final int src_in = 2131298110;

  public static final int src_over = 2131298111;

  public static final int standard = 2131298114;

  public static final int star = 2131298115;

  /**
   * star_rating_1 to star_rating_15 fill 2131298116 to 2131298130 in suffix spelling order: _1,
   * then _10 to _15, then _2 to _9. star_rating_1 plus 1 is 2131298117, which is star_rating_10.
   * star_rating_2 is 2131298123, seven past star_rating_1.
   */
  public static final int star_rating_1 = 2131298116;

  public static final int star_rating_10 = 2131298117;

  public static final int star_rating_11 = 2131298118;

  public static final int star_rating_12 = 2131298119;

  public static final int star_rating_13 = 2131298120;

  public static final int star_rating_14 = 2131298121;

  public static final int star_rating_15 = 2131298122;

  public static final int star_rating_2 = 2131298123;

  public static final int star_rating_3 = 2131298124;

  public static final int star_rating_4 = 2131298125;

  public static final int star_rating_5 = 2131298126;

  public static final int star_rating_6 = 2131298127;

  public static final int star_rating_7 = 2131298128;

  public static final int star_rating_8 = 2131298129;

  public static final int star_rating_9 = 2131298130;

  public static final int start = 2131298138;

  public static final int startHorizontal = 2131298139;

  public static final int startVertical = 2131298140;

  public static final int start_search = 2131298144;

  public static final int status_bar_latest_event_content = 2131298150;

  public static final int stop = 2131298155;

  public static final int stretch = 2131298176;

  public static final int submenuarrow = 2131298178;

  public static final int submit_area = 2131298179;

  public static final int subtitle = 2131298180;

  public static final int tabMode = 2131298187;

  /**
   * The nine tag_ names run consecutively from 2131298190 for tag_accessibility_actions to
   * 2131298198 for tag_unhandled_key_listeners.
   */
  public static final int tag_accessibility_actions = 2131298190;

  public static final int tag_accessibility_clickable_spans = 2131298191;

  public static final int tag_accessibility_heading = 2131298192;

  public static final int tag_accessibility_pane_title = 2131298193;

  public static final int tag_click_guard = 2131298194;

  public static final int tag_screen_reader_focusable = 2131298195;

  public static final int tag_transition_group = 2131298196;

  public static final int tag_unhandled_key_event_manager = 2131298197;

  public static final int tag_unhandled_key_listeners = 2131298198;

  public static final int team_wallpaper_image = 2131298199;

  public static final int teammate_wallpaper_image = 2131298200;

  public static final int text = 2131298202;

  public static final int text2 = 2131298203;

  public static final int textSpacerNoButtons = 2131298204;

  public static final int textSpacerNoTitle = 2131298205;

  public static final int text_input_end_icon = 2131298207;

  public static final int text_input_start_icon = 2131298208;

  public static final int text_view = 2131298209;

  public static final int textinput_counter = 2131298210;

  public static final int textinput_error = 2131298211;

  public static final int textinput_helper_text = 2131298212;

  /**
   * three_months_background_gradient is 2131298213 and month_background_gradient is 2131297629.
   * Related names that start differently land far apart, as twelve_months_text 2131298299 also
   * shows next to month_text 2131297633 and quarter_text 2131297938.
   */
  public static final int three_months_background_gradient = 2131298213;

  public static final int thumb = 2131298214;

  public static final int thumbnail = 2131298215;

  public static final int time = 2131298241;

  public static final int time_frame_end = 2131298243;

  public static final int time_frame_holder = 2131298244;

  public static final int time_frame_start = 2131298245;

  public static final int title = 2131298253;

  public static final int titleDividerNoCustom = 2131298254;

  public static final int title_bar_text = 2131298256;

  public static final int title_button = 2131298257;

  public static final int title_template = 2131298259;

  public static final int title_view = 2131298260;

  public static final int toolbar = 2131298270;

  public static final int toolbar_content_container = 2131298271;

  public static final int toolbar_progress_bar = 2131298272;

  public static final int toolbar_shadow = 2131298273;

  public static final int toolbar_title = 2131298274;

  public static final int top = 2131298276;

  public static final int topPanel = 2131298278;

  public static final int top_action_text = 2131298279;

  public static final int top_border = 2131298281;

  public static final int top_button = 2131298282;

  public static final int top_padding = 2131298283;

  public static final int touch_outside = 2131298288;

  public static final int transition_current_scene = 2131298292;

  public static final int transition_layout_save = 2131298293;

  public static final int transition_position = 2131298294;

  public static final int transition_scene_layoutid_cache = 2131298295;

  public static final int transition_transform = 2131298296;

  public static final int triangle = 2131298298;

  public static final int twelve_months_text = 2131298299;

  public static final int twitter_button = 2131298300;

  public static final int unchecked = 2131298301;

  public static final int underline = 2131298302;

  public static final int uniform = 2131298304;

  public static final int unit = 2131298305;

  public static final int unknown = 2131298306;

  public static final int unlabeled = 2131298307;

  public static final int unlimited_meal_plans_holder = 2131298308;

  public static final int unlimited_meal_plans_icon_for_basic = 2131298309;

  public static final int unlimited_meal_plans_icon_for_pro = 2131298310;

  public static final int unlimited_meal_plans_title = 2131298311;

  public static final int up = 2131298313;

  public static final int updated = 2131298316;

  public static final int useLogo = 2131298319;

  public static final int value = 2131298335;

  public static final int video_holder = 2131298344;

  public static final int video_icon = 2131298345;

  public static final int video_on_demond_holder = 2131298347;

  public static final int video_on_demond_icon_for_basic = 2131298348;

  public static final int video_on_demond_icon_for_pro = 2131298349;

  public static final int video_on_demond_title = 2131298350;

  public static final int video_subtitle = 2131298352;

  public static final int video_title = 2131298354;

  public static final int view_offset_helper = 2131298357;

  public static final int view_pager = 2131298358;

  public static final int visible = 2131298359;

  public static final int wallpaper_image = 2131298363;

  public static final int webview = 2131298367;

  public static final int week_information = 2131298370;

  public static final int weight_container = 2131298372;

  public static final int weight_icon = 2131298374;

  /**
   * weight_unit_option_imperial 2131298375, weight_unit_option_metric 2131298376 and
   * weight_unit_options 2131298377 are consecutive. The plural options name comes last because the
   * letter s sorts after the underscore.
   */
  public static final int weight_unit_option_imperial = 2131298375;

  public static final int weight_unit_option_metric = 2131298376;

  public static final int weight_unit_options = 2131298377;

  public static final int weight_unit_value = 2131298378;

  public static final int weight_value = 2131298380;

  public static final int wide = 2131298384;

  public static final int widget_root = 2131298385;

  public static final int width = 2131298386;

  public static final int withText = 2131298387;

  public static final int workout_builder_holder = 2131298388;

  public static final int workout_builder_icon_for_basic = 2131298389;

  public static final int workout_builder_icon_for_pro = 2131298390;

  public static final int workout_builder_title = 2131298391;

  public static final int workout_days = 2131298397;

  public static final int workouts_holder = 2131298426;

  public static final int workouts_icon = 2131298427;

  public static final int workouts_subtitle = 2131298429;

  public static final int workouts_title = 2131298431;

  public static final int wrap = 2131298433;

  public static final int wrap_content = 2131298434;

  public static final int wrap_reverse = 2131298435;

  /**
   * year_button is the last field declared, at 2131298439. That is 2183 above ALT, the first, so
   * the 944 constants here are spread over 2184 possible values. It also leaves 16185208 of
   * headroom below Integer.MAX_VALUE, so adding more than that to year_button in int arithmetic
   * wraps to a negative number.
   */
  public static final int year_button = 2131298439;
}
