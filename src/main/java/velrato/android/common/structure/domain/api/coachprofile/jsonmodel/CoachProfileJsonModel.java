/*
 * A coach's profile fields, each bound to a JSON key by its annotation. The ids, names, job title
 * and thumbnail id use snake_case keys, and the other fields use their own names where the
 * annotation gives none. The paired mapper fills them, so an absent key leaves an id at 0 and a
 * string or list at null. The getters return the fields and list references unchanged.
 */
package velrato.android.common.structure.domain.api.coachprofile.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import app.paging.json.JsonModel;

/**
 * A coach's public profile as the coach_profiles API sends it.
 */
@JsonObject
public class CoachProfileJsonModel implements JsonModel {

    @JsonField(name = "user_id")
    public long userId;
    @JsonField(name = "member_id")
    public long memberId;
    @JsonField(name = "first_name")
    public String firstName;
    @JsonField(name = "last_name")
    public String lastName;
    @JsonField(name = "job_title")
    public String jobTitle;
    @JsonField(name = "thumb_id")
    public String thumbId;
    @JsonField
    public String gender;
    @JsonField
    public String bio;
    @JsonField
    public String phone;
    @JsonField
    public String email;
    @JsonField
    public String link;
    /**
     * skills may hold null entries when the JSON array held nulls. The list itself is null when
     * the key was missing or its value was not an array.
     */
    @JsonField
    public List<String> skills;
    @JsonField
    public List<CoachProfileProductJsonModel> products;

    public long getUserId() {
        return userId;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getThumbId() {
        return thumbId;
    }

    public String getGender() {
        return gender;
    }

    public String getBio() {
        return bio;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getLink() {
        return link;
    }

    public List<String> getSkills() {
        return skills;
    }

    public List<CoachProfileProductJsonModel> getProducts() {
        return products;
    }
}
