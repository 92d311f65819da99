/*
 * Declares int constants that name the app's color resources, each tagged with the androidx
 * @ColorRes annotation so that lint can flag an int from here passed where a raw color or another
 * resource type is expected. The class has no methods and no mutable state, so it imposes no call
 * order. Callers read a field and hand the id to whatever resolves colors. Every field is a static
 * final int set by a literal, so the compiler copies the number into each class that reads it, and
 * such readers keep the old number until they are recompiled. Values rise strictly in declaration
 * order, so no two fields share an id.
 */
package app.resources;

import androidx.annotation.ColorRes;

// Resource ids of the app's colors.
public final class ColorRes2 {
  /**
   * Each int here is a key for a resource lookup, not a color, and it must be resolved before it
   * is drawn with; this first field holds 2131099648, the lowest value in the class.
   */
  @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
  @ColorRes public static final int abc_background_cache_hint_selector_material_light = 2131099649;
  @ColorRes public static final int abc_btn_colored_borderless_text_material = 2131099650;
  @ColorRes public static final int abc_btn_colored_text_material = 2131099651;
  @ColorRes public static final int abc_color_highlight_material = 2131099652;
  @ColorRes public static final int abc_hint_foreground_material_dark = 2131099653;
  @ColorRes public static final int abc_hint_foreground_material_light = 2131099654;
  @ColorRes public static final int abc_input_method_navigation_guard = 2131099655;
  @ColorRes public static final int abc_primary_text_disable_only_material_dark = 2131099656;
  @ColorRes public static final int abc_primary_text_disable_only_material_light = 2131099657;
  @ColorRes public static final int abc_primary_text_material_dark = 2131099658;
  @ColorRes public static final int abc_primary_text_material_light = 2131099659;
  @ColorRes public static final int abc_search_url_text = 2131099660;
  @ColorRes public static final int abc_search_url_text_normal = 2131099661;
  @ColorRes public static final int abc_search_url_text_pressed = 2131099662;
  @ColorRes public static final int abc_search_url_text_selected = 2131099663;
  @ColorRes public static final int abc_secondary_text_material_dark = 2131099664;
  @ColorRes public static final int abc_secondary_text_material_light = 2131099665;
  @ColorRes public static final int abc_tint_btn_checkable = 2131099666;
  @ColorRes public static final int abc_tint_default = 2131099667;
  @ColorRes public static final int abc_tint_edittext = 2131099668;
  @ColorRes public static final int abc_tint_seek_thumb = 2131099669;
  @ColorRes public static final int abc_tint_spinner = 2131099670;
  @ColorRes public static final int abc_tint_switch_track = 2131099671;
  /**
   * From the first field through this one the ids rise by exactly one per line: 2131099672 minus
   * 2131099648 is 24, matching the 24 fields declared before accent.
   */
  @ColorRes public static final int accent = 2131099672;

  /**
   * Dark and light pairs here and below sit next to each other (2131099673 and 2131099674), but
   * the pairing exists only in the names; nothing in this class picks one of a pair by theme, so a
   * caller names the field it wants.
   */
  @ColorRes public static final int accent_material_dark = 2131099673;
  @ColorRes public static final int accent_material_light = 2131099674;
  /**
   * The next field, appsettings_screen_bg, holds 2131099682, seven above this one's 2131099675, so
   * adjacent fields are not always adjacent ids and one id must never be computed from another by
   * adding an offset.
   */
  @ColorRes public static final int access_screen_background = 2131099675;
  @ColorRes public static final int appsettings_screen_bg = 2131099682;
  @ColorRes public static final int appsettings_title = 2131099683;
  @ColorRes public static final int background_floating_material_dark = 2131099684;
  @ColorRes public static final int background_floating_material_light = 2131099685;
  @ColorRes public static final int background_material_dark = 2131099686;
  @ColorRes public static final int background_material_light = 2131099687;
  @ColorRes public static final int basic = 2131099688;
  /**
   * bg_action_bar is 2131099690, two above basic at 2131099688, another place where neighbouring
   * fields are more than one apart.
   */
  @ColorRes public static final int bg_action_bar = 2131099690;

