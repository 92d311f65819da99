package app.notification.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.db.query.task.CountTask;
import app.db.query.task.ListCountQuery;
import app.notification.db.NotificationItem;
import app.notification.db.NotificationMapper;

import h2.i;

import java.util.Collections;
import java.util.List;

/**
 * Writes notifications to the local notification table (one row per push notification guid);
 * each operation emits the number of rows it changed.
 */
public class NotificationDataMapper {

    static final String TABLE = "notification";
    static final String GUID = "push_notification_guid";

    public NotificationMapper mapper = new NotificationMapper();

    /**
     * Stores the notifications, replacing the stored row of the same guid unless that row holds
     * local changes not sent yet (dirty): the dirty-notification sync, running alongside the
     * download, sends those.
     */
    public i<Integer> mapActive(List<NotificationItem> items) {
        return new ListCountQuery<NotificationItem>(items) {
            @Override
            public int countItem(NotificationItem item) {
                ContentValues values = mapper.toContentValues(item);
                if (database.update(TABLE, values, GUID + " = ? AND dirty = 0", new String[]{item.pushGuid}) > 0) {
                    return 1;
                }
                return database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE) > 0 ? 1 : 0;
            }
        }.execute();
    }

    /** Removes the stored rows of the notifications the server deleted. */
    public i<Integer> mapDeleted(List<NotificationItem> items) {
        return new ListCountQuery<NotificationItem>(items) {
            @Override
            public int countItem(NotificationItem item) {
                return database.delete(TABLE, GUID + " = ?", new String[]{item.pushGuid});
            }
        }.execute();
    }

    /** Marks a notification whose state reached the server as synced. */
    public i<Integer> syncItem(NotificationItem item) {
        return new ListCountQuery<NotificationItem>(Collections.singletonList(item)) {
            @Override
            public int countItem(NotificationItem notification) {
                ContentValues values = new ContentValues();
                values.put("dirty", 0);
                return database.update(TABLE, values, GUID + " = ?", new String[]{notification.pushGuid});
            }
        }.execute();
    }
}
