package app.challenge.request.body;

import json.JsonPayload;

import org.json.JSONException;

/** The join state sent for a challenge: is_joined 1 joins it, 0 leaves it. */
public final class ChallengeJoinBody extends JsonPayload {

    public ChallengeJoinBody(boolean join) {
        try {
            put("is_joined", join ? 1 : 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