  /**
   * Because every field is a compile-time constant, it can serve as a case label in a switch over
   * a color id, and the strict rise in values means no two labels taken from this class can
   * collide.
   */
  @ColorRes public static final int bg_action_mode = 2131099691;
  @ColorRes public static final int bg_screen_primary = 2131099693;
  @ColorRes public static final int bg_screen_secondary = 2131099694;
  @ColorRes public static final int bg_status_bar = 2131099695;

  /**
   * Fields that differ only by a suffix, such as bg_status_bar and bg_status_bar_clubs, are
   * separate ids (2131099695 and 2131099696); neither is derived from the other, so renaming or
   * removing one affects only its own readers.
   */
  @ColorRes public static final int bg_status_bar_clubs = 2131099696;
  @ColorRes public static final int bright_foreground_disabled_material_dark = 2131099702;
  @ColorRes public static final int bright_foreground_disabled_material_light = 2131099703;
  @ColorRes public static final int bright_foreground_inverse_material_dark = 2131099704;
  @ColorRes public static final int bright_foreground_inverse_material_light = 2131099705;
  @ColorRes public static final int bright_foreground_material_dark = 2131099706;
  @ColorRes public static final int bright_foreground_material_light = 2131099707;
  @ColorRes public static final int browser_actions_bg_grey = 2131099708;
  @ColorRes public static final int browser_actions_divider_color = 2131099709;
  @ColorRes public static final int browser_actions_text_color = 2131099710;
  @ColorRes public static final int browser_actions_title_color = 2131099711;
  @ColorRes public static final int button_background_disabled = 2131099712;

  /**
   * button_background_disabled holds 2131099712 and this field holds 2131099714, a step of two, so
   * a table keyed on these ids needs a map or a search rather than an array indexed by id minus
   * 2131099648.
   */
  @ColorRes public static final int button_material_dark = 2131099714;
  @ColorRes public static final int button_material_light = 2131099715;
  @ColorRes public static final int button_text_disabled = 2131099716;
  @ColorRes public static final int button_text_enabled = 2131099717;
  @ColorRes public static final int button_text_selected = 2131099718;
  @ColorRes public static final int cardview_dark_background = 2131099728;
  @ColorRes public static final int cardview_light_background = 2131099729;
  @ColorRes public static final int cardview_shadow_end_color = 2131099730;
  @ColorRes public static final int cardview_shadow_start_color = 2131099731;
  /**
   * color_background_selected holds 2131099743, fifteen above the last cardview_ field at
   * 2131099728 plus three, so the step between groups varies and carries no meaning a reader can
   * rely on.
   */
  @ColorRes public static final int color_background_selected = 2131099743;
  @ColorRes public static final int color_card_note = 2131099744;
  @ColorRes public static final int color_notes_background = 2131099745;
  /**
   * The block of fields opening here shares one prefix and runs without a skip from 2131099746 to
   * 2131099761, sixteen ids for the sixteen fields.
   */
  @ColorRes public static final int com_facebook_blue = 2131099746;
  @ColorRes public static final int com_facebook_button_background_color = 2131099747;
  @ColorRes public static final int com_facebook_button_background_color_disabled = 2131099748;
  @ColorRes public static final int com_facebook_button_background_color_focused = 2131099749;
  @ColorRes public static final int com_facebook_button_background_color_focused_disabled = 2131099750;
  @ColorRes public static final int com_facebook_button_background_color_pressed = 2131099751;
  @ColorRes public static final int com_facebook_button_background_color_selected = 2131099752;
  @ColorRes public static final int com_facebook_button_border_color_focused = 2131099753;
  @ColorRes public static final int com_facebook_button_login_background_color = 2131099754;
  @ColorRes public static final int com_facebook_button_login_silver_background_color = 2131099755;
  @ColorRes public static final int com_facebook_button_login_silver_background_color_pressed = 2131099756;
  @ColorRes public static final int com_facebook_button_text_color = 2131099757;
  @ColorRes public static final int com_facebook_device_auth_text = 2131099758;
  @ColorRes public static final int com_facebook_likeboxcountview_border_color = 2131099759;
  @ColorRes public static final int com_facebook_likeboxcountview_text_color = 2131099760;
  @ColorRes public static final int com_facebook_likeview_text_color = 2131099761;
  @ColorRes public static final int com_smart_login_code = 2131099762;
  /**
   * This group of eleven fields covers 2131099764 to 2131099774 in order; each dark entry sits
   * five ids before the light entry of the same state, for example 2131099768 for the dark pressed
   * text and 2131099773 for the light pressed text.
   */
  @ColorRes public static final int common_google_signin_btn_text_dark = 2131099764;
  @ColorRes public static final int common_google_signin_btn_text_dark_default = 2131099765;
  @ColorRes public static final int common_google_signin_btn_text_dark_disabled = 2131099766;
  @ColorRes public static final int common_google_signin_btn_text_dark_focused = 2131099767;
  @ColorRes public static final int common_google_signin_btn_text_dark_pressed = 2131099768;
  @ColorRes public static final int common_google_signin_btn_text_light = 2131099769;
  @ColorRes public static final int common_google_signin_btn_text_light_default = 2131099770;
  @ColorRes public static final int common_google_signin_btn_text_light_disabled = 2131099771;
  @ColorRes public static final int common_google_signin_btn_text_light_focused = 2131099772;
  @ColorRes public static final int common_google_signin_btn_text_light_pressed = 2131099773;
  @ColorRes public static final int common_google_signin_btn_tint = 2131099774;
  @ColorRes public static final int day_light_grey = 2131099778;

