/*
 * Converts NotificationItem to and from its storage and network forms: database rows through
 * ContentValues and Cursor, server JSON models into items, and items into a status body that
 * reports viewed and clicked state. The column names used in toContentValues and fromCursor must
 * stay identical for a row to round-trip.
 */
package app.notification.db;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.virtuagym.structure.domain.api.notification.jsonmodel.NotificationJsonModel;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.fitness.units.Timestamp;
import notification.body.NotificationStatusBody;

import java.util.ArrayList;
import java.util.List;

public class NotificationMapper implements DatabaseConverter.CursorMapper, DatabaseConverter.ListMapper<NotificationJsonModel, NotificationItem>, DatabaseConverter.ModelHolder<NotificationItem>, DatabaseConverter.JsonRequestMapper<NotificationStatusBody, NotificationItem> {

    /**
     * Booleans are stored as 1 or 0 and the timestamp as epoch milliseconds, so a null timestamp
     * throws here.
     */
    public ContentValues toContentValues(NotificationItem notificationItem) {
        ContentValues values = new ContentValues();
        values.put("push_notification_guid", notificationItem.pushGuid);
        values.put("notification_text", notificationItem.text);
        values.put("notification_image", notificationItem.image);
        values.put("deeplink", notificationItem.deeplink);
        values.put("viewed", notificationItem.viewed ? 1 : 0);
        values.put("clicked", notificationItem.clicked ? 1 : 0);
        values.put("dirty", notificationItem.dirty ? 1 : 0);
        values.put("timestamp", notificationItem.timestamp.getMillis());
        values.put("deleted", notificationItem.deleted ? 1 : 0);
        return values;
    }

    /**
     * Carries only the guid and the viewed and clicked flags; text, image, deletion and dirty
     * state are not included.
     */
    public NotificationStatusBody toSummary(NotificationItem notificationItem) {
        return new NotificationStatusBody(notificationItem.pushGuid, notificationItem.viewed, notificationItem.clicked);
    }

    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
    // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. The
    // arguments follow the constructor order, where deleted comes before dirty.
    return new NotificationItem(
            cursor.getString(cursor.getColumnIndexOrThrow("push_notification_guid")),
            cursor.getString(cursor.getColumnIndexOrThrow("notification_text")),
            cursor.getString(cursor.getColumnIndexOrThrow("notification_image")),
            cursor.getString(cursor.getColumnIndexOrThrow("deeplink")),
            DataUtils.getBoolean(cursor, "viewed"),
            DataUtils.getBoolean(cursor, "clicked"),
            DataUtils.getBoolean(cursor, "deleted"),
            DataUtils.getBoolean(cursor, "dirty"),
            Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))));
    }

    @Override
    public List<NotificationItem> convertAll(List<NotificationJsonModel> list) {
        // Returns a new list in input order, and an empty input gives an empty list.
        List<NotificationItem> notificationItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            NotificationJsonModel notificationJsonModel = list.get(i);
            Timestamp timestamp = Timestamp.fromMillis(notificationJsonModel.timestamp);
            // dirty is always false for items built from JSON models, while viewed, clicked and
            // deleted are copied as received.
            notificationItems.add(new NotificationItem(notificationJsonModel.pushNotificationGuid, notificationJsonModel.notificationText, notificationJsonModel.notificationImage, notificationJsonModel.deeplink,
                    notificationJsonModel.viewed, notificationJsonModel.clicked, notificationJsonModel.deleted, false,
                    timestamp));
        }
        return notificationItems;
    }
}
