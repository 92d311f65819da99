package app.feature.social;

import app.db.query.task.CountTask;
import app.rentator.store.RentaTorTable;

import h2.i;

// Written for this build: the stored social updates (rentator).
public class RentaTorRepository {

    /** Deletes every stored row; emits the rows deleted. */
    public i<Integer> clear() {
        return new CountTask() {
            @Override
            public int countRows() {
                return database.delete(RentaTorTable.getTableName(), null, null);
            }
        }.toObservable();
    }
}
