package app.message.request;

import app.request.GetRequest;

import java.util.Locale;

/**
 * endpoint : /message/{message_id}
 * method : GET
 * description : fetches a single message
 */
public class MessageRequest extends GetRequest {

    public int messageId;

    /**
     * Any int is accepted without a check, so 42 gives the path message/42.
     */
    public MessageRequest(final int messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getPath() {
        return String.format(Locale.ENGLISH, "message/%s", messageId);
    }
}
