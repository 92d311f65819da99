/*
 * Builds a query task over the notification table, then maps the cursor it yields to a list of
 * NotificationItem with CursorToListMapper and the mapper field.
 */
package app.android.fitness.structure.domain.db.notification;

import android.database.Cursor;

import app.db.query.CursorToListMapper;
import app.db.query.task.QueryTask;
import app.notification.db.NotificationItem;
import app.notification.db.NotificationMapper;

import h2.i;

import java.util.List;

import rx.SingleSubscriber;

/** Reads the stored notifications the notification center lists. */
public class NotificationRepository {

    /**
     * The field is public and read when getNotifications builds its list mapper, so a replacement
     * must be set before that call.
     */
    public NotificationMapper mapper = new NotificationMapper();

    /** The notifications not deleted, newest first. */
    public i<List<NotificationItem>> getNotifications() {
        return new QueryTask<Cursor>() {
            @Override
            public Cursor execute() {
                // With a null column list, every column is returned.
                return database.query("notification", null, "deleted = ?", new String[]{"0"},
                        null, null, "timestamp DESC");
            }

            @Override
            public void deliver(Cursor cursor, SingleSubscriber<? super Cursor> subscriber) {
                // Passes the open cursor, unread, as the single result for the list mapping after
                // toObservable.
                subscriber.onSuccess(cursor);
            }
        }.toObservable().b(new CursorToListMapper<NotificationItem>(mapper));
    }
}
