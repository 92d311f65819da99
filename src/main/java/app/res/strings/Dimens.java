package app.res.strings;

import velrato.android.virtuagym.pro.ryu.R;

/** Dimension resource ids of the activity list rows. */
public final class Dimens {
    public static final int keyline1 = R.dimen.keyline1;
    public static final int list_item_height_activity_thumb = R.dimen.list_item_height_activity_thumb;

    private Dimens() {
    }
}
