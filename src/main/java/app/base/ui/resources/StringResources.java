package app.base.ui.resources;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * String resource ids of the progress graph, under the names the graph code uses.
 */
public final class StringResources {
    public static final int progress_tracker_no_data = R.string.progress_tracker_no_data;
}
