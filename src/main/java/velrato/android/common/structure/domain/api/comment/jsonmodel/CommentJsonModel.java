/*
 * Holds one comment as public fields that its mapper fills from and writes back to JSON keys such
 * as "comment_id" and "user_displayname".
 */
package velrato.android.common.structure.domain.api.comment.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class CommentJsonModel implements JsonModel {

    @JsonField
    public int nrLikes;

    @JsonField
    public boolean postedByEmployee;

    @JsonField
    public int timestamp;

    @JsonField
    public String userAvatar;

    @JsonField
    public int userId;

    @JsonField
    public int userLiked;

    @JsonField
    public String userDisplayName;

    @JsonField
    public String comment;

    /**
     * Held as a long, unlike the other numeric fields, and read with getValueAsLong.
     */
    @JsonField
    public long commentId;
    
}
