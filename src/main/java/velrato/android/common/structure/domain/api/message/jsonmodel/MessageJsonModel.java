/*
 * Holds one message as public fields filled by its mapper, which reads keys such as message_id and
 * user_avatar. The initial values of imageWidth, imageHeight and postedByEmployee stay in place
 * whenever the matching key is absent.
 */
package velrato.android.common.structure.domain.api.message.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject(fieldNamingPolicy= JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class MessageJsonModel implements JsonModel {
    @JsonField
    public int messageId;
    @JsonField
    public String message;
    @JsonField
    public int userId;
    @JsonField
    public String userAvatar;
    @JsonField
    public String userDisplayName;
    @JsonField
    public int nrComments;
    @JsonField
    public int nrLikes;
    @JsonField
    public int userLiked;
    @JsonField
    public int timestamp;
    @JsonField
    public String videoUrl;
    @JsonField
    public String image;
    /**
     * Boxed so that a JSON null can be kept as null, apart from the default 0.
     */
    @JsonField
    public Integer imageWidth = 0;
    @JsonField
    public Integer imageHeight = 0;
    @JsonField
    public boolean postedByEmployee = false;
}
