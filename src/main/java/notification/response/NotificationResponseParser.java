/*
 * Binds ApiListParser to the notification response and item types. NotificationService applies it
 * through a ParserAction to the result of a NotificationRequest.
 */
package notification.response;

import app.data.api.ApiListParser;

import velrato.android.virtuagym.structure.domain.api.notification.jsonmodel.NotificationJsonModel;
import velrato.android.virtuagym.structure.domain.api.notification.response.NotificationApiResponse;

public class NotificationResponseParser extends
        ApiListParser<NotificationApiResponse, NotificationJsonModel> {

    @Override
    public Class<NotificationApiResponse> getResponseClass() {
        return NotificationApiResponse.class;
    }
}
