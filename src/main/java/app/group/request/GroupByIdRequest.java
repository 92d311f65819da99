package app.group.request;

import app.request.GetRequest;

import java.util.Locale;

/**
 * This request can be used to get information about a group.
 */
public class GroupByIdRequest extends GetRequest {

    public long groupId;

    public GroupByIdRequest(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public String getPath() {
        // The id is written in Locale.ENGLISH so the digits stay ASCII whatever the device locale.
        return String.format(Locale.ENGLISH, "group/%s", groupId);
    }
}
