package app.mobile.res.values;

import velrato.android.virtuagym.pro.ryu.R;

/** Style resource the tooltip builder is given for its layout. */
public final class LayoutResources {
    public static final int TooltipLayout = R.style.TooltipLayout;

    private LayoutResources() {
    }
}