  /**
   * Default and dark-default fields of the same role here are thirteen apart, for example
   * 2131099790 for the dark background and 2131099803 for the plain one; as with every pair in
   * this class, the link lives only in the names.
   */
  @ColorRes public static final int design_bottom_navigation_shadow_color = 2131099788;
  @ColorRes public static final int design_box_stroke_color = 2131099789;
  @ColorRes public static final int design_dark_default_color_background = 2131099790;
  @ColorRes public static final int design_dark_default_color_error = 2131099791;
  @ColorRes public static final int design_dark_default_color_on_background = 2131099792;
  @ColorRes public static final int design_dark_default_color_on_error = 2131099793;
  @ColorRes public static final int design_dark_default_color_on_primary = 2131099794;
  @ColorRes public static final int design_dark_default_color_on_secondary = 2131099795;
  @ColorRes public static final int design_dark_default_color_on_surface = 2131099796;
  @ColorRes public static final int design_dark_default_color_primary = 2131099797;
  @ColorRes public static final int design_dark_default_color_primary_dark = 2131099798;
  @ColorRes public static final int design_dark_default_color_primary_variant = 2131099799;
  @ColorRes public static final int design_dark_default_color_secondary = 2131099800;
  @ColorRes public static final int design_dark_default_color_secondary_variant = 2131099801;
  @ColorRes public static final int design_dark_default_color_surface = 2131099802;
  @ColorRes public static final int design_default_color_background = 2131099803;
  @ColorRes public static final int design_default_color_error = 2131099804;
  @ColorRes public static final int design_default_color_on_background = 2131099805;
  @ColorRes public static final int design_default_color_on_error = 2131099806;
  @ColorRes public static final int design_default_color_on_primary = 2131099807;
  @ColorRes public static final int design_default_color_on_secondary = 2131099808;
  @ColorRes public static final int design_default_color_on_surface = 2131099809;
  @ColorRes public static final int design_default_color_primary = 2131099810;
  @ColorRes public static final int design_default_color_primary_dark = 2131099811;
  @ColorRes public static final int design_default_color_primary_variant = 2131099812;
  @ColorRes public static final int design_default_color_secondary = 2131099813;
  @ColorRes public static final int design_default_color_secondary_variant = 2131099814;
  @ColorRes public static final int design_default_color_surface = 2131099815;
  @ColorRes public static final int design_error = 2131099816;
  @ColorRes public static final int design_fab_shadow_end_color = 2131099817;
  @ColorRes public static final int design_fab_shadow_mid_color = 2131099818;
  @ColorRes public static final int design_fab_shadow_start_color = 2131099819;
  @ColorRes public static final int design_fab_stroke_end_inner_color = 2131099820;
  @ColorRes public static final int design_fab_stroke_end_outer_color = 2131099821;
  @ColorRes public static final int design_fab_stroke_top_inner_color = 2131099822;
  @ColorRes public static final int design_fab_stroke_top_outer_color = 2131099823;
  @ColorRes public static final int design_icon_tint = 2131099824;
  @ColorRes public static final int design_snackbar_background_color = 2131099825;
  @ColorRes public static final int dialog_background = 2131099826;
  @ColorRes public static final int dim_foreground_disabled_material_dark = 2131099827;
  @ColorRes public static final int dim_foreground_disabled_material_light = 2131099828;
  @ColorRes public static final int dim_foreground_material_dark = 2131099829;
  @ColorRes public static final int dim_foreground_material_light = 2131099830;
  @ColorRes public static final int divider = 2131099831;

