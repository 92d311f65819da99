package fitness.android.habits;

import velrato.android.virtuagym.pro.ryu.R;

/** Layout resource ids of the habit screens that name them through this class. */
public final class LayoutRes {
    public static final int fragment_habit_pager = R.layout.fragment_habit_pager;
    public static final int dialog_habit_introduction = R.layout.dialog_habit_introduction;
    public static final int dialog_habit_goal_confirmation = R.layout.dialog_habit_goal_confirmation;

    private LayoutRes() {
    }
}
