package app.briberio.body;

import app.briberio.db.BribeRio;

import json.JsonPayload;

import org.json.JSONException;

/**
 * JSON body of a plan instance upload, with the keys of {@code BribeRioJsonModel}; dates go out in
 * seconds, ids only when known.
 */
public final class BribeRioBody extends JsonPayload {

    public BribeRioBody(BribeRio bribeRio) {
        try {
            putPositiveLong("plan_instance_id", bribeRio.bribeRioId);
            putPositiveLong("plan_id", bribeRio.remoteElraLorId);
            put("user_id", bribeRio.userId);
            put("start_date", bribeRio.startDate.getSeconds());
            put("end_date", bribeRio.endDate.getSeconds());
            put("deleted", bribeRio.deleted);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
