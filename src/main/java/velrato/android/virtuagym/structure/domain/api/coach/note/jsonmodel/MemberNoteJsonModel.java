package velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * One coach note about a club member as the API sends it; the field names are the JSON keys.
 * The timestamp is in seconds.
 */
@JsonObject
public class MemberNoteJsonModel implements JsonModel {

    @JsonField
    public long note_id;
    @JsonField
    public long member_id;
    @JsonField
    public long timestamp;
    @JsonField
    public String note_text;
    @JsonField
    public String note_type;
    @JsonField
    public long from_user_id;
    @JsonField
    public String from_user_name;
    @JsonField
    public String from_user_avatar;
    @JsonField
    public boolean deleted;

}
