package velrato.android.virtuagym.structure.domain.db.notification;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.notification.db.NotificationItem;

import h2.i;

/** The notification table writer, with the notification row's "mark as clicked". */
public class NotificationDataMapper extends app.notification.data.NotificationDataMapper {

    /** Marks the notification clicked (so also viewed) and dirty, to be sent in the next sync. */
    public i<Integer> markClicked(NotificationItem item) {
        return new CountTask() {
            @Override
            public int countRows() {
                ContentValues values = new ContentValues();
                values.put("clicked", 1);
                values.put("viewed", 1);
                values.put("dirty", 1);
                return database.update("notification", values, "push_notification_guid = ?",
                        new String[]{item.pushGuid});
            }
        }.toObservable();
    }
}
