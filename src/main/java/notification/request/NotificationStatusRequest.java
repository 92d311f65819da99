/*
 * Builds a V1 PUT that updates one notification: the path is "notifications" followed by the
 * body's guid, and the NotificationStatusBody itself is sent as the JSON body.
 */
package notification.request;

import android.net.Uri;

import notification.body.NotificationStatusBody;
import app.request.BaseRequest.ApiVersion;
import app.request.JsonPutRequest;

import org.json.JSONObject;

/**
 * Update notification status
 */
public class NotificationStatusRequest extends JsonPutRequest {
    public NotificationStatusBody notificationBody;

    /**
     * The body is stored without a check, but getPath reads its guid, so it must be non-null by
     * then.
     */
    public NotificationStatusRequest(NotificationStatusBody notificationBody) {
        this.notificationBody = notificationBody;
    }

    @Override
    public String getPath() {
        // appendPath adds the guid as a single encoded path segment, giving
        // "notifications/<guid>".
        return Uri.parse("notifications").buildUpon().appendPath(notificationBody.guid).build().toString();
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }

    @Override
    public JSONObject getBody() {
        return notificationBody;
    }
}
