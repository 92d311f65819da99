/*
 * Runs a user search by fetching a UserSearchRequest through the inherited source. It wraps
 * userSearchApi in a ParserAction and userSearchCache in an EntityMapper, and hands them in that
 * order to the observable's b.
 */
package app.usersearch.repository;

import androidx.annotation.IntRange;

import app.api.usercompact.UserCompactApi;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;
import app.usersearch.request.UserSearchRequest;
import app.users.compact.UserCompact;
import app.users.compact.UserCompactMapper;

import h2.Observable;

import java.util.List;

public class UserSearchManager extends BarcodeRepository {
    public UserCompactApi userSearchApi;
    public UserCompactMapper userSearchCache;

    public Observable<List<UserCompact>> searchUsers(String query, @IntRange(from = 1) int page, @IntRange(from = 1) int maxResults) {
        // A page or maxResults below 1 is not rejected here; UserSearchRequest raises it to 1.
        return this.source.fetchResult(new UserSearchRequest(query, page, maxResults)).b(new ParserAction(this.userSearchApi)).b(new EntityMapper(this.userSearchCache));
    }
}
