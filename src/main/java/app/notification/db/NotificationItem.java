/*
 * Plain holder for one stored notification: public mutable fields set through the constructor,
 * with accessors for the link, image and deleted flag, and a helper that shows the timestamp
 * relative to the current time.
 */
package app.notification.db;

import android.text.format.DateUtils;

import app.fitness.units.Timestamp;

public class NotificationItem {

    public String pushGuid;
    public String text;
    public String image;
    public String deeplink;
    public boolean viewed;
    public boolean clicked;
    public boolean deleted;
    public boolean dirty;
    public Timestamp timestamp;

    public NotificationItem(String pushGuid, String text, String image, String deeplink, boolean viewed, boolean clicked, boolean deleted, boolean dirty, Timestamp timestamp) {
        this.pushGuid = pushGuid;
        this.text = text;
        this.image = image;
        this.deeplink = deeplink;
        this.viewed = viewed;
        this.clicked = clicked;
        this.deleted = deleted;
        this.dirty = dirty;
        this.timestamp = timestamp;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getImage() {
        return image;
    }

    /**
     * Formats the gap between timestamp and now as abbreviated text (FORMAT_ABBREV_ALL), and a
     * minimum resolution of 0 lets the platform pick the unit. timestamp must be non-null.
     */
    public String getRelativeTimestamp() {
        long now = System.currentTimeMillis();
        return android.text.format.DateUtils.getRelativeTimeSpanString(timestamp.getMillis(), now, 0, DateUtils.FORMAT_ABBREV_ALL).toString();
    }

    public boolean isDeleted() {
        return deleted;
    }

}
