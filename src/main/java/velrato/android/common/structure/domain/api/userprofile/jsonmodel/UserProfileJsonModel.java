/*
 * Holds one user profile as read from or written to JSON, with each public field tied to its JSON
 * key by the annotations. A companion mapper class does the actual reading and writing through
 * these fields.
 */
package velrato.android.common.structure.domain.api.userprofile.jsonmodel;

import app.paging.json.JsonModel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class UserProfileJsonModel implements JsonModel {

    @JsonField(name = "user_id")
    public int userId;

    @JsonField(name = "user_displayname")
    public String displayName;

    @JsonField(name = "user_avatar")
    public String avatar;

    @JsonField(name = "cover_photo")
    public String coverPhoto;

    @JsonField(name = "gender")
    public String gender;

    /**
     * The "" default survives a parse that has no country key, and the mapper then writes
     * "country":"" instead of leaving the key out.
     */
    @JsonField(name = "country")
    public String country = "";

    @JsonField(name = "city")
    public String city = "";

    @JsonField(name = "is_online")
    public boolean isOnline;

    /**
     * pro is an int, not a boolean, so any integer value the JSON holds is kept.
     */
    @JsonField(name = "pro")
    public int pro;

    @JsonField(name="nr_likes")
    public int nrLikes;

    @JsonField(name="privacy_contact")
    public boolean privacyContact;

    @JsonField(name="total_kcal")
    public long totalKcal;

    @JsonField(name="total_min")
    public long totalMin;

    @JsonField(name="total_km")
    public long totalKm;

    @JsonField(name="fitness_points")
    public long fitnessPoints;

    @JsonField(name="user_liked")
    public boolean userLiked;

    @JsonField(name="user_following")
    public boolean userFollowing;

}
