package g.a.b.f.b.c.rentator;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.paging.json.EntityMapper;
import app.request.GetRequest;
import app.timestamp.result.TimestampResult;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.data.rx.FirstItemMapper;
import g.a.b.f.b.c.rentator.request.RentaTorDetailConfig;
import g.a.b.f.b.c.rentator.request.RentaTorListConfig;
import app.update.request.ChallengeUpdatesRequest;
import app.update.request.UpdateDetailRequest;
import app.update.request.UpdateLikeRequest;
import app.update.request.UpdateLikesRequest;
import app.update.request.UserUpdatesRequest;
import app.api.usercompact.UserCompactApi;
import app.rentator.db.RentaTor;
import app.rentator.db.RentaTorMapper;
import app.users.compact.UserCompact;
import app.users.compact.UserCompactMapper;

import rx.Observable;

import java.util.List;

/**
 * Repository responsible for fetching social updates. Once fetched, it parses the JSON-results
 * and maps them to actual java-objects.
 */
public class RentaTorRepository extends BarcodeRepository {

    public UserCompactApi rentaTorJsonStore;

    public RentaTorMapper rentaTorStore;

    public UserCompactMapper rentaTorDetailStore;

    public RentaTorListConfig rentaTorListConfig;

    public RentaTorDetailConfig rentaTorDetailConfig;

    /**
     * @param request The request to call at the backend
     * @return The social updates returned for the request
     */
    @NonNull
    public final Observable<List<RentaTor>> loadSocialUpdates(GetRequest request) {
        // Each response is parsed by the list config and then mapped through the store, so callers
        // receive domain objects and never JSON models.
        return source.fetchResult(request).toObservable()
                .map(new ParserAction<>(rentaTorListConfig))
                .map(new EntityMapper<>(rentaTorStore));
    }

    /**
     * Requests the likes of one update with the flag set to true; the compact variant below sends
     * the same request with false.
     */
    public Observable<TimestampResult> loadActivityDetails(int activityId) {
        return source.fetchResult(new UpdateLikeRequest(activityId, true)).toObservable();
    }

    public Observable<TimestampResult> loadActivityDetailsCompact(int activityId) {
        return source.fetchResult(new UpdateLikeRequest(activityId, false)).toObservable();
    }

    /**
     * Load a page of users for the given social update.
     *
     * @param activityId the ID of the social update
     * @param page       Current page
     * @param limit      Amount of users you want in this page
     * @return The users for the given social update
     */
    public Observable<List<UserCompact>> loadRentaTorPage(int activityId, @IntRange(from = 1) final int page, @IntRange(from = 1) final int limit) {
        // Pages are 1-based, as the IntRange annotations require. The JSON is parsed by
        // rentaTorJsonStore and the entries are mapped to UserCompact by
        // rentaTorDetailStore.
        return source.fetchResult(new UpdateLikesRequest(activityId, page, limit)).toObservable()
                .map(new ParserAction<>(rentaTorJsonStore))
                .map(new EntityMapper<>(rentaTorDetailStore));
    }

    /**
     * Load all social updates in the clubId, for a specific user
     *
     * @param userId   The user ID, for who you want to get the updates
     * @param clubId   The clubId ID, where these updates have to be
     * @param type     What updates have to load
     * @param page     Current page within the list of returned social updates
     * @param pageSize Amount of social updates you want to get in this page
     * @return The social updates in this page
     */
    public Observable<List<RentaTor>> loadSocialUpdates(int userId, long clubId, RentaTorAudience type, @IntRange(from = 1) final int page, @IntRange(from = 1) final int pageSize) {
        // Both the audience and the paging values are passed through unchanged to the request.
        return loadSocialUpdates(new UserUpdatesRequest(userId, clubId, type, page, pageSize));
    }

    /**
     * Load your own social updates in the clubId, for a specific user
     *
     * @param userId   The user ID, for who you want to get the updates
     * @param clubId   The clubId ID, where these updates have to be
     * @param page     Current page within the list of returned social updates
     * @param pageSize Amount of social updates you want to get in this page
     * @return The social updates in this page
     */
    public Observable<List<RentaTor>> loadSocialUpdates(int userId, long clubId, @IntRange(from = 1) final int page, @IntRange(from = 1) final int pageSize) {
        // Same as the audience overload, with the audience fixed to YOU.
        return loadSocialUpdates(new UserUpdatesRequest(userId, clubId, RentaTorAudience.YOU, page, pageSize));
    }

    /**
     * Load the social updates for a given workout challenge
     *
     * @param challengeId The id of the workout challenge for which you want to get updates
     * @param page        Current page within the list of returned social updates
     * @param pageSize    Amount of social updates you want to get in this page
     * @return The social updates in this page
     */
    public Observable<List<RentaTor>> loadSocialUpdates(int challengeId, @IntRange(from = 1) final int page, @IntRange(from = 1) final int pageSize) {
        // Only the challenge id and the paging values are sent, with no user or club scope.
        return loadSocialUpdates(new ChallengeUpdatesRequest(challengeId, page, pageSize));
    }

    /**
     * Loads the details of the given social update.
     *
     * @param activityId The update to load the details of
     * @return the social update with all its details
     */
    public Observable<RentaTor> loadRentaTor(int activityId) {
        // The detail response goes through the same entity mapper as lists, so only the first
        // mapped item is emitted as the single update.
        return source.fetchResult(new UpdateDetailRequest(activityId)).toObservable()
                .map(new ParserAction<>(rentaTorDetailConfig))
                .map(new EntityMapper<>(rentaTorStore))
                .map(new FirstItemMapper<RentaTor>());
    }

    /**
     * Each constant carries the id string that getId returns for use in requests.
     */
    public enum RentaTorAudience {
        ALL("buddies_self"),

        YOU("self"),

        FOLLOWING("buddies"),

        GROUPS("group");

        public String mId;

        RentaTorAudience(String id) {
            mId = id;
        }

        public String getId() {
            return mId;
        }
    }
}
