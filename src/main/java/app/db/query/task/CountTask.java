package app.db.query.task;

import android.database.sqlite.SQLiteDatabase;

import h2.i;

import rx.SingleSubscriber;

public abstract class CountTask extends QueryTask {

    public final SQLiteDatabase transactionDb;

    public CountTask() {
        super();
        transactionDb = database;
    }

    public abstract int countRows();

    // Callers subscribe to the count.
    @Override
    public i execute() {
        return toObservable();
    }

    @Override
    public Object run() {
        // Counting runs inside one transaction so that all countRows reads see a consistent state.
        transactionDb.beginTransaction();
        try {
            int count = countRows();

            transactionDb.setTransactionSuccessful();
            return count;
        } finally {
            // ended on every path, so a failing count cannot keep the database locked
            transactionDb.endTransaction();
        }
    }

    @Override
    public void deliver(Object obj, SingleSubscriber subscriber) {
        subscriber.onSuccess((Integer) obj);
    }
}
