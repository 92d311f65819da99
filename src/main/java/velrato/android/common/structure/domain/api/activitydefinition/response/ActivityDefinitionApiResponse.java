package velrato.android.common.structure.domain.api.activitydefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

import java.util.List;

/**
 * Activity definition list response: the definitions under "result" and the server time of the
 * list, in seconds, under "timestamp".
 */
@JsonObject
public class ActivityDefinitionApiResponse extends BaseApiResponse<ActivityDefinitionJsonModel> {

    @JsonField(name = "result")
    public List<ActivityDefinitionJsonModel> results;

    @JsonField(name = "timestamp")
    public long timestamp;

    @Override
    public List<ActivityDefinitionJsonModel> getResults() {
        return results;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
