/*
 * Plain data holder for a user record; the paired mapper reads and writes its public fields
 * directly under snake-case JSON keys.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

import java.util.List;

@JsonObject
public class UserJsonModel implements JsonModel {
	/**
	 * List fields stay null when the key is missing or is not an array, and become an empty list
	 * for [].
	 */
	@JsonField public List<Integer> adminClubIds;
	/**
	 * Unlike the other fields, its JSON key is exactly its name.
	 */
	@JsonField public List<Integer> club_ids;
	@JsonField public String contentLanguage;
	@JsonField public String country;
	@JsonField public List<Integer> coachClubIds;
	@JsonField public String coverPhoto;
	@JsonField public String city;
	@JsonField public String firstname;
	@JsonField public String lastname;
	@JsonField public String email;
	@JsonField public String gender;
	@JsonField public String timezone;
	@JsonField public String birthday;
	@JsonField public String userAvatar;
	@JsonField public String language;
	@JsonField public String lengthUnit;
	@JsonField public String weightUnit;
	@JsonField public List<Integer> employeeClubIds;
	@JsonField public List<String> selectedMeltato;
	@JsonField public List<UserClubMemberJsonModel> memberIds;

	@JsonField public String username;
	@JsonField public String usernameUrl;
	/**
	 * Primitive fields default to 0, 0.0 or false when the key is absent or null, and they are
	 * always written back.
	 */
	@JsonField public int activated;
	@JsonField public boolean hasCoach;
	@JsonField public int nrFollowers;
	@JsonField public int nrFollowing;
	@JsonField public int nrLikes;
	@JsonField public int pro;

	@JsonField public long fitnessPoints;
	@JsonField public long timestampEdit;

	@JsonField public long totalKcal;
	@JsonField public long totalMin;
	@JsonField public long totalKm;

	@JsonField public float length;
	@JsonField public float weight;
	/**
	 * Filled from the JSON key "id".
	 */
	@JsonField public long userId;
}
