package app.feature.groups;

import app.db.query.task.CountTask;

import h2.i;

// Written for this build: the stored groups (fitgroup).
public class GroupStore {

    /** Deletes every stored row; emits the rows deleted. */
    public i<Integer> clear() {
        return new CountTask() {
            @Override
            public int countRows() {
                return database.delete("fitgroup", null, null);
            }
        }.toObservable();
    }
}
