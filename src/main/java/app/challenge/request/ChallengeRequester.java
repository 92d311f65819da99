/*
 * Both calls build their URL with path() and load it through the inherited source.
 * requestChallenge turns the response's "result" object into one ChallengeItem via parse() and the
 * item mapper, while sendJoinState hands back the raw result. Each request class computes its path
 * once in its constructor.
 */
package app.challenge.request;

import android.net.Uri;

import app.barcode.source.BarcodeRepository;
import app.challenge.items.ChallengeItem;
import app.challenge.items.ChallengeItemMapper;
import app.challenge.request.body.ChallengeJoinBody;
import app.request.GetRequest;
import app.request.JsonPutRequest;
import app.timestamp.result.TimestampResult;

import h2.i;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Locale;

import rx.functions.Func1;

import velrato.android.virtuagym.structure.domain.model.challenge.ChallengeJsonModel;

/**
 * Loads one challenge as the given user and member see it, and sends their join state for it
 * (GET and PUT challenge/&lt;id&gt;?user_id=..&amp;member_id=..; the challenge comes back as "result").
 */
public class ChallengeRequester extends BarcodeRepository {

    /**
     * Shared by every requestChallenge call on this requester.
     */
    public final ChallengeItemMapper challengeMapper = new ChallengeItemMapper();

    public i<ChallengeItem> requestChallenge(int challengeId, int userId, long memberId) {
        return source.load(new ChallengeRequest(challengeId, userId, memberId)).b(new Func1<TimestampResult, ChallengeItem>() {
            @Override
            public ChallengeItem call(TimestampResult result) {
                try {
                    // A body that is not JSON, or that lacks a "result" object, throws
                    // JSONException; it is rethrown unchecked because Func1.call cannot declare
                    // checked exceptions.
                    JSONObject challenge = new JSONObject(result.responseText).getJSONObject("result");
                    // The mapper works on lists, so the single model goes in as a one-element list
                    // and the first output is taken.
                    return challengeMapper.convertAll(Collections.singletonList(parse(challenge))).get(0);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    public i<TimestampResult> sendJoinState(int challengeId, int userId, long memberId, final ChallengeJoinBody body) {
        // The body is sent as given; true in ChallengeJoinBody joins and false leaves.
        return source.load(new ChallengeJoinRequest(challengeId, userId, memberId, body));
    }

    /** Reads the challenge's JSON keys (the model's names in snake case); absent ones give 0 or "". */
    public static ChallengeJsonModel parse(JSONObject json) {
        // Only is_joined equal to 1 marks the challenge as joined; 0, any other number or a
        // missing key gives false.
        return new ChallengeJsonModel(json.optInt("id"), json.optString("name"), json.optDouble("goal", 0), json.optString("descr"),
                json.optString("summary"), json.optString("unit"), json.optString("reward_image"), json.optString("reward_name"),
                json.optString("thumb"), json.optInt("reward_value"), json.optString("type"), json.optInt("participant_count"),
                json.optInt("rank"), json.optDouble("reward_ratio", 0), json.optInt("progress"), json.optInt("is_joined") == 1,
                json.optInt("end_timestamp"), json.optInt("points"), json.optInt("club_id"));
    }

    static String path(int challengeId, int userId, long memberId) {
        // Locale.ENGLISH keeps the digits ASCII on any device locale; for example, ids 12, 5 and 7
        // give challenge/12?user_id=5&member_id=7.
        return Uri.parse(String.format(Locale.ENGLISH, "challenge/%d", challengeId)).buildUpon()
                .appendQueryParameter("user_id", String.valueOf(userId))
                .appendQueryParameter("member_id", String.valueOf(memberId))
                .build().toString();
    }

    public static final class ChallengeRequest extends GetRequest {
        public final String path;

        public ChallengeRequest(int challengeId, int userId, long memberId) {
            path = path(challengeId, userId, memberId);
        }

        @Override
        public String getPath() {
            return path;
        }
    }

    public static final class ChallengeJoinRequest extends JsonPutRequest {
        public final String path;
        public final ChallengeJoinBody body;

        public ChallengeJoinRequest(int challengeId, int userId, long memberId, ChallengeJoinBody body) {
            // Both request kinds share path(), so a GET and a PUT for the same ids hit the same
            // URL.
            path = path(challengeId, userId, memberId);
            this.body = body;
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public JSONObject getBody() {
            // The body is a JSONObject, so it is returned as is.
            return body;
        }
    }
}
