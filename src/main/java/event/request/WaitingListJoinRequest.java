/*
 * Builds a PUT that puts the caller on the waiting list of a club event. The club id and event
 * guid go into the path, and the EventRequestBody is the JSON body. The API version is left to
 * JsonPutRequest.
 */
package event.request;

import app.fitness.client.main.domain.api.event.body.EventRequestBody;
import app.request.JsonPutRequest;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * joins the waiting list of the event with the provided eventGuid
 */
public final class WaitingListJoinRequest extends JsonPutRequest {
    public final String eventGuid;
    public final long clubId;
    public final EventRequestBody body;


    /**
     * Rejects a null guid, then a null body, before storing anything; clubId is a primitive and is
     * stored as given.
     */
    public WaitingListJoinRequest(String eventGuid, long clubId, EventRequestBody requestBody) {
        if (eventGuid == null) {
            Intrinsics.checkNotNullParameter(null, "eventGuid");
            throw null;
        }
        if (requestBody == null) {
            Intrinsics.checkNotNullParameter(null, "requestBody");
            throw null;
        }
        this.eventGuid = eventGuid;
        this.clubId = clubId;
        this.body = requestBody;
    }

    public String getPath() {
        Object[] objArr = new Object[]{Long.valueOf(clubId), eventGuid};
        // The club id comes first and the guid second; clubId 5 with guid "abc" gives
        // "club/5/event/abc/waitinglist/join".
        return String.format("club/%s/event/%s/waitinglist/join", objArr);
    }

    public JSONObject getBody() {
        return body;
    }
}
