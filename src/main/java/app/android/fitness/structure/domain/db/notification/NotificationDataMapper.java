package app.android.fitness.structure.domain.db.notification;

import android.content.ContentValues;

import app.db.query.task.CountTask;

import h2.i;

/** The notification table writer, with the notification center's "mark all as viewed". */
public class NotificationDataMapper extends app.notification.data.NotificationDataMapper {

    /** Marks every stored notification not yet viewed as viewed and dirty, to be sent in the next sync. */
    public i<Integer> markAllViewed() {
        return new CountTask() {
            @Override
            public int countRows() {
                ContentValues values = new ContentValues();
                values.put("viewed", 1);
                values.put("dirty", 1);
                return database.update("notification", values, "viewed = ?", new String[]{"0"});
            }
        }.toObservable();
    }
}
