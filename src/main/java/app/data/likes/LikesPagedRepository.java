package app.data.likes;

import androidx.annotation.IntRange;

import java.util.List;

import app.api.usercompact.UserCompactApi;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;
import app.message.request.MessageLikesRequest;
import app.request.GetRequest;
import app.update.request.UpdateLikesRequest;
import app.users.compact.UserCompact;
import app.users.compact.UserCompactMapper;
import user.request.LikesRequest;
import h2.i;

/**
 * Loads the people who like one social update, message or user, a page at a time, as compact
 * users: the paged likes lists (GET update/{id}/likes, message/{id}/likes and user/{id}/likes,
 * ?max_results&page), parsed and mapped like the update repository's likes.
 */
public class LikesPagedRepository extends BarcodeRepository {

    public UserCompactApi parser = new UserCompactApi();

    public UserCompactMapper mapper = new UserCompactMapper();

    public i<List<UserCompact>> loadLikesPage(int updateId, @IntRange(from = 1) int page, @IntRange(from = 1) int pageSize) {
        return loadPage(new UpdateLikesRequest(updateId, page, pageSize));
    }

    public i<List<UserCompact>> loadMessageLikesPage(int messageId, @IntRange(from = 1) int page, @IntRange(from = 1) int pageSize) {
        return loadPage(new MessageLikesRequest(messageId, page, pageSize));
    }

    public i<List<UserCompact>> loadUserLikesPage(int userId, @IntRange(from = 1) int page, @IntRange(from = 1) int pageSize) {
        return loadPage(new LikesRequest(userId, page, pageSize));
    }

    private i<List<UserCompact>> loadPage(GetRequest request) {
        return executeApiRequest(request)
                .b(new ParserAction<>(parser))
                .b(new EntityMapper<>(mapper));
    }
}
