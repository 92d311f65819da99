/*
 * Response body whose result array holds coach profiles, kept in results and exposed through
 * getResults; all other fields come from BaseApiResponse.
 */
package velrato.android.common.structure.domain.api.coachprofile.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel;

import java.util.List;

@JsonObject
public class CoachProfileApiResponse extends BaseApiResponse<CoachProfileJsonModel> {

    @JsonField
    public List<CoachProfileJsonModel> results;

    @Override
    public List<CoachProfileJsonModel> getResults() {
        return results;
    }
}
