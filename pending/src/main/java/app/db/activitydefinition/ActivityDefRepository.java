package app.db.activitydefinition;

import app.db.query.QueryHelper;
import app.activitydefinition.ActivityDefinition;
import activity.storage.ActivityClearOperation;
import activity.storage.ActivityDeleteOperation;
import activity.storage.ActivityInsertOperation;
import rx.Observable;

import java.util.List;

public class ActivityDefRepository extends QueryHelper implements QueryHelper.EntityMapper<ActivityDefinition> {

    public ActivityDefRepository() {
    }

    /**
     * Each method wraps an operation as an Observable of the affected row count.
     */
    public Observable<Integer> countActivityDefsIn(List<ActivityDefinition> list) {
        return new ActivityInsertOperation(list).toObservable();
    }

    public Observable<Integer> countActivityDefs(List<ActivityDefinition> list) {
        return new ActivityDeleteOperation(list).toObservable();
    }

    public Observable<Integer> countAllActivityDefs() {
        return new ActivityClearOperation().toObservable();
    }

}