  /**
   * edit_text_bg and edit_text_border sit at 2131099832 and 2131099833 while edittext_fg sits at
   * 2131099835; near-identical spellings are distinct fields, so a misspelt reference fails to
   * compile rather than landing on a neighbour.
   */
  @ColorRes public static final int edit_text_bg = 2131099832;
  @ColorRes public static final int edit_text_border = 2131099833;
  @ColorRes public static final int edittext_fg = 2131099835;
  @ColorRes public static final int error_color_material_dark = 2131099836;
  @ColorRes public static final int error_color_material_light = 2131099837;
  @ColorRes public static final int error_primary = 2131099838;
  @ColorRes public static final int fg_action_mode = 2131099854;
  @ColorRes public static final int fg_text_disabled = 2131099855;
  @ColorRes public static final int fg_text_primary = 2131099856;

  /**
   * The primary text color and its _error and _pressed variants hold 2131099856, 2131099857 and
   * 2131099858; to the compiler they are three unrelated ints, and nothing here chooses among them
   * by view state.
   */
  @ColorRes public static final int fg_text_primary_error = 2131099857;
  @ColorRes public static final int fg_text_primary_pressed = 2131099858;
  @ColorRes public static final int fg_text_secondary = 2131099859;

  /**
   * A reader that looks a field up by name through reflection gets the value held here at run
   * time, unlike a reader that names the field in source, which carries the number copied in when
   * it was compiled.
   */
  @ColorRes public static final int fg_text_secondary_error = 2131099860;
  @ColorRes public static final int fg_text_tertiary = 2131099861;
  @ColorRes public static final int foreground_material_dark = 2131099865;
  @ColorRes public static final int foreground_material_light = 2131099866;
  @ColorRes public static final int highlighted_text_material_dark = 2131099876;
  @ColorRes public static final int highlighted_text_material_light = 2131099877;
  @ColorRes public static final int inactive = 2131099879;
  /**
   * The block opening here is the longest unbroken run in the class: 65 fields from 2131099881 to
   * 2131099945, each one above the last.
   */
  @ColorRes public static final int intercom_active_state = 2131099881;
  @ColorRes public static final int intercom_admin_block_background = 2131099882;
  @ColorRes public static final int intercom_away_state = 2131099883;
  @ColorRes public static final int intercom_black = 2131099884;
  @ColorRes public static final int intercom_black_40 = 2131099885;
  @ColorRes public static final int intercom_black_50 = 2131099886;
  @ColorRes public static final int intercom_border_color = 2131099887;
  @ColorRes public static final int intercom_composer_blue = 2131099888;
  @ColorRes public static final int intercom_composer_border = 2131099889;
  @ColorRes public static final int intercom_composer_empty_view_background = 2131099890;
  @ColorRes public static final int intercom_composer_empty_view_subtitle = 2131099891;
  @ColorRes public static final int intercom_composer_empty_view_title = 2131099892;
  @ColorRes public static final int intercom_composer_full_screen_toolbar = 2131099893;
  @ColorRes public static final int intercom_composer_ripple_dark = 2131099894;
  @ColorRes public static final int intercom_composer_semi_transparent_black = 2131099895;
  @ColorRes public static final int intercom_composer_status_bar = 2131099896;
  @ColorRes public static final int intercom_composer_transparent = 2131099897;
  @ColorRes public static final int intercom_composer_transparent_black_lightbox = 2131099898;
  @ColorRes public static final int intercom_composer_white = 2131099899;
  @ColorRes public static final int intercom_container_border = 2131099900;
  @ColorRes public static final int intercom_conversation_card_summary_text = 2131099901;
  @ColorRes public static final int intercom_conversation_event_text_grey = 2131099902;
  @ColorRes public static final int intercom_conversation_rating_text = 2131099903;
  @ColorRes public static final int intercom_conversation_thread_grey = 2131099904;
  @ColorRes public static final int intercom_disabled_button_color = 2131099905;
  @ColorRes public static final int intercom_error_state_empty_avatar = 2131099906;
  @ColorRes public static final int intercom_error_state_title = 2131099907;
  @ColorRes public static final int intercom_full_transparent_full_black = 2131099908;
  @ColorRes public static final int intercom_full_transparent_full_white = 2131099909;
  @ColorRes public static final int intercom_grey_100 = 2131099910;
  @ColorRes public static final int intercom_grey_200 = 2131099911;
  @ColorRes public static final int intercom_grey_400 = 2131099912;
  @ColorRes public static final int intercom_grey_500 = 2131099913;
  @ColorRes public static final int intercom_grey_600 = 2131099914;
  @ColorRes public static final int intercom_grey_700 = 2131099915;
  @ColorRes public static final int intercom_grey_800 = 2131099916;
  @ColorRes public static final int intercom_grey_composer_divider = 2131099917;
  @ColorRes public static final int intercom_image_preview_grey = 2131099918;
  @ColorRes public static final int intercom_inbox_count_background = 2131099919;
  @ColorRes public static final int intercom_input_default_color = 2131099920;
  @ColorRes public static final int intercom_input_text_hint_color = 2131099921;
  @ColorRes public static final int intercom_is_typing_grey = 2131099922;
  @ColorRes public static final int intercom_link_text = 2131099923;
  @ColorRes public static final int intercom_list_divider_grey = 2131099924;
  @ColorRes public static final int intercom_main_blue = 2131099925;
  @ColorRes public static final int intercom_note_grey = 2131099926;
  @ColorRes public static final int intercom_note_tint = 2131099927;
  @ColorRes public static final int intercom_note_title_grey = 2131099928;
  @ColorRes public static final int intercom_reaction_shadow = 2131099929;
  @ColorRes public static final int intercom_search_bg_grey = 2131099930;
  @ColorRes public static final int intercom_search_border_grey = 2131099931;
  @ColorRes public static final int intercom_search_text_grey = 2131099932;
  @ColorRes public static final int intercom_semi_transparent = 2131099933;
  @ColorRes public static final int intercom_semi_transparent_black = 2131099934;
  @ColorRes public static final int intercom_semi_transparent_white = 2131099935;
  @ColorRes public static final int intercom_slate_grey_two = 2131099936;
  @ColorRes public static final int intercom_text_grey = 2131099937;
  @ColorRes public static final int intercom_toolbar_hint = 2131099938;
  @ColorRes public static final int intercom_transparent_black = 2131099939;
  @ColorRes public static final int intercom_transparent_black_lightbox = 2131099940;
  @ColorRes public static final int intercom_transparent_white = 2131099941;
  @ColorRes public static final int intercom_unread_dot = 2131099942;
  @ColorRes public static final int intercom_white = 2131099943;
  @ColorRes public static final int intercom_white_alpha_20 = 2131099944;
  @ColorRes public static final int intercom_white_alpha_97 = 2131099945;
  /**
   * Numeric suffixes such as _800, _900 and _950 belong to the names only; the ids follow
   * declaration order, which is why material_grey_50 (2131099956) comes after material_grey_300
   * (2131099955).
   */
  @ColorRes public static final int material_blue_grey_800 = 2131099949;
  @ColorRes public static final int material_blue_grey_900 = 2131099950;
  @ColorRes public static final int material_blue_grey_950 = 2131099951;
  @ColorRes public static final int material_deep_teal_200 = 2131099952;
  @ColorRes public static final int material_deep_teal_500 = 2131099953;
  @ColorRes public static final int material_grey_100 = 2131099954;
  @ColorRes public static final int material_grey_300 = 2131099955;
  @ColorRes public static final int material_grey_50 = 2131099956;
  @ColorRes public static final int material_grey_600 = 2131099957;
  @ColorRes public static final int material_grey_800 = 2131099958;
  @ColorRes public static final int material_grey_850 = 2131099959;
  @ColorRes public static final int material_grey_900 = 2131099960;
  /**
   * This group spans 2131099986 to 2131100040, 55 fields in a row; it passes 2131100000 at
   * mtrl_chip_background_color, still well below the int limit of 2147483647, so the literals need
   * no long suffix.
   */
  @ColorRes public static final int mtrl_bottom_nav_colored_item_tint = 2131099986;
  @ColorRes public static final int mtrl_bottom_nav_colored_ripple_color = 2131099987;
  @ColorRes public static final int mtrl_bottom_nav_item_tint = 2131099988;
  @ColorRes public static final int mtrl_bottom_nav_ripple_color = 2131099989;
  @ColorRes public static final int mtrl_btn_bg_color_selector = 2131099990;
  @ColorRes public static final int mtrl_btn_ripple_color = 2131099991;
  @ColorRes public static final int mtrl_btn_stroke_color_selector = 2131099992;
  @ColorRes public static final int mtrl_btn_text_btn_bg_color_selector = 2131099993;
  @ColorRes public static final int mtrl_btn_text_btn_ripple_color = 2131099994;
  @ColorRes public static final int mtrl_btn_text_color_disabled = 2131099995;
  @ColorRes public static final int mtrl_btn_text_color_selector = 2131099996;
  @ColorRes public static final int mtrl_btn_transparent_bg_color = 2131099997;
  @ColorRes public static final int mtrl_card_view_foreground = 2131099998;
  @ColorRes public static final int mtrl_card_view_ripple = 2131099999;
  @ColorRes public static final int mtrl_chip_background_color = 2131100000;
  @ColorRes public static final int mtrl_chip_close_icon_tint = 2131100001;
  @ColorRes public static final int mtrl_chip_ripple_color = 2131100002;
  @ColorRes public static final int mtrl_chip_surface_color = 2131100003;
  @ColorRes public static final int mtrl_chip_text_color = 2131100004;
  @ColorRes public static final int mtrl_dark_on_primary_disabled = 2131100005;
  @ColorRes public static final int mtrl_dark_on_primary_emphasis_high_type = 2131100006;
  @ColorRes public static final int mtrl_dark_on_primary_emphasis_medium = 2131100007;
  @ColorRes public static final int mtrl_dark_on_surface_disabled = 2131100008;
  @ColorRes public static final int mtrl_dark_on_surface_emphasis_high_type = 2131100009;
  @ColorRes public static final int mtrl_dark_on_surface_emphasis_medium = 2131100010;
  @ColorRes public static final int mtrl_error = 2131100011;
  @ColorRes public static final int mtrl_extended_fab_bg_color_selector = 2131100012;
  @ColorRes public static final int mtrl_extended_fab_ripple_color = 2131100013;
  @ColorRes public static final int mtrl_extended_fab_text_color_selector = 2131100014;
  @ColorRes public static final int mtrl_fab_ripple_color = 2131100015;
  @ColorRes public static final int mtrl_filled_background_color = 2131100016;
  @ColorRes public static final int mtrl_filled_icon_tint = 2131100017;
  @ColorRes public static final int mtrl_filled_stroke_color = 2131100018;
  @ColorRes public static final int mtrl_indicator_text_color = 2131100019;
  @ColorRes public static final int mtrl_on_primary_disabled = 2131100020;
  @ColorRes public static final int mtrl_on_primary_emphasis_high_type = 2131100021;
  @ColorRes public static final int mtrl_on_primary_emphasis_medium = 2131100022;
  @ColorRes public static final int mtrl_on_surface_disabled = 2131100023;
  @ColorRes public static final int mtrl_on_surface_emphasis_high_type = 2131100024;
  @ColorRes public static final int mtrl_on_surface_emphasis_medium = 2131100025;
  @ColorRes public static final int mtrl_outlined_icon_tint = 2131100026;
  @ColorRes public static final int mtrl_outlined_stroke_color = 2131100027;
  @ColorRes public static final int mtrl_popupmenu_overlay_color = 2131100028;
  @ColorRes public static final int mtrl_scrim_color = 2131100029;
  @ColorRes public static final int mtrl_tabs_colored_ripple_color = 2131100030;
  @ColorRes public static final int mtrl_tabs_icon_color_selector = 2131100031;
  @ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 2131100032;
  @ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 2131100033;
  @ColorRes public static final int mtrl_tabs_ripple_color = 2131100034;
  @ColorRes public static final int mtrl_text_btn_text_color_selector = 2131100035;
  @ColorRes public static final int mtrl_textinput_default_box_stroke_color = 2131100036;
  @ColorRes public static final int mtrl_textinput_disabled_color = 2131100037;
  @ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 2131100038;
  @ColorRes public static final int mtrl_textinput_focused_box_stroke_color = 2131100039;
  @ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 2131100040;
  @ColorRes public static final int musclegroup_picker_bg = 2131100042;
  /**
   * The navigation_ fields hold 2131100044 to 2131100046; although their names speak of
   * transparency, each is an id, so any alpha comes from the resource it resolves to, not from
   * these ints.
   */
  @ColorRes public static final int navigation_transparency_dark = 2131100044;

