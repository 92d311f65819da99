/*
 * Plain data holder for a user's profile, social state and long-term totals, filled by
 * UserInfo$$JsonObjectMapper. The four totals start at -1 and parse builds a fresh instance, so a
 * response without "total_km" leaves totalKm at -1, while an unreadable value gives 0. The other
 * numbers default to 0 and the booleans to false.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Model for user information.
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class UserInfo {

    // general user profile
    @JsonField
    public int userId;
    @JsonField
    public String userAvatar;
    @JsonField
    public String userDisplayName;
    @JsonField
    public boolean isOnline;
    @JsonField
    public int pro;
    @JsonField
    public String coverPhoto;

    // profile details
    @JsonField
    public String gender;
    @JsonField
    public String country;
    @JsonField
    public String city;
    @JsonField
    public int privacyContact;

    // interaction stuff
    @JsonField
    public int nrLikes;
    @JsonField
    public boolean userLiked;
    @JsonField
    public boolean userFollowing;

    // longterm stats of the user
    @JsonField
    public long totalKcal = -1;
    @JsonField
    public long totalMin = -1;
    @JsonField
    public long totalKm = -1;
    @JsonField
    public long fitnessPoints = -1;
}
