/*
 * Maps color names to fixed int identifiers. They are held as public static final fields of one
 * final class, so other code reads them by name without creating an instance. Most fields carry
 * their value inline, which makes them compile-time constants that the Java compiler copies into
 * each class that reads them. Six are blank finals filled in by the static initializer at the end,
 * so reads of those go through this class at run time and can trigger its initialization. The
 * identifiers rise with declaration order, so no two names share a value; there are no methods and
 * no mutable state.
 */
package app.colors;

/**
 * Declared final so it cannot be subclassed. Every member is static, so callers reference each
 * value through the class name, as in ColorRes2.white, and never need an instance.
 */
public final class ColorRes2 {
    /**
     * Any field with an inline value is a compile-time constant, so a class that reads it stores
     * its own copy of the number. Changing a value here means recompiling every reader, or that
     * reader keeps the old number. Neighbors often differ by one, but the sequence has gaps, so no
     * identifier should be computed by adding an offset to another field's value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    /**
     * Within each dark and light pair, dark comes first and the two are one apart: 2131099653 for
     * dark, 2131099654 for light. Even so, code that picks a variant should name the field it
     * wants rather than add one to the other.
     */
    public static final int abc_hint_foreground_material_dark = 2131099653;
    public static final int abc_hint_foreground_material_light = 2131099654;
    public static final int abc_input_method_navigation_guard = 2131099655;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    /**
     * The base name sits one below its three state variants. Here it is 2131099660, and normal,
     * pressed and selected follow as 2131099661, 2131099662 and 2131099663. Each is a separate
     * identifier, not an alias of the base.
     */
    public static final int abc_search_url_text = 2131099660;
    public static final int abc_search_url_text_normal = 2131099661;
    public static final int abc_search_url_text_pressed = 2131099662;
    public static final int abc_search_url_text_selected = 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;
    public static final int abc_tint_btn_checkable = 2131099666;
    public static final int abc_tint_default = 2131099667;
    public static final int abc_tint_edittext = 2131099668;
    public static final int abc_tint_seek_thumb = 2131099669;
    public static final int abc_tint_spinner = 2131099670;
    public static final int abc_tint_switch_track = 2131099671;
    /**
     * The plain accent, 2131099672, is its own identifier, distinct from the dark and light accent
     * fields just after it, 2131099673 and 2131099674.
     */
    public static final int accent = 2131099672;
    public static final int accent_material_dark = 2131099673;
    public static final int accent_material_light = 2131099674;
    public static final int access_screen_background = 2131099675;
    /**
     * Here the sequence jumps: access_screen_background is 2131099675, and this field is
     * 2131099682, seven higher with nothing declared between. This is why no value should be
     * derived from a neighbor.
     */
    public static final int appsettings_screen_bg = 2131099682;
    public static final int appsettings_title = 2131099683;
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    public static final int basic = 2131099688;
    /**
     * Another small gap: basic is 2131099688 and bg_action_bar is 2131099690, two higher.
     * bg_action_mode follows at 2131099691, then bg_screen_primary skips to 2131099693.
     */
    public static final int bg_action_bar = 2131099690;
    public static final int bg_action_mode = 2131099691;
    public static final int bg_screen_primary = 2131099693;
    public static final int bg_screen_secondary = 2131099694;
    public static final int bg_status_bar = 2131099695;
    public static final int bg_status_bar_clubs = 2131099696;
    /**
     * The sequence jumps by six here, from bg_status_bar_clubs at 2131099696 to 2131099702.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099702;
    public static final int bright_foreground_disabled_material_light = 2131099703;
    public static final int bright_foreground_inverse_material_dark = 2131099704;
    public static final int bright_foreground_inverse_material_light = 2131099705;
    public static final int bright_foreground_material_dark = 2131099706;
    public static final int bright_foreground_material_light = 2131099707;
    public static final int browser_actions_bg_grey = 2131099708;
    public static final int browser_actions_divider_color = 2131099709;
    public static final int browser_actions_text_color = 2131099710;
    public static final int browser_actions_title_color = 2131099711;
    public static final int button_background_disabled = 2131099712;
    public static final int button_material_dark = 2131099714;
    public static final int button_material_light = 2131099715;
    public static final int button_text_disabled = 2131099716;
    public static final int button_text_enabled = 2131099717;
    public static final int button_text_selected = 2131099718;
    /**
     * After button_text_selected at 2131099718, the card view group starts at 2131099728, a gap of
     * ten.
     */
    public static final int cardview_dark_background = 2131099728;
    public static final int cardview_light_background = 2131099729;
    public static final int cardview_shadow_end_color = 2131099730;
    public static final int cardview_shadow_start_color = 2131099731;
    /**
     * The color_ names start at 2131099743, twelve above cardview_shadow_start_color at
     * 2131099731.
     */
    public static final int color_background_selected = 2131099743;
    public static final int color_card_note = 2131099744;
    public static final int color_notes_background = 2131099745;
    /**
     * The prefixed run that follows has sixteen contiguous identifiers, from 2131099746 through
     * 2131099761, one per line in declaration order.
     */
    public static final int com_facebook_blue = 2131099746;
    public static final int com_facebook_button_background_color = 2131099747;
    public static final int com_facebook_button_background_color_disabled = 2131099748;
    public static final int com_facebook_button_background_color_focused = 2131099749;
    public static final int com_facebook_button_background_color_focused_disabled = 2131099750;
    public static final int com_facebook_button_background_color_pressed = 2131099751;
    public static final int com_facebook_button_background_color_selected = 2131099752;
    public static final int com_facebook_button_border_color_focused = 2131099753;
    public static final int com_facebook_button_login_background_color = 2131099754;
    public static final int com_facebook_button_login_silver_background_color = 2131099755;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131099756;
    public static final int com_facebook_button_text_color = 2131099757;
    public static final int com_facebook_device_auth_text = 2131099758;
    public static final int com_facebook_likeboxcountview_border_color = 2131099759;
    public static final int com_facebook_likeboxcountview_text_color = 2131099760;
    public static final int com_facebook_likeview_text_color = 2131099761;
    /**
     * Continues directly after the previous run at 2131099762, even though its prefix differs
     * after the first word.
     */
    public static final int com_smart_login_code = 2131099762;
    /**
     * The next prefixed run of eleven identifiers, 2131099764 through 2131099774, starts one value
     * above com_smart_login_code plus one, leaving a single unused number between them.
     */
    public static final int common_google_signin_btn_text_dark = 2131099764;
    public static final int common_google_signin_btn_text_dark_default = 2131099765;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099766;
    public static final int common_google_signin_btn_text_dark_focused = 2131099767;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099768;
    public static final int common_google_signin_btn_text_light = 2131099769;
    public static final int common_google_signin_btn_text_light_default = 2131099770;
    public static final int common_google_signin_btn_text_light_disabled = 2131099771;
    public static final int common_google_signin_btn_text_light_focused = 2131099772;
    public static final int common_google_signin_btn_text_light_pressed = 2131099773;
    public static final int common_google_signin_btn_tint = 2131099774;
    public static final int day_light_grey = 2131099778;
    /**
     * The nine indicator defaults are contiguous, from 2131099779 through 2131099787. Within each
     * indicator style the identifiers follow the names in character order.
     */
    public static final int default_circle_indicator_fill_color = 2131099779;
    public static final int default_circle_indicator_page_color = 2131099780;
    public static final int default_circle_indicator_stroke_color = 2131099781;
    public static final int default_line_indicator_selected_color = 2131099782;
    public static final int default_line_indicator_unselected_color = 2131099783;
    public static final int default_title_indicator_footer_color = 2131099784;
    public static final int default_title_indicator_selected_color = 2131099785;
    public static final int default_title_indicator_text_color = 2131099786;
    public static final int default_underline_indicator_selected_color = 2131099787;
    /**
     * The design_ names form one unbroken run from 2131099788 through 2131099825, and
     * dialog_background continues it at 2131099826.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099788;
    public static final int design_box_stroke_color = 2131099789;
    /**
     * The thirteen dark defaults use the same suffixes, in the same order, as the thirteen plain
     * defaults below. As a result, each plain default is its dark counterpart plus thirteen: dark
     * primary 2131099797 plus 13 gives 2131099810 for design_default_color_primary. That relation
     * holds only while both lists keep the same length and order.
     */
    public static final int design_dark_default_color_background = 2131099790;
    public static final int design_dark_default_color_error = 2131099791;
    public static final int design_dark_default_color_on_background = 2131099792;
    public static final int design_dark_default_color_on_error = 2131099793;
    public static final int design_dark_default_color_on_primary = 2131099794;
    public static final int design_dark_default_color_on_secondary = 2131099795;
    public static final int design_dark_default_color_on_surface = 2131099796;
    public static final int design_dark_default_color_primary = 2131099797;
    public static final int design_dark_default_color_primary_dark = 2131099798;
    public static final int design_dark_default_color_primary_variant = 2131099799;
    public static final int design_dark_default_color_secondary = 2131099800;
    public static final int design_dark_default_color_secondary_variant = 2131099801;
    public static final int design_dark_default_color_surface = 2131099802;
    public static final int design_default_color_background = 2131099803;
    public static final int design_default_color_error = 2131099804;
    public static final int design_default_color_on_background = 2131099805;
    public static final int design_default_color_on_error = 2131099806;
    public static final int design_default_color_on_primary = 2131099807;
    public static final int design_default_color_on_secondary = 2131099808;
    public static final int design_default_color_on_surface = 2131099809;
    public static final int design_default_color_primary = 2131099810;
    public static final int design_default_color_primary_dark = 2131099811;
    public static final int design_default_color_primary_variant = 2131099812;
    public static final int design_default_color_secondary = 2131099813;
    public static final int design_default_color_secondary_variant = 2131099814;
    public static final int design_default_color_surface = 2131099815;
    public static final int design_error = 2131099816;
    public static final int design_fab_shadow_end_color = 2131099817;
    public static final int design_fab_shadow_mid_color = 2131099818;
    public static final int design_fab_shadow_start_color = 2131099819;
    public static final int design_fab_stroke_end_inner_color = 2131099820;
    public static final int design_fab_stroke_end_outer_color = 2131099821;
    public static final int design_fab_stroke_top_inner_color = 2131099822;
    public static final int design_fab_stroke_top_outer_color = 2131099823;
    public static final int design_icon_tint = 2131099824;
    public static final int design_snackbar_background_color = 2131099825;
    public static final int dialog_background = 2131099826;
    public static final int dim_foreground_disabled_material_dark = 2131099827;
    public static final int dim_foreground_disabled_material_light = 2131099828;
    public static final int dim_foreground_material_dark = 2131099829;
    public static final int dim_foreground_material_light = 2131099830;
    /**
     * edit_text_border at 2131099833 is followed by edittext_fg at 2131099835, one number apart.
     * The ordering is by characters: the underscore in edit_ sorts before the t in editt.
     */
    public static final int divider = 2131099831;
    public static final int edit_text_bg = 2131099832;
    public static final int edit_text_border = 2131099833;
    public static final int edittext_fg = 2131099835;
    public static final int error_color_material_dark = 2131099836;
    public static final int error_color_material_light = 2131099837;
    public static final int error_primary = 2131099838;
    /**
     * fg_action_mode jumps to 2131099854, sixteen above error_primary at 2131099838.
     */
    public static final int fg_action_mode = 2131099854;
    public static final int fg_text_disabled = 2131099855;
    /**
     * This field is a blank final, set in the static block below to 2131099856, which fills the
     * slot between fg_text_disabled and fg_text_primary_error. Because it has no inline value, it
     * is not a constant expression. It therefore cannot serve as a switch case label or an
     * annotation value, and reading it from another class goes through this class at run time
     * instead of being copied in.
     */
    public static final int fg_text_primary;
    /**
     * This field is a compile-time constant while fg_text_primary just above is not. So a switch
     * over text colors can use this one as a case label but not the plain primary.
     */
    public static final int fg_text_primary_error = 2131099857;
    public static final int fg_text_primary_pressed = 2131099858;
    public static final int fg_text_secondary = 2131099859;
    public static final int fg_text_secondary_error = 2131099860;
    public static final int fg_text_tertiary = 2131099861;
    /**
     * Resumes at 2131099865 after fg_text_tertiary at 2131099861, a gap of four.
     */
    public static final int foreground_material_dark = 2131099865;
    public static final int foreground_material_light = 2131099866;
    /**
     * The four habit_ fields are blank finals with no inline value. Each must be assigned exactly
     * once in the static block, where they receive 2131099871 through 2131099874 in the order
     * declared here.
     */
    public static final int habit_cardio;
    public static final int habit_day_label;
    public static final int habit_steps;
    public static final int habit_strength;
    /**
     * Continues at 2131099876, two above habit_strength's value of 2131099874 set in the static
     * block.
     */
    public static final int highlighted_text_material_dark = 2131099876;
    public static final int highlighted_text_material_light = 2131099877;
    public static final int inactive = 2131099879;
    /**
     * A long contiguous run begins here: sixty-five identifiers from 2131099881 through
     * 2131099945, each one above the line before.
     */
    public static final int intercom_active_state = 2131099881;
    public static final int intercom_admin_block_background = 2131099882;
    public static final int intercom_away_state = 2131099883;
    public static final int intercom_black = 2131099884;
    public static final int intercom_black_40 = 2131099885;
    public static final int intercom_black_50 = 2131099886;
    public static final int intercom_border_color = 2131099887;
    public static final int intercom_composer_blue = 2131099888;
    public static final int intercom_composer_border = 2131099889;
    public static final int intercom_composer_empty_view_background = 2131099890;
    public static final int intercom_composer_empty_view_subtitle = 2131099891;
    public static final int intercom_composer_empty_view_title = 2131099892;
    public static final int intercom_composer_full_screen_toolbar = 2131099893;
    public static final int intercom_composer_ripple_dark = 2131099894;
    public static final int intercom_composer_semi_transparent_black = 2131099895;
    public static final int intercom_composer_status_bar = 2131099896;
    public static final int intercom_composer_transparent = 2131099897;
    public static final int intercom_composer_transparent_black_lightbox = 2131099898;
    public static final int intercom_composer_white = 2131099899;
    public static final int intercom_container_border = 2131099900;
    public static final int intercom_conversation_card_summary_text = 2131099901;
    public static final int intercom_conversation_event_text_grey = 2131099902;
    public static final int intercom_conversation_rating_text = 2131099903;
    public static final int intercom_conversation_thread_grey = 2131099904;
    public static final int intercom_disabled_button_color = 2131099905;
    public static final int intercom_error_state_empty_avatar = 2131099906;
    public static final int intercom_error_state_title = 2131099907;
    public static final int intercom_full_transparent_full_black = 2131099908;
    public static final int intercom_full_transparent_full_white = 2131099909;
    /**
     * The numbers in the shade suffixes do not track the identifiers. grey_100 is 2131099910,
     * grey_200 is 2131099911 and grey_400 is 2131099912, so a shade's identifier cannot be
     * computed from its number.
     */
    public static final int intercom_grey_100 = 2131099910;
    public static final int intercom_grey_200 = 2131099911;
    public static final int intercom_grey_400 = 2131099912;
    public static final int intercom_grey_500 = 2131099913;
    public static final int intercom_grey_600 = 2131099914;
    public static final int intercom_grey_700 = 2131099915;
    public static final int intercom_grey_800 = 2131099916;
    public static final int intercom_grey_composer_divider = 2131099917;
    public static final int intercom_image_preview_grey = 2131099918;
    public static final int intercom_inbox_count_background = 2131099919;
    public static final int intercom_input_default_color = 2131099920;
    public static final int intercom_input_text_hint_color = 2131099921;
    public static final int intercom_is_typing_grey = 2131099922;
    public static final int intercom_link_text = 2131099923;
    public static final int intercom_list_divider_grey = 2131099924;
    public static final int intercom_main_blue = 2131099925;
    public static final int intercom_note_grey = 2131099926;
    public static final int intercom_note_tint = 2131099927;
    public static final int intercom_note_title_grey = 2131099928;
    public static final int intercom_reaction_shadow = 2131099929;
    public static final int intercom_search_bg_grey = 2131099930;
    public static final int intercom_search_border_grey = 2131099931;
    public static final int intercom_search_text_grey = 2131099932;
    public static final int intercom_semi_transparent = 2131099933;
    public static final int intercom_semi_transparent_black = 2131099934;
    public static final int intercom_semi_transparent_white = 2131099935;
    public static final int intercom_slate_grey_two = 2131099936;
    public static final int intercom_text_grey = 2131099937;
    public static final int intercom_toolbar_hint = 2131099938;
    public static final int intercom_transparent_black = 2131099939;
    public static final int intercom_transparent_black_lightbox = 2131099940;
    public static final int intercom_transparent_white = 2131099941;
    public static final int intercom_unread_dot = 2131099942;
    public static final int intercom_white = 2131099943;
    public static final int intercom_white_alpha_20 = 2131099944;
    public static final int intercom_white_alpha_97 = 2131099945;
    /**
     * The material_ run starts at 2131099949, four above the last value of the previous run at
     * 2131099945.
     */
    public static final int material_blue_grey_800 = 2131099949;
    public static final int material_blue_grey_900 = 2131099950;
    public static final int material_blue_grey_950 = 2131099951;
    public static final int material_deep_teal_200 = 2131099952;
    public static final int material_deep_teal_500 = 2131099953;
    public static final int material_grey_100 = 2131099954;
    public static final int material_grey_300 = 2131099955;
    /**
     * material_grey_50 is 2131099956, above grey_300 at 2131099955 and below grey_600 at
     * 2131099957. Identifiers follow the names compared as text, and the character 5 sorts after
     * 3, so numeric order of the suffix does not apply.
     */
    public static final int material_grey_50 = 2131099956;
    public static final int material_grey_600 = 2131099957;
    public static final int material_grey_800 = 2131099958;
    public static final int material_grey_850 = 2131099959;
    public static final int material_grey_900 = 2131099960;
    /**
     * The mtrl_ run starts at 2131099986, twenty-six above material_grey_900 at 2131099960, and
     * then runs without gaps to 2131100040.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099986;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099987;
    public static final int mtrl_bottom_nav_item_tint = 2131099988;
    public static final int mtrl_bottom_nav_ripple_color = 2131099989;
    public static final int mtrl_btn_bg_color_selector = 2131099990;
    public static final int mtrl_btn_ripple_color = 2131099991;
    public static final int mtrl_btn_stroke_color_selector = 2131099992;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099993;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099994;
    public static final int mtrl_btn_text_color_disabled = 2131099995;
    public static final int mtrl_btn_text_color_selector = 2131099996;
    public static final int mtrl_btn_transparent_bg_color = 2131099997;
    public static final int mtrl_card_view_foreground = 2131099998;
    public static final int mtrl_card_view_ripple = 2131099999;
    /**
     * Crossing from 2131099999 to 2131100000 is an ordinary step of one. The change in decimal
     * digit count has no effect on ordering or comparison.
     */
    public static final int mtrl_chip_background_color = 2131100000;
    public static final int mtrl_chip_close_icon_tint = 2131100001;
    public static final int mtrl_chip_ripple_color = 2131100002;
    public static final int mtrl_chip_surface_color = 2131100003;
    public static final int mtrl_chip_text_color = 2131100004;
    /**
     * The six dark on-color fields, 2131100005 through 2131100010, mirror the six plain on-color
     * fields further down. Those share the same suffixes in the same order and sit fifteen higher:
     * mtrl_dark_on_primary_disabled 2131100005 plus 15 gives mtrl_on_primary_disabled 2131100020.
     */
    public static final int mtrl_dark_on_primary_disabled = 2131100005;
    public static final int mtrl_dark_on_primary_emphasis_high_type = 2131100006;
    public static final int mtrl_dark_on_primary_emphasis_medium = 2131100007;
    public static final int mtrl_dark_on_surface_disabled = 2131100008;
    public static final int mtrl_dark_on_surface_emphasis_high_type = 2131100009;
    public static final int mtrl_dark_on_surface_emphasis_medium = 2131100010;
    public static final int mtrl_error = 2131100011;
    public static final int mtrl_extended_fab_bg_color_selector = 2131100012;
    public static final int mtrl_extended_fab_ripple_color = 2131100013;
    public static final int mtrl_extended_fab_text_color_selector = 2131100014;
    public static final int mtrl_fab_ripple_color = 2131100015;
    public static final int mtrl_filled_background_color = 2131100016;
    public static final int mtrl_filled_icon_tint = 2131100017;
    public static final int mtrl_filled_stroke_color = 2131100018;
    public static final int mtrl_indicator_text_color = 2131100019;
    public static final int mtrl_on_primary_disabled = 2131100020;
    public static final int mtrl_on_primary_emphasis_high_type = 2131100021;
    public static final int mtrl_on_primary_emphasis_medium = 2131100022;
    public static final int mtrl_on_surface_disabled = 2131100023;
    public static final int mtrl_on_surface_emphasis_high_type = 2131100024;
    public static final int mtrl_on_surface_emphasis_medium = 2131100025;
    public static final int mtrl_outlined_icon_tint = 2131100026;
    public static final int mtrl_outlined_stroke_color = 2131100027;
    public static final int mtrl_popupmenu_overlay_color = 2131100028;
    public static final int mtrl_scrim_color = 2131100029;
    public static final int mtrl_tabs_colored_ripple_color = 2131100030;
    public static final int mtrl_tabs_icon_color_selector = 2131100031;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100032;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100033;
    public static final int mtrl_tabs_ripple_color = 2131100034;
    public static final int mtrl_text_btn_text_color_selector = 2131100035;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100036;
    public static final int mtrl_textinput_disabled_color = 2131100037;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100038;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100039;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100040;
    /**
     * Skips one number after mtrl_textinput_hovered_box_stroke_color at 2131100040.
     */
    public static final int musclegroup_picker_bg = 2131100042;
    public static final int navigation_transparency_dark = 2131100044;
    /**
     * A blank final, set in the static block to 2131100045, between navigation_transparency_dark
     * at 2131100044 and navigation_transparent at 2131100046. Like the other five blank finals, it
     * is not a constant expression.
     */
    public static final int navigation_transparency_light;
    public static final int navigation_transparent = 2131100046;
    public static final int notification_action_color_filter = 2131100047;
    public static final int notification_icon_bg_color = 2131100048;
    public static final int notification_material_background_media_default_color = 2131100049;
    public static final int onboarding_inactive_gender = 2131100050;
    public static final int option_toggle_label = 2131100051;
    /**
     * Jumps to 2131100055, four above option_toggle_label at 2131100051.
     */
    public static final int percentages_bg = 2131100055;
    public static final int primary_dark_material_dark = 2131100056;
    public static final int primary_dark_material_light = 2131100057;
    public static final int primary_material_dark = 2131100058;
    public static final int primary_material_light = 2131100059;
    public static final int primary_text_default_material_dark = 2131100060;
    public static final int primary_text_default_material_light = 2131100061;
    public static final int primary_text_disabled_material_dark = 2131100062;
    public static final int primary_text_disabled_material_light = 2131100063;
    /**
     * The pro_ names form a contiguous run of twelve identifiers, 2131100064 through 2131100075.
     * Within it, the two gradient pairs and the color names keep character order.
     */
    public static final int pro_bg = 2131100064;
    public static final int pro_bg_dark = 2131100065;
    public static final int pro_button_gradient_left = 2131100066;
    public static final int pro_button_gradient_right = 2131100067;
    public static final int pro_card = 2131100068;
    public static final int pro_gradient_end = 2131100069;
    public static final int pro_gradient_start = 2131100070;
    public static final int pro_headline = 2131100071;
    public static final int pro_pink = 2131100072;
    public static final int pro_primary = 2131100073;
    public static final int pro_secondary = 2131100074;
    public static final int pro_yellow = 2131100075;
    public static final int ripple_material_dark = 2131100078;
    public static final int ripple_material_light = 2131100079;
    public static final int screen_gray_bg = 2131100080;
    public static final int secondary_text_default_material_dark = 2131100082;
    public static final int secondary_text_default_material_light = 2131100083;
    public static final int secondary_text_disabled_material_dark = 2131100084;
    public static final int secondary_text_disabled_material_light = 2131100085;
    public static final int selected_color_primary = 2131100086;
    /**
     * This name uses mixed case, unlike its neighbors, and is referenced exactly as written. It
     * still sorts among them, after selected_ and before switch_.
     */
    public static final int statusBarColor = 2131100087;
    public static final int switch_thumb_disabled_material_dark = 2131100088;
    public static final int switch_thumb_disabled_material_light = 2131100089;
    public static final int switch_thumb_material_dark = 2131100090;
    public static final int switch_thumb_material_light = 2131100091;
    public static final int switch_thumb_normal_material_dark = 2131100092;
    public static final int switch_thumb_normal_material_light = 2131100093;
    public static final int tab_indicator = 2131100094;
    public static final int tab_text_color = 2131100095;
    public static final int tab_text_color_selected = 2131100096;
    /**
     * Jumps by four to 2131100100, after tab_text_color_selected at 2131100096.
     */
    public static final int tooltip_background_dark = 2131100100;
    public static final int tooltip_background_light = 2131100101;
    public static final int totals_value_text = 2131100102;
    /**
     * Distinct from navigation_transparent at 2131100046, whose name ends the same way. Each name
     * maps to its own identifier.
     */
    public static final int transparent = 2131100103;
    /**
     * The double underscore is part of each vpi__ name. These ten fields run contiguously from
     * 2131100105 through 2131100114.
     */
    public static final int vpi__background_holo_dark = 2131100105;
    public static final int vpi__background_holo_light = 2131100106;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131100107;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131100108;
    public static final int vpi__bright_foreground_holo_dark = 2131100109;
    public static final int vpi__bright_foreground_holo_light = 2131100110;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131100111;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131100112;
    public static final int vpi__dark_theme = 2131100113;
    public static final int vpi__light_theme = 2131100114;
    /**
     * The last and highest identifier, 2131100115. It is separate from the other fields whose
     * names end in white.
     */
    public static final int white = 2131100115;

    static {
        // Runs once, when the class is first initialized, before any read of these six fields can
        // complete. The language requires each blank static final to be assigned exactly once
        // here, so dropping a line or repeating an assignment fails compilation. No assignment
        // reads another field, so the order of the lines does not change any value.
        fg_text_primary = 2131099856;
        // The habit values are contiguous, 2131099871 through 2131099874, and follow the
        // declaration order of the four fields.
        habit_cardio = 2131099871;
        habit_day_label = 2131099872;
        habit_steps = 2131099873;
        habit_strength = 2131099874;
        // Keeps the overall ascending order: 2131100045 sits one above
        // navigation_transparency_dark and one below navigation_transparent.
        navigation_transparency_light = 2131100045;
    }
}
