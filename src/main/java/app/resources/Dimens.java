/*
 * Copies R.dimen ids into constants of this package, so shared widgets and dialogs can name them
 * without importing R. The private constructor prevents any instance.
 */
package app.resources;

import velrato.android.virtuagym.pro.ryu.R;

/** Dimension resource ids used by the shared widgets and dialogs. */
public final class Dimens {
    public static final int content_spacing = R.dimen.content_spacing;
    public static final int keyline1 = R.dimen.keyline1;
    public static final int keyline2 = R.dimen.keyline2;
    public static final int list_item_height_single_line = R.dimen.list_item_height_single_line;
    public static final int text_body_2 = R.dimen.text_body_2;
    public static final int text_subhead = R.dimen.text_subhead;

    private Dimens() {
    }
}
