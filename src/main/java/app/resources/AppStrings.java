package app.resources;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * String resource ids of the progress time frames, under the names the progress code uses.
 */
public final class AppStrings {
    public static final int all = R.string.all;
    public static final int since_the_beginning = R.string.since_the_beginning;
}
