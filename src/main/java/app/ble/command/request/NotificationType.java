/*
 * Pairs each notification kind with two ids. NotificationCommand writes the first id for the FIRST
 * slot and the second id for the SECOND slot.
 */
package app.ble.command.request;

public enum NotificationType {

    CALL((byte) 0, (byte) 16),
    WHATSAPP((byte) 4, (byte) 20);

    public byte mSetId;
    public byte mShowId;

    NotificationType(byte setId, byte showId) {
        this.mSetId = setId;
        this.mShowId = showId;
    }

    public byte getFirstId() {
        return mSetId;
    }

    public byte getSecondId() {
        return mShowId;
    }
}
