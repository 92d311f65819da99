/*
 * Integer IDs of array resources, held as constants. feedback_options is assigned in the static
 * block, so it is not a compile-time constant.
 */
package app.resources;

public final class ArrayResources {
    public static final int feedback_options;
    public static final int height_units = 2130903054;
    public static final int ordinals = 2130903065;
    public static final int weight_units = 2130903074;

    static {
        feedback_options = 2130903051;
    }
}
