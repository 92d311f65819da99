/*
 * Five nullable identifier fields that the paired mapper fills from and writes to JSON keys such
 * as "club_id" and "own_member_id".
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * JSON representation of a user's member id for a given club.
 */
@JsonObject
public class UserClubMemberJsonModel implements JsonModel {
	/**
	 * A boxed Long keeps a JSON null as null, and the mapper then leaves the key out on write.
	 */
	@JsonField public Long clubId;
	@JsonField public Long superClubId;
	@JsonField public Long memberId;

	@Nullable
	@JsonField public String externalMemberId;
	@Nullable
	@JsonField public String ownMemberId;
}