  @ColorRes public static final int navigation_transparency_light = 2131100045;

  @ColorRes public static final int navigation_transparent = 2131100046;
  @ColorRes public static final int notification_action_color_filter = 2131100047;
  @ColorRes public static final int notification_icon_bg_color = 2131100048;
  @ColorRes public static final int notification_material_background_media_default_color = 2131100049;
  /**
   * onboarding_inactive_gender (2131100050) and option_toggle_label (2131100051) are consecutive
   * ids but unrelated names, which shows that closeness of values says nothing about what two
   * fields are used for.
   */
  @ColorRes public static final int onboarding_inactive_gender = 2131100050;

  @ColorRes public static final int option_toggle_label = 2131100051;
  @ColorRes public static final int percentages_bg = 2131100055;
  @ColorRes public static final int primary_dark_material_dark = 2131100056;
  @ColorRes public static final int primary_dark_material_light = 2131100057;

  /**
   * primary_material_dark and primary_material_light hold 2131100058 and 2131100059, directly
   * after the primary_dark_ pair at 2131100056 and 2131100057; four similar names in a row make a
   * wrong pick easy, and lint cannot catch it because all four are color ids.
   */
  @ColorRes public static final int primary_material_dark = 2131100058;
  @ColorRes public static final int primary_material_light = 2131100059;
  @ColorRes public static final int primary_text_default_material_dark = 2131100060;
  @ColorRes public static final int primary_text_default_material_light = 2131100061;
  @ColorRes public static final int primary_text_disabled_material_dark = 2131100062;
  @ColorRes public static final int primary_text_disabled_material_light = 2131100063;
  /**
   * The pro_ fields run from 2131100064 to 2131100075, twelve ids for the twelve fields, with no
   * skip between them.
   */
  @ColorRes public static final int pro_bg = 2131100064;

