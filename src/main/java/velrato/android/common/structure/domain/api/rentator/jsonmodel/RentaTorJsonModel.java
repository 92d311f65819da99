/*
 * Holds one item as public fields that the mapper reads and writes directly, under the keys it
 * matches, for example nr_likes for likeCount. Several strings start as "" and activityPreviews
 * starts as an empty list. A key missing from the JSON keeps these non-null values, while a key
 * present with JSON null sets them to null.
 */
package velrato.android.common.structure.domain.api.rentator.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

import java.util.ArrayList;
import java.util.List;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class RentaTorJsonModel implements JsonModel {
    @JsonField
    public int updateId;

    @JsonField
    public int order;

    @JsonField
    public String message;

    @JsonField
    public String image = "";

    @JsonField
    public int imageWidth = 0;

    @JsonField
    public int imageHeight = 0;

    @JsonField
    public String detailTitle = "";

    @JsonField
    public String detailSubtitle = "";

    @JsonField
    public String detailText = "";

    @JsonField
    public String detailImage = "";

    @JsonField
    public String appLink = "";

    @JsonField
    public String highlightedMsgText = "";

    @JsonField
    public String highlightedMsgAppLink = "";

    @JsonField
    public int userId;

    @JsonField
    public String userAvatar;

    @JsonField
    public String userDisplayName;

    @JsonField
    public int messageId;

    @JsonField
    public int userLiked;

    @JsonField
    public int likeCount;

    @JsonField
    public int commentCount;

    @JsonField
    public int timestamp;

    @JsonField
    public List<ActivityPreview> activityPreviews = new ArrayList<>();

    @JsonField
    public String comment = "";

    @JsonField
    public int commentUserId = 0;

    @JsonField
    public String commentUserAvatar = "";

    @JsonField
    public String commentUserDisplayName = "";

    @JsonField
    public int commentTimestamp = 0;

    @JsonField
    public boolean commentsAllowed;

    @JsonField
    public boolean postedByEmployee = false;
}
