package app.feature.groups;

import app.db.query.task.CountTask;

import h2.i;

// Written for the screen cycle (cycA): the stored groups (fitgroup).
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
