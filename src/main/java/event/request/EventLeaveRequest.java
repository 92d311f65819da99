/*
 * Builds a PUT that leaves a club event, with the club id and event guid in the path and the
 * EventRequestBody as the JSON body. The API version is inherited from JsonPutRequest.
 */
package event.request;

import app.fitness.client.main.domain.api.event.body.EventRequestBody;
import app.request.JsonPutRequest;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * leaves the event with the provided eventGuid
 */
public final class EventLeaveRequest extends JsonPutRequest {
    public final String eventGuid;
    public final long clubId;
    public final EventRequestBody body;

    /**
     * A null guid or body is rejected before any field is assigned, the guid being checked first;
     * clubId needs no check.
     */
    public EventLeaveRequest(String eventGuid, long clubId, EventRequestBody requestBody) {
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
        // The order of the array must match the placeholders; clubId 5 with guid "abc" gives
        // "club/5/event/abc/leave".
        return String.format("club/%s/event/%s/leave", objArr);
    }

    public JSONObject getBody() {
        return body;
    }
}
