/*
 * Ignores its Integer input and returns the activityInfo the receiver ActivityPlannerPageModel
 * holds when called, so a chain ends with that model's latest value.
 */
package app.planner.activity.page;

import rx.functions.Func1;

public final class ActivityInfoFunc<T, R> implements Func1<T, R> {
    public final int $arity;
    public final Object receiver;

    public ActivityInfoFunc(int arity, Object receiver) {
        this.$arity = arity;
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object t) {
        // Arity 0 and 1 act the same; saveActivityInfoFor passes 0 on the empty-list path and 1
        // after the zip.
        switch (this.$arity) {
            case 0:
                Integer it = (Integer) t;
                return ((ActivityPlannerPageModel) receiver).activityInfo;
            case 1:
                it = (Integer) t;
                return ((ActivityPlannerPageModel) receiver).activityInfo;
            default:
                throw null;
        }
    }
}
