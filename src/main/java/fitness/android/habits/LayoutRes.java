package fitness.android.habits;

import velrato.android.virtuagym.pro.ryu.R;

/** Layout resource ids of the habit screens that name them through this class. */
public final class LayoutRes {
    public static final int fragment_habit_pager = R.layout.fragment_habit_pager;

    private LayoutRes() {
    }
}
