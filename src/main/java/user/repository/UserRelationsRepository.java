/*
 * Wraps the user endpoints: profile lookup, like and follow toggles, and paged lists of likes,
 * followers and following. The list calls share executeRequest, which parses with followParser and
 * maps with userListMapper. getUser uses its own parser and mapper and adds FirstItemMapper. The
 * four toggle calls return the fetched TimestampResult as is. Every request goes through the
 * inherited source, and the parser and mapper fields must be set before use.
 */
package user.repository;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.paging.json.EntityMapper;
import app.request.GetRequest;
import app.timestamp.result.TimestampResult;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.data.rx.FirstItemMapper;
import user.request.FollowersRequest;
import user.request.FollowingRequest;
import user.request.LikesRequest;
import user.request.UserFollowRequest;
import user.request.UserLikeRequest;
import user.request.UserRequest;
import app.userprofile.api.UserProfileResponseType;
import app.api.usercompact.UserCompactApi;
import app.users.compact.UserCompact;
import app.users.compact.UserCompactMapper;
import app.users.profile.UserProfile;
import app.users.profile.UserProfileMapper;

import h2.i;

import java.util.List;

public class UserRelationsRepository extends BarcodeRepository {

    public UserProfileResponseType userParser;

    public UserProfileMapper userMapper;

    public UserCompactApi followParser;

    public UserCompactMapper userListMapper;

    @NonNull
    public i<List<UserCompact>> executeRequest(GetRequest request) {
        return source.fetchResult(request)
                .b(new ParserAction<>(followParser))
                .b(new EntityMapper<>(userListMapper));
    }

    public i<UserProfile> getUser(int userId) {
        UserRequest request = new UserRequest(userId);
        // After userMapper runs, FirstItemMapper reduces the mapped entities to a single
        // UserProfile.
        return source.fetchResult(request)
                .b(new ParserAction<>(userParser))
                .b(new EntityMapper<>(userMapper))
                .b(new FirstItemMapper<>());
    }

    /**
     * like and unlike differ only in the flag they send, true or false, and follow and unfollow
     * pair up the same way.
     */
    public i<TimestampResult> like(int userId) {
        UserLikeRequest request = new UserLikeRequest(userId, true);
        return source.fetchResult(request);
    }

    public i<TimestampResult> unfollow(int userId) {
        UserFollowRequest request = new UserFollowRequest(userId, false);
        return source.fetchResult(request);
    }

    public i<TimestampResult> unlike(int userId) {
        UserLikeRequest request = new UserLikeRequest(userId, false);
        return source.fetchResult(request);
    }

    public i<List<UserCompact>> getLikes(
            int userId,
            @IntRange(from = 1) int page,
            @IntRange(from = 1) int maxResults) {

        // Values below 1 for page or maxResults are raised to 1 by the request itself.
        LikesRequest request = new LikesRequest(userId, page, maxResults);
        return executeRequest(request);
    }

    public i<TimestampResult> follow(int userId) {
        UserFollowRequest request = new UserFollowRequest(userId, true);
        return source.fetchResult(request);
    }

    public i<List<UserCompact>> getFollowers(
            int userId,
            @IntRange(from = 1) int page,
            @IntRange(from = 1) int maxResults) {

        FollowersRequest request = new FollowersRequest(userId, page, maxResults);
        return executeRequest(request);
    }

    public i<List<UserCompact>> getFollowing(
            int userId,
            @IntRange(from = 1) int page,
            @IntRange(from = 1) int maxResults) {

        FollowingRequest request = new FollowingRequest(userId, page, maxResults);
        return executeRequest(request);
    }
}