  @ColorRes public static final int pro_bg_dark = 2131100065;

  /**
   * The gradient fields come as two separate pairs, _left and _right at 2131100066 and 2131100067
   * and _start and _end at 2131100070 and 2131100069; their values follow name order, so _end sits
   * below _start.
   */
  @ColorRes public static final int pro_button_gradient_left = 2131100066;
  @ColorRes public static final int pro_button_gradient_right = 2131100067;
  @ColorRes public static final int pro_card = 2131100068;
  @ColorRes public static final int pro_gradient_end = 2131100069;
  @ColorRes public static final int pro_gradient_start = 2131100070;
  @ColorRes public static final int pro_headline = 2131100071;
  @ColorRes public static final int pro_pink = 2131100072;
  @ColorRes public static final int pro_primary = 2131100073;
  @ColorRes public static final int pro_secondary = 2131100074;
  @ColorRes public static final int pro_yellow = 2131100075;
  @ColorRes public static final int ripple_material_dark = 2131100078;
  @ColorRes public static final int ripple_material_light = 2131100079;
  @ColorRes public static final int screen_gray_bg = 2131100080;
  @ColorRes public static final int secondary_text_default_material_dark = 2131100082;
  @ColorRes public static final int secondary_text_default_material_light = 2131100083;
  @ColorRes public static final int secondary_text_disabled_material_dark = 2131100084;
  @ColorRes public static final int secondary_text_disabled_material_light = 2131100085;
  @ColorRes public static final int selected_color_primary = 2131100086;
  /**
   * statusBarColor holds 2131100087; renaming the field would break every reader that names it in
   * source, while changing only its value leaves already compiled readers on the old number.
   */
  @ColorRes public static final int statusBarColor = 2131100087;

