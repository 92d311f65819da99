/*
 * Response model holding one coach profile, which its mapper fills from the JSON "result" field.
 */
package velrato.android.common.structure.domain.api.coachprofiledetail.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel;

import java.util.Collections;
import java.util.List;

@JsonObject
public class CoachProfileDetailApiResponse extends BaseApiResponse<CoachProfileJsonModel> {

    @JsonField
    public CoachProfileJsonModel profile;
    
    /**
     * Wraps the single profile in a one-element immutable list; when no profile was parsed, that
     * one element is null.
     */
    @Override
    public List<CoachProfileJsonModel> getResults() {
        return Collections.singletonList(profile);
    }
}
