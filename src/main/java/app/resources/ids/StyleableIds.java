package app.resources.ids;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * The styleable arrays the custom views read their attributes through, under the same names as
 * R.styleable.
 */
public final class StyleableIds {

    public static final int[] SettingsItemView = R.styleable.SettingsItemView;

    public static final int[] SettingsNavigationView = R.styleable.SettingsNavigationView;

    public static final int[] PercentageCircle = R.styleable.PercentageCircle;

    private StyleableIds() {
    }
}
