/*
 * Maps animation names to fixed int identifiers so that other code can name an animation resource
 * instead of writing a raw number. Each one is a public static final constant, and the class holds
 * no other state and no methods. Every value starts with 0x7f01 and each value is distinct within
 * the class, so code depends only on a constant's name, not on its position in the list.
 */
package app.res.strings;

/**
 * Each field is a primitive compile-time constant, so the Java compiler copies its value into
 * every class that reads it. Changing a number here has no effect on callers that are already
 * compiled until they are rebuilt too.
 */
public final class AnimationResources {

	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;
	public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;
	/**
	 * Declaration order follows neither name nor value. abc_fade_in is 0x7f010000 and abc_fade_out
	 * is 0x7f010001, yet both come after entries as high as 0x7f01001b, so a new entry may go
	 * anywhere in the list if its value is unused.
	 */
	public static final int abc_fade_in = 0x7f010000;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;
	public static final int abc_fade_out = 0x7f010001;
	public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;
	public static final int abc_popup_enter = 0x7f010003;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;
	public static final int abc_popup_exit = 0x7f010004;
	public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;
	public static final int abc_slide_in_bottom = 0x7f010006;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;
	public static final int abc_slide_in_top = 0x7f010007;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;
	public static final int abc_slide_out_bottom = 0x7f010008;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;
	public static final int abc_slide_out_top = 0x7f010009;
	public static final int abc_tooltip_enter = 0x7f01000a;
	public static final int abc_tooltip_exit = 0x7f01000b;
	public static final int activity_fade_in = 0x7f01000c;
	/**
	 * The values are not contiguous: after activity_fade_out at 0x7f01000d, the next value used in
	 * this class is 0x7f010010.
	 */
	public static final int activity_fade_out = 0x7f01000d;
	public static final int design_bottom_sheet_slide_in = 0x7f010022;
	public static final int design_bottom_sheet_slide_out = 0x7f010023;
	public static final int design_snackbar_in = 0x7f010024;
	public static final int design_snackbar_out = 0x7f010025;
	/**
	 * fab_scale_up (0x7f010029) is declared before fab_scale_down (0x7f010028), another place
	 * where listing order and numeric order differ.
	 */
	public static final int fab_scale_up = 0x7f010029;
	public static final int fab_scale_down = 0x7f010028;
	public static final int fab_slide_in_from_left = 0x7f01002a;
	public static final int fab_slide_in_from_right = 0x7f01002b;
	public static final int fab_slide_out_to_left = 0x7f01002c;
	public static final int fab_slide_out_to_right = 0x7f01002d;
	public static final int grow_from_middle = 0x7f010032;
	public static final int in_bottom_z = 0x7f010033;
	public static final int intercom_conversation_slide_in = 0x7f010038;
	public static final int intercom_composer_slide_down = 0x7f010035;
	public static final int intercom_home_header_slide_in = 0x7f01003a;
	public static final int intercom_composer_slide_up = 0x7f010036;
	public static final int intercom_home_card_slide_in = 0x7f010039;
	public static final int intercom_composer_stay = 0x7f010037;
	public static final int intercom_accelerate_interpolator = 0x7f010034;
	public static final int intercom_home_layout_animator = 0x7f01003b;
	public static final int intercom_inbox_slide_in = 0x7f01003d;
	public static final int intercom_inbox_layout_animator = 0x7f01003c;
	public static final int intercom_profile_slide_in = 0x7f01003e;
	public static final int mark_activity_done = 0x7f010040;
	public static final int mark_activity_notdone = 0x7f010041;
	public static final int mtrl_card_lowers_interpolator = 0x7f010046;
	public static final int mtrl_bottom_sheet_slide_in = 0x7f010044;
	public static final int mtrl_bottom_sheet_slide_out = 0x7f010045;
	public static final int pro_content_slide_in = 0x7f010049;
	public static final int push_in_from_bottom = 0x7f01004d;
	public static final int push_in_from_right = 0x7f01004e;
	public static final int push_in_from_top = 0x7f01004f;
	public static final int push_in_from_background_right = 0x7f01004b;
	public static final int push_in_from_background_top = 0x7f01004c;
	public static final int push_out_to_bottom = 0x7f010052;
	public static final int push_out_to_right = 0x7f010053;
	public static final int push_out_to_top = 0x7f010054;
	public static final int push_out_to_background_right = 0x7f010050;
	public static final int push_out_to_background_top = 0x7f010051;
	public static final int shrink_to_middle = 0x7f010057;
	/**
	 * slide_out_down_top_z, at 0x7f01005a, is the highest value in the class; the lowest is
	 * abc_fade_in at 0x7f010000.
	 */
	public static final int slide_out_down_top_z = 0x7f01005a;

}
