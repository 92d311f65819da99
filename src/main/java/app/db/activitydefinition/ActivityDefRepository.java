/*
 * Wraps lists of activity definitions in storage operations and returns each operation's
 * toObservable result typed with Integer. countActivityDefsIn builds an insert operation,
 * countActivityDefs a delete operation, and countAllActivityDefs a clear operation that takes no
 * list.
 */
package app.db.activitydefinition;

import app.db.query.QueryHelper;
import app.activitydefinition.ActivityDefinition;
import activity.storage.ActivityClearOperation;
import activity.storage.ActivityDeleteOperation;
import activity.storage.ActivityInsertOperation;
import h2.i;

import java.util.List;

public class ActivityDefRepository extends QueryHelper implements QueryHelper.EntityMapper<ActivityDefinition> {

    public ActivityDefRepository() {
    }

    public i<Integer> countActivityDefsIn(List<ActivityDefinition> list) {
        return new ActivityInsertOperation(list).toObservable();
    }

    public i<Integer> countActivityDefs(List<ActivityDefinition> list) {
        return new ActivityDeleteOperation(list).toObservable();
    }

    public i<Integer> countAllActivityDefs() {
        return new ActivityClearOperation().toObservable();
    }

}
