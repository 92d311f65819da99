/*
 * Plain data holder for one ranked user entry; RankedUser$$JsonObjectMapper fills and writes its
 * public fields under snake_case keys, with userDisplayName under "user_displayname".
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Model for a ranked user.
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class RankedUser {

    @JsonField
    public String userAvatar;
    @JsonField
    public String userDisplayName;
    @JsonField
    public int userId;
    // the rank
    @JsonField
    public int ranking;
    @JsonField
    public boolean inProgress;
    @JsonField
    public String difSinceStart;
    @JsonField
    public String unit;
}