  /**
   * These six switch thumb fields run 2131100088 to 2131100093 with dark and light alternating, so
   * each light entry is its dark entry plus one.
   */
  @ColorRes public static final int switch_thumb_disabled_material_dark = 2131100088;
  @ColorRes public static final int switch_thumb_disabled_material_light = 2131100089;
  @ColorRes public static final int switch_thumb_material_dark = 2131100090;
  @ColorRes public static final int switch_thumb_material_light = 2131100091;
  @ColorRes public static final int switch_thumb_normal_material_dark = 2131100092;
  @ColorRes public static final int switch_thumb_normal_material_light = 2131100093;
  @ColorRes public static final int tab_indicator = 2131100094;
  @ColorRes public static final int tab_text_color = 2131100095;
  @ColorRes public static final int tab_text_color_selected = 2131100096;
  @ColorRes public static final int tooltip_background_dark = 2131100100;
  @ColorRes public static final int tooltip_background_light = 2131100101;
  @ColorRes public static final int totals_value_text = 2131100102;
  /**
   * transparent holds 2131100103; like every field it is an id, not a color value, and it must be
   * resolved before use rather than drawn with as an ARGB int.
   */
  @ColorRes public static final int transparent = 2131100103;

  /**
   * white is the last and largest value, 2131100115, twelve above transparent; because values rise
   * strictly, an id between 2131099648 and 2131100115 is not thereby one of these fields, since
   * some numbers in that range are held by no field here.
   */
  @ColorRes public static final int white = 2131100115;
}
