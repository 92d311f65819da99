package app.core.design.res;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * Styleable attribute arrays and indexes of the app's custom views, under the names their code
 * uses.
 */
public final class Styleables {
    public static final int[] PercentageCircle = R.styleable.PercentageCircle;
    public static final int PercentageCircle_backgroundColor = R.styleable.PercentageCircle_backgroundColor;
    public static final int PercentageCircle_circleColor = R.styleable.PercentageCircle_circleColor;
    public static final int PercentageCircle_descText = R.styleable.PercentageCircle_descText;
    public static final int PercentageCircle_bgDrawable = R.styleable.PercentageCircle_bgDrawable;
}
