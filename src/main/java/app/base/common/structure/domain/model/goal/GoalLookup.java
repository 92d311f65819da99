package app.base.common.structure.domain.model.goal;

import android.content.res.Resources;

import app.goal.Goal;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * The workout plan goals by id: 0 no goal up to 7 shape and tone, named from the resources.
 */
public final class GoalLookup {
    public static final Companion Companion = new Companion();

    private static final int[] NAMES = {
            R.string.plan_goal_0_no_goal, R.string.plan_goal_1_lose_weight, R.string.plan_goal_2_build_muscle,
            R.string.plan_goal_3_well_being, R.string.plan_goal_4_performance, R.string.plan_goal_5_rehab,
            R.string.plan_goal_6_get_fit, R.string.plan_goal_7_shape_and_tone};

    private static final String[] VALUES = {
            "no_goal", "lose_weight", "build_muscle", "well_being", "performance", "rehab", "get_fit", "shape_and_tone"};

    public static final class Companion {
        /** The goal with this id, or null for an id no goal has. */
        public Goal fromId(long id, Resources resources) {
            if (id < 0 || id >= NAMES.length) {
                return null;
            }
            return new Goal(id, resources.getString(NAMES[(int) id]), VALUES[(int) id], true);
        }
    }
}
