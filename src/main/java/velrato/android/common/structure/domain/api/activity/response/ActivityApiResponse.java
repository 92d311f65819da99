package velrato.android.common.structure.domain.api.activity.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.util.List;

/**
 * Response envelope whose "result" array holds activity instances; other fields are handled by the
 * base response.
 */
@JsonObject
public class ActivityApiResponse extends BaseApiResponse<ActivityJsonModel> {

    @JsonField(name = "result")
    public List<ActivityJsonModel> results;

    /**
     * Null when "result" is absent or is not a JSON array.
     */
    @Override
    public List<ActivityJsonModel> getResults() {
        return results;
    }
}
