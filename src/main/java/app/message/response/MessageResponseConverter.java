/*
 * Ties ApiListParser to the message reply type so that MessageRepository can parse message lists.
 */
package app.message.response;

import velrato.android.common.structure.domain.api.message.jsonmodel.MessageJsonModel;
import velrato.android.common.structure.domain.api.message.respone.MessageApiResponse;

import app.data.api.ApiListParser;

public class MessageResponseConverter extends ApiListParser<MessageApiResponse, MessageJsonModel> {

    /**
     * Gives the parser the concrete class to read replies into.
     */
    @Override
    public Class<MessageApiResponse> getResponseClass() {
        return MessageApiResponse.class;
    }
}
