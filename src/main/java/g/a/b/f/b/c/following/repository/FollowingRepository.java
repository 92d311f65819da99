/*
 * Loads one page of the active user's following list. getFollowing builds a FollowingRequest from
 * the id in database and executes it through the inherited source. It then hands ParserAction on
 * apiRequester and EntityMapper on syncTransformer to b, in that order.
 */
package g.a.b.f.b.c.following.repository;

import androidx.annotation.IntRange;

import app.paging.json.EntityMapper;
import app.android.common.structure.data.api.requester.ApiRequester;
import app.data.api.ParserAction;
import app.profile.store.UserProfile;
import g.a.b.f.b.c.following.request.FollowingRequest;
import app.api.usercompact.UserCompactApi;
import app.users.compact.UserCompact;
import app.users.compact.UserCompactMapper;

import rx.Single;

import java.util.List;

public class FollowingRepository extends ApiRequester {

    public UserCompactApi apiRequester;

    public UserCompactMapper syncTransformer;

    public UserProfile database;

    public Single<List<UserCompact>> getFollowing(@IntRange(from = 1) int page, @IntRange(from = 1) int maxResults) {
        // The active user id is read on each call, so a change of user takes effect on the next
        // page request.
        FollowingRequest followingRequest = new FollowingRequest(database.getActiveUserId(), page, maxResults);

        return source.execute(followingRequest)
                .b(new ParserAction(apiRequester))
                .b(new EntityMapper(syncTransformer));
    }
}
