/*
 * Finds stored notifications still flagged dirty. A query task runs the table query and hands its
 * raw cursor on unchanged. A CursorToListMapper built on the shared NotificationMapper then turns
 * the rows into items.
 */
package app.notification.data;

import android.database.Cursor;

import app.db.query.CursorToListMapper;
import app.db.query.task.QueryTask;
import app.notification.db.NotificationItem;
import app.notification.db.NotificationMapper;

import h2.i;

import java.util.List;

import rx.SingleSubscriber;

/**
 * Reads notifications from the local notification table.
 */
public class NotificationSource {

    public NotificationMapper mapper = new NotificationMapper();

    /** The notifications whose local state (viewed, clicked) has not reached the server yet. */
    public i<List<NotificationItem>> findDirty() {
        QueryTask<Cursor> query = new QueryTask<Cursor>() {
            @Override
            public Cursor execute() {
                // A null column list selects every column. The flag is bound as the string "1",
                // and with no ordering the rows come back in the database's own order.
                return database.query(NotificationDataMapper.TABLE, null, "dirty = ?", new String[]{"1"},
                        null, null, null);
            }

            @Override
            public void deliver(Cursor cursor, SingleSubscriber<? super Cursor> subscriber) {
                subscriber.onSuccess(cursor);
            }
        };
        return query.toObservable().b(new CursorToListMapper<NotificationItem>(mapper));
    }
}
