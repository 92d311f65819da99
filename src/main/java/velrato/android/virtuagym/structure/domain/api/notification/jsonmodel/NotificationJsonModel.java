/*
 * Plain data holder for one notification entry, filled and written by NotificationJsonModel's
 * mapper; public fields with no logic.
 */
package velrato.android.virtuagym.structure.domain.api.notification.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * One notification-center entry as the notifications endpoint sends it; the timestamp is in
 * milliseconds.
 */
@JsonObject
public class NotificationJsonModel implements JsonModel {

    /**
     * The mapper matches these name values as literal strings, so changing a key here needs the
     * same change there.
     */
    @JsonField(name = "push_notification_guid")
    public String pushNotificationGuid;

    @JsonField(name = "notification_text")
    public String notificationText;

    @JsonField(name = "notification_image")
    public String notificationImage;

    @JsonField(name = "deeplink")
    public String deeplink;

    /**
     * viewed, clicked and deleted stay false and timestamp stays 0 when their key is absent.
     */
    @JsonField(name = "viewed")
    public boolean viewed;

    @JsonField(name = "clicked")
    public boolean clicked;

    @JsonField(name = "deleted")
    public boolean deleted;

    @JsonField(name = "timestamp")
    public long timestamp;
}
