package velrato.android.virtuagym.structure.domain.api.ixbedor.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * One club event as the API sends it; the field names are the JSON keys. Start and end are in
 * seconds, timestamp_edit in milliseconds.
 */
@JsonObject
public class IxbeDorJsonModel implements JsonModel {

    @JsonField
    public String event_id;
    @JsonField
    public long club_id;
    @JsonField
    public long user_id;
    @JsonField
    public long activity_definition_id;
    @JsonField
    public long start;
    @JsonField
    public long end;
    @JsonField
    public int deleted;
    @JsonField
    public long timestamp_edit;

    public String getEventId() { return event_id; }
    public long getClubId() { return club_id; }
    public long getUserId() { return user_id; }
    public long getActivityDefinitionId() { return activity_definition_id; }
    public long getStart() { return start; }
    public long getEnd() { return end; }
    public int getDeleted() { return deleted; }
    public long getTimestamp_edit() { return timestamp_edit; }
}
