/*
 * Loads clubs and club details through the inherited source and turns the responses into app
 * models. The club list comes from a sync request, with apiResponseParser and then clubMapper
 * chained onto the fetched result. The switch call returns its raw result. The primary-club lookup
 * parses the response body directly. Each method reads the public parser, mapper and profile
 * fields without null checks, so they must be set first.
 */
package club.rendalia;

import app.paging.json.EntityMapper;
import app.timestamp.result.TimestampResult;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.profile.store.UserProfile;
import club.rentarex.ClubSwitchRequest;
import club.rentarex.ClubSyncRequest;
import club.sydalor.ClubV0ResponseParser;
import app.club.Club;
import app.club.ClubMapper;

import com.bluelinelabs.logansquare.LoganSquare;

import h2.i;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.util.List;

public class ClubRepository extends BarcodeRepository implements ClubDataSource {

    public ClubV0ResponseParser apiResponseParser;

    public ClubMapper clubMapper;

    public UserProfile userDetails;

    /** The user's credentials, as the club detail screen hands them over. */
    public Object themeResolver;

    /**
     * Parsing with apiResponseParser is chained before mapping with clubMapper, and get() reuses
     * this same chain.
     */
    public final i<List<Club>> executeClubsRequest(ClubSyncRequest request) {
        return source.fetchResult(request)
                .b(new ParserAction<>(apiResponseParser))
                .b(new EntityMapper<>(clubMapper));
    }

    @Override
    public i<List<Club>> get() {
        ClubSyncRequest request = new ClubSyncRequest();
        return executeClubsRequest(request);
    }

    public final i<TimestampResult> getClubById(long clubId) {

        // Sends a switch from the user's primary club to clubId rather than a lookup, and the
        // response is returned unparsed.
        ClubSwitchRequest request = new ClubSwitchRequest(
                userDetails.getPrimaryClubId(),
                clubId
        );

        return source.fetchResult(request);
    }

    /** The user's primary club in the club API's detail form. */
    public i<ClubV1JsonModel> findPrimaryClub() {
        return source.fetchResult(new ClubDetailRequest(userDetails.getPrimaryClubId())).b(result -> {
            try {
                // The body's "result" field is read as a string, and that string is parsed a
                // second time into a ClubV1JsonModel.
                return LoganSquare.parse(new org.json.JSONObject(result.responseText).getString("result"), ClubV1JsonModel.class);
            } catch (java.io.IOException | org.json.JSONException e) {
                // Both checked parse failures, including a body without a "result" field, are
                // rethrown unchecked as IllegalStateException.
                throw new IllegalStateException(e);
            }
        });
    }
}
