package app.base.ui.resources;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * Colour resource ids of the progress graph, under the names the graph code uses.
 */
public final class ColorRes {
    public static final int divider = R.color.divider;
    public static final int fg_text_secondary = R.color.fg_text_secondary;
}
