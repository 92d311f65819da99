/*
 * Serves both joining and leaving a group: the group id goes into the path and the join flag into
 * the JSON body.
 */
package app.group.request;

import app.request.JsonPutRequest;
import app.workout.model.DataUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This request can be used to make yourself a member or to leave a group.
 */
public class GroupJoinRequest extends JsonPutRequest {

    public final int groupId;
    public final boolean join;

    public GroupJoinRequest(int groupId, boolean join) {
        this.groupId = groupId;
        this.join = join;
    }

    @Override
    public String getPath() {
        return String.format(Locale.ENGLISH, "group/%s/join", groupId);
    }

    @Override
    public JSONObject getBody() {
        JSONObject data = new JSONObject();
        try {
            // True becomes 1 and false becomes 0, so groupId 7 with join true gives group/7/join
            // with body {"join":1}; on a JSONException the exception is logged and the object is
            // returned empty.
            data.put("join", join ? 1 : 0);
        } catch (JSONException e) {
            DataUtils.logException(e);
        }

        return data;
    }
}
