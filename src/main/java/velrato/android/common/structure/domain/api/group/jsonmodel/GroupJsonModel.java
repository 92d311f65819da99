/*
 * Holds one group read from JSON, with snake_case keys such as group_id mapped to camelCase
 * fields; strings stay null when absent, while numbers and flags default to 0 and false.
 */
package velrato.android.common.structure.domain.api.group.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class GroupJsonModel implements JsonModel {

    /**
     * Unlike allowedToPost, this is an int, so its JSON value is read and written as a number.
     */
    @JsonField(name = "allowed_to_comment")
    public int allowedToComment;

    @JsonField(name = "allowed_to_post")
    public boolean allowedToPost;

    @JsonField
    public String avatar;

    @JsonField(name = "club_id")
    public String clubId;

    @JsonField
    public String descr;

    @JsonField(name = "group_id")
    public int groupId;

    @JsonField(name = "header_image")
    public String headerImage;

    @JsonField
    public boolean joinable;

    @JsonField
    public boolean joined;

    @JsonField
    public String language;

    @JsonField
    public String name;

    @JsonField(name = "nr_members")
    public int nrMembers;

    @JsonField(name = "pending_invitation")
    public boolean pendingInvitation;
}
