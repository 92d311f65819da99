/*
 * Gathers the message calls: group message pages, a single message, message text, likes and
 * like/unlike. Each method builds one request object and sends it through the inherited source.
 * List reads go through fetchMessages, which chains a ParserAction over messageApi and an
 * EntityMapper over messageMapper. Like and unlike return the raw TimestampResult stream without
 * parsing it.
 */
package app.message.repository;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.api.usercompact.UserCompactApi;
import app.data.api.ParserAction;
import app.data.rx.FirstItemMapper;
import app.message.model.ChatMessage;
import app.message.model.MessageMapper;
import app.message.request.GroupMessagesRequest;
import app.message.request.MessageDetailRequest;
import app.message.request.MessageLikeRequest;
import app.message.request.MessageLikesRequest;
import app.message.request.MessageRequest;
import app.message.response.MessageResponseConverter;
import app.paging.json.EntityMapper;
import app.request.GetRequest;
import app.timestamp.result.TimestampResult;
import app.barcode.source.BarcodeRepository;
import app.users.compact.UserCompact;
import app.users.compact.UserCompactMapper;
import app.workout.model.DataUtils;

import h2.Observable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Func1;

public class MessageRepository extends BarcodeRepository {

    /**
     * All four converters and mappers are public and not assigned here; the fetch methods read
     * them only when they are called.
     */
    public MessageResponseConverter messageApi;
    public MessageMapper messageMapper;
    public UserCompactApi likeApi;
    public UserCompactMapper messageListMapper;

    /**
     * Shared by fetchGroupMessages and fetchMessage, so both parse message replies the same way.
     */
    @NonNull
    public final Observable<List<ChatMessage>> fetchMessages(GetRequest request) {
        return source.fetchResult(request)
                .b(new ParserAction(messageApi))
                .b(new EntityMapper(messageMapper));
    }

    /**
     * endpoint : /message/{id}
     * method : GET
     * description : reads message details
     */
    public Observable<String> fetchMessageText(final int messageId) {
        MessageDetailRequest request = new MessageDetailRequest(messageId);
        return source.fetchResult(request).b(new Func1<Object, String>() {
            @Override
            public String call(Object o) {
                // Starts as an empty string, which is what the caller gets when the request failed
                // or the JSON could not be read.
                String text = "";
                final TimestampResult result = (TimestampResult) o;
                if (result.isSuccess()) {
                    // The reply body is read from the errorCode field, and the text is expected
                    // under result[0].message.
                    final String analyticsResult = result.errorCode;
                    try {
                        final JSONObject resultObject = new JSONObject(analyticsResult);
                        final JSONArray resultListObject = resultObject.getJSONArray("result");
                        // An empty result array makes getJSONObject throw JSONException, which is
                        // logged, and the text stays "".
                        text = resultListObject.getJSONObject(0).getString("message");
                    } catch (JSONException e) {
                        DataUtils.logException(e);
                    }
                }
                return text;
            }
        });
    }

    /**
     * endpoint : /message/{message_id}/like
     * method : PUT
     * description : like message
     */
    public Observable<TimestampResult> like(final int messageId) {
        // Sends {"like":1} to the message's like endpoint.
        final MessageLikeRequest likeRequest = new MessageLikeRequest(messageId, true);
        return source.fetchResult(likeRequest);
    }

    /**
     * endpoint : /message/{message_id}/like
     * method : PUT
     * description : unlike message
     */
    public Observable<TimestampResult> unlike(final int messageId) {
        // Uses the same PUT endpoint as like but sends {"like":0}.
        final MessageLikeRequest likeRequest = new MessageLikeRequest(messageId, false);
        return source.fetchResult(likeRequest);
    }

    /**
     * endpoint : /group/{group_id}/messages
     * method : GET
     * description : reads the group messages
     */
    public Observable<List<ChatMessage>> fetchGroupMessages(final int groupId,
                                                            @IntRange(from = 1) final int page,
                                                            @IntRange(from = 1) final int maxPerPage) {
        // Page and page size below 1 are raised to 1 inside the request, so the annotation is not
        // the only guard.
        GetRequest request = new GroupMessagesRequest(groupId, page, maxPerPage);
        return fetchMessages(request);
    }

    /**
     * endpoint : /message/{message_id}/likes
     * method : GET
     * description : reads the likes for a specific message
     */
    public Observable<List<UserCompact>> fetchMessageLikes(final int messageId, @IntRange(from = 1) final int page, @IntRange(from = 1) final int maxPerPage) {
        MessageLikesRequest request = new MessageLikesRequest(messageId, page, maxPerPage);

        // Likes come back as compact users, so this uses likeApi and messageListMapper instead of
        // the message converters.
        return source.fetchResult(request)
                .b(new ParserAction(likeApi))
                .b(new EntityMapper(messageListMapper));
    }

    /**
     * endpoint : /message/{message_id}
     * method : GET
     * description : reads the specific message
     */
    public Observable<ChatMessage> fetchMessage(final int messageId) {
        MessageRequest request = new MessageRequest(messageId);
        // The single-message endpoint still replies in list form, so the parsed list goes through
        // FirstItemMapper to yield one ChatMessage.
        return fetchMessages(request)
                .b(new FirstItemMapper<ChatMessage>());
    }
}
