/*
 * Holds a club search response: one ClubV1JsonModel under the JSON key "result", alongside
 * whatever fields BaseApiResponse carries.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

@JsonObject
public class ClubSearchApiResponse extends BaseApiResponse<ClubV1JsonModel> {
    @JsonField
    public ClubV1JsonModel result;

}
