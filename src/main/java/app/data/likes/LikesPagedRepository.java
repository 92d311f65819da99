package app.data.likes;

import androidx.annotation.IntRange;

import java.util.List;

import app.api.usercompact.UserCompactApi;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;
import app.update.request.UpdateLikesRequest;
import app.users.compact.UserCompact;
import app.users.compact.UserCompactMapper;
import h2.i;

/**
 * Loads the people who like one social update, a page at a time, as compact users: the paged
 * likes list (GET update/{id}/likes?max_results&page), parsed and mapped like the update
 * repository's likes.
 */
public class LikesPagedRepository extends BarcodeRepository {

    public UserCompactApi parser = new UserCompactApi();

    public UserCompactMapper mapper = new UserCompactMapper();

    public i<List<UserCompact>> loadLikesPage(int updateId, @IntRange(from = 1) int page, @IntRange(from = 1) int pageSize) {
        return executeApiRequest(new UpdateLikesRequest(updateId, page, pageSize))
                .b(new ParserAction<>(parser))
                .b(new EntityMapper<>(mapper));
    }
}
