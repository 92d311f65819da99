/*
 * Maps array resource names to fixed int identifiers, each a public static final constant with the
 * 0x7f03 prefix, so code looks arrays up by name rather than by raw number.
 */
package app.res.strings;

public final class ArrayResources {

	public static final int activity_statistics_cardio_filters = 0x7f030000;
	public static final int ordinals = 0x7f030019;
	public static final int height_units = 0x7f03000e;
	public static final int activity_statistics_cardio_has_distance_filters = 0x7f030001;
	public static final int musclegroup_colours_back = 0x7f030013;
	public static final int strength_activity_editor_set_type_selector = 0x7f03001f;
	public static final int activity_statistics_strength_uses_weights_filters = 0x7f030003;
	public static final int musclegroup_images_front = 0x7f030015;
	public static final int activity_statistics_strength_filters = 0x7f030002;
	public static final int feedback_options = 0x7f03000b;
	/**
	 * musclegroup_keys (0x7f030016) and musclegroup_names (0x7f030017) are separate identifiers,
	 * and this class does not enforce any pairing between them.
	 */
	public static final int musclegroup_keys = 0x7f030016;
	public static final int musclegroup_names = 0x7f030017;
	public static final int musclegroup_colours_front = 0x7f030014;
	public static final int musclegroups_images_back = 0x7f030018;
	public static final int weight_units = 0x7f030022;

}
