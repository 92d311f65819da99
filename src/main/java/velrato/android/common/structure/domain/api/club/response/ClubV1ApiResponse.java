/*
 * Response holding a list of ClubV1JsonModel, bound to the JSON key "result" through the
 * annotation's name. getClubs overrides BaseApiResponse and returns the field directly, null when
 * the key was absent or not an array.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.util.List;

@JsonObject
public class ClubV1ApiResponse extends BaseApiResponse<ClubV1JsonModel> {
    @JsonField(name = "result")
    public List<ClubV1JsonModel> clubs;

    @Override
    public List<ClubV1JsonModel> getClubs() {
        return clubs;
    }
}
