package velrato.android.virtuagym.structure.domain.model.schedule;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/** One instructor of a club schedule event (element of the event's "instructors" array). */
@JsonObject
public class Instructor {
    @JsonField(name = "member_id")
    public int memberId;
    @JsonField(name = "name")
    public String name = "";
    @JsonField(name = "profile_image_url")
    public String profileImageUrl = "";

    public int getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
