package common.domain.api.message.requester;

import app.message.model.ChatMessage;
import app.message.repository.MessageRepository;

import h2.i;

import java.util.List;

/** The message endpoints under the names the group detail calls; the requests are MessageRepository's. */
public class MessageRequester extends MessageRepository {

    /** One page of a group's messages. */
    public i<List<ChatMessage>> getFrom(int groupId, int page, int maxPerPage) {
        return fetchGroupMessages(groupId, page, maxPerPage).b(messages -> messages);
    }
}
