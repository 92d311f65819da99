package app.core.design.res;

import velrato.android.virtuagym.pro.ryu.R;

/** Style resource ids of the shared widgets. */
public final class Styles {
    public static final int TextButton = R.style.TextButton;

    private Styles() {
    }
}
