/*
 * Plain data holder for one comment; Comment$$JsonObjectMapper fills and writes its public fields,
 * reading text from the "comment" key and userDisplayName from "user_displayname".
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Model for a comment.
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class Comment {

    // unique comment id
    @JsonField
    public int commentId;

    @JsonField
    public String userAvatar;
    @JsonField
    public String userDisplayName;
    @JsonField
    public int userId;
    @JsonField
    public String text;
    @JsonField
    public int timestamp;

}
