/*
 * Response type whose "result" array is held in notifications and handed out through getResult.
 */
package velrato.android.virtuagym.structure.domain.api.notification.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.notification.jsonmodel.NotificationJsonModel;

import java.util.List;

@JsonObject
public class NotificationApiResponse extends BaseApiResponse<NotificationJsonModel> {
    @JsonField(name = "result")
    public List<NotificationJsonModel> notifications;

    /**
     * Returns the parsed list itself, which is null when "result" was absent or was not an array.
     */
    @Override
    public List<NotificationJsonModel> getResult() {
        return notifications;
    }
}
