/*
 * Builds the GET path for one message's details. fetchMessageText in MessageRepository uses it and
 * reads the message text from the raw reply.
 */
package app.message.request;

import app.request.BaseRequest;
import app.request.GetRequest;

import java.util.Locale;

/**
 * endpoint : /message/{id}
 * method : GET
 * description : fetches a single message's details
 */
public final class MessageDetailRequest extends GetRequest {

    public final int messageId;

    public MessageDetailRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getPath() {
        String path = "message/%s";
        // For id 7 the path is message/7.
        String formattedPath = String.format(Locale.ENGLISH, path, messageId);
        return formattedPath;
    }

    /**
     * Pins this request to API version V1 whatever the base class would choose.
     */
    @Override
    public BaseRequest.ApiVersion getApiVersion() {
        return BaseRequest.ApiVersion.V1;
    }
}
