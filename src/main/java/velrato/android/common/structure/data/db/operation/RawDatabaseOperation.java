package velrato.android.common.structure.data.db.operation;

import android.database.Cursor;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import h2.i;

import rx.SingleSubscriber;

/** Runs one SQL query on the app database when subscribed, giving its cursor. */
public class RawDatabaseOperation {
    public final String sql;

    public RawDatabaseOperation(String sql) {
        this.sql = sql;
    }

    public i<Cursor> toObservable() {
        return new i<>(new i.g_2<Cursor>() {
            @Override
            public void call(SingleSubscriber<? super Cursor> subscriber) {
                subscriber.onSuccess(ViewUtils.getInstance().getDatabase().rawQuery(sql, null));
            }
        });
    }
}
