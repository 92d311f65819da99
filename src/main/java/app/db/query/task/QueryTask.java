/*
 * Base for database work run through Rx: the database comes from ViewUtils at construction,
 * toObservable wraps a TaskRunner in an i with Schedulers.io() passed to b and a plus an
 * ErrorAction, and the runner calls run() and hands its result to deliver. run defaults to
 * execute, and a task whose execute returns the i overrides run to do the real work.
 */
package app.db.query.task;

import android.database.sqlite.SQLiteDatabase;

import app.data.rx.ErrorAction;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import h2.i;

import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public abstract class QueryTask<Result> {

    public SQLiteDatabase database;

    public QueryTask() {
        this.database = ViewUtils.getInstance().getDatabase();
    }

    public abstract Result execute();

    // The work the runner does; a task whose execute() hands out its Single runs its work here.
    public Result run() {
        return execute();
    }

    public abstract void deliver(Result obj, SingleSubscriber<? super Result> subscriber);

    public i<Result> toObservable() {
        TaskRunner runner = new TaskRunner();
        return new i<>(runner)
                .b(Schedulers.io())
                .a(Schedulers.io())
                .a(new ErrorAction());
    }

    public class TaskRunner implements i.g_2 {
        @Override
        public void call(Object o) {
            SingleSubscriber<? super Result> subscriber = (SingleSubscriber<? super Result>) o;
            // run() executes synchronously inside call, so the query runs on whatever thread calls
            // this runner.
            deliver(run(), subscriber);
        }
    }

    public String[] toArgs(Long arg) {
        if (arg == null) {
            return new String[0];
        }

        return new String[] {
                String.valueOf(arg)
        };
    }

    /**
     * A null id yields IS NULL with no placeholder, matching the empty array from toArgs;
     * otherwise = ? pairs with the one-element array.
     */
    public String buildCondition(String column, Long arg) {
        if (arg == null) {
            return String.format("%s IS NULL", column);
        } else {
            return String.format("%s = ?", column);
        }
    }
}
