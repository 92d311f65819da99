/*
 * Func1 that casts its input to Integer, ignores it, and returns the page model's activityInfo
 * read at call time, not at construction.
 */
package app.planner.activity.page;

import rx.functions.Func1;

public final class ActivityInfoSelector<T, R> implements Func1<T, R> {
    public final ActivityPlannerPageModel pageModel;

    public ActivityInfoSelector(ActivityPlannerPageModel activityPlannerPageModel) {
        this.pageModel = activityPlannerPageModel;
    }

    @Override
    public Object call(Object o) {
        Integer it = (Integer) o;
        return this.pageModel.activityInfo;
    }
}
