package app.cleanup.task.section;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.db.query.task.CountTask;
import app.elralor.db.DatabaseTables;
import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

// Written for this build: cleans the stored plan definitions (the club's and the user's own) with their
// activities and forgets their last sync, as the activity definitions' clean-up does for those.
public class CleanClubPlanDefinitionsTask extends CleanJob {
    public Object clubPlanRepository;
    public Object elraLorRepository;

    @Override
    public void call(Object o) {
        CommonUtils.run(new CountTask() {
            @Override
            public int countRows() {
                database.delete("actinst", "plan_definition_local_id IN (SELECT _id FROM plan) AND timestamp IS NULL", null);
                return database.delete(DatabaseTables.TABLE_NAME, null, null);
            }
        }.execute(), new CacheClearAction((SingleSubscriber) o, "clean plan definitions", SyncType.PLAN_DEFINITION));
    }
}
