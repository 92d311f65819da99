package app.api.challenge;

import android.net.Uri;

import app.challenge.items.ChallengeItem;
import app.request.GetRequest;
import app.timestamp.result.TimestampResult;

import h2.i;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.structure.domain.model.challenge.ChallengeJsonModel;

/**
 * The challenge list requests of the overview: the challenges a user joined (within a club for a
 * club member) and one page of all challenges matching a search (GET challenge?...; the list
 * comes back as "result"). Single challenges go through the parent requester.
 */
public class ChallengeRequester extends app.challenge.request.ChallengeRequester {

    public i<TimestampResult> getJoinedChallenges(int userId, long clubId) {
        return source.load(new ChallengeListRequest(listPath(userId).appendQueryParameter("joined", "1")
                .appendQueryParameter("club_id", String.valueOf(clubId)).build().toString()));
    }

    public i<TimestampResult> getJoinedChallenges(int userId) {
        return source.load(new ChallengeListRequest(listPath(userId).appendQueryParameter("joined", "1").build().toString()));
    }

    public i<TimestampResult> getChallenges(int userId, String query, int page) {
        return source.load(new ChallengeListRequest(listPath(userId).appendQueryParameter("search", query)
                .appendQueryParameter("page", String.valueOf(page)).build().toString()));
    }

    /** The challenges of a list response, in its order. */
    public List<ChallengeItem> parseList(TimestampResult result) {
        try {
            JSONArray array = new JSONObject(result.responseText).getJSONArray("result");
            List<ChallengeJsonModel> models = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                models.add(parse(array.getJSONObject(index)));
            }
            return challengeMapper.convertAll(models);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static Uri.Builder listPath(int userId) {
        return Uri.parse("challenge").buildUpon().appendQueryParameter("user_id", String.valueOf(userId));
    }

    public static final class ChallengeListRequest extends GetRequest {
        public final String path;

        public ChallengeListRequest(String path) {
            this.path = path;
        }

        @Override
        public String getPath() {
            return path;
        }
    }
}
