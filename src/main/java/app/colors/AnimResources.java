/*
 * Holds named int constants, one per animation or interpolator name, for other code to refer to by
 * name instead of by raw number. There are no methods or state, and the values rise strictly from
 * the first entry to the last, so no two names share a value.
 */
package app.colors;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant that
 * the Java compiler copies into any class reading it; a changed value only reaches those callers
 * once they are recompiled.
 */
public final class AnimResources {
    /**
     * Values from here through activity_fade_out are consecutive, each one larger than the last.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int activity_fade_in = 2130771980;
    public static final int activity_fade_out = 2130771981;
    /**
     * Two numbers are skipped after activity_fade_out and carry no name in this class, so looking
     * up either of them here finds nothing.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    /**
     * The value jumps by seven from the previous entry, leaving six unnamed numbers between the
     * radio-button and bottom-sheet constants.
     */
    public static final int design_bottom_sheet_slide_in = 2130772002;
    public static final int design_bottom_sheet_slide_out = 2130772003;
    public static final int design_snackbar_in = 2130772004;
    public static final int design_snackbar_out = 2130772005;
    public static final int fab_scale_down = 2130772008;
    public static final int fab_scale_up = 2130772009;
    public static final int fab_slide_in_from_left = 2130772010;
    public static final int fab_slide_in_from_right = 2130772011;
    public static final int fab_slide_out_to_left = 2130772012;
    public static final int fab_slide_out_to_right = 2130772013;
    /**
     * Five numbers are skipped before this entry, so a check that assumes contiguous values across
     * the whole class would fail here.
     */
    public static final int in_bottom_z = 2130772019;
    public static final int intercom_accelerate_interpolator = 2130772020;
    public static final int intercom_composer_slide_down = 2130772021;
    public static final int intercom_composer_slide_up = 2130772022;
    public static final int intercom_composer_stay = 2130772023;
    public static final int intercom_conversation_slide_in = 2130772024;
    public static final int intercom_home_card_slide_in = 2130772025;
    public static final int intercom_home_header_slide_in = 2130772026;
    public static final int intercom_home_layout_animator = 2130772027;
    public static final int intercom_inbox_layout_animator = 2130772028;
    public static final int intercom_inbox_slide_in = 2130772029;
    public static final int intercom_profile_slide_in = 2130772030;
    /**
     * Another gap of five unnamed values sits between the last intercom-prefixed constant and this
     * one.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772036;
    public static final int mtrl_bottom_sheet_slide_out = 2130772037;
    public static final int mtrl_card_lowers_interpolator = 2130772038;
    /**
     * Two values are skipped before this entry, and one more is skipped before
     * push_in_from_background_right.
     */
    public static final int pro_content_slide_in = 2130772041;
    public static final int push_in_from_background_right = 2130772043;
    public static final int push_in_from_background_top = 2130772044;
    public static final int push_in_from_bottom = 2130772045;
    public static final int push_in_from_right = 2130772046;
    public static final int push_in_from_top = 2130772047;
    public static final int push_out_to_background_right = 2130772048;
    public static final int push_out_to_background_top = 2130772049;
    public static final int push_out_to_bottom = 2130772050;
    public static final int push_out_to_right = 2130772051;
    public static final int push_out_to_top = 2130772052;
    /**
     * Five numbers are skipped after push_out_to_top, and this final entry holds the largest value
     * in the class.
     */
    public static final int slide_out_down_top_z = 2130772058;
}
