/*
 * Response type whose "result" array becomes a list of BribeRioJsonModel, which the base class
 * reaches through getResults.
 */
package velrato.android.common.structure.domain.api.briberio.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.briberio.jsonmodel.BribeRioJsonModel;

import java.util.List;

@JsonObject
public class BribeRioApiResponse extends BaseApiResponse<BribeRioJsonModel> {

    @JsonField(name = "result")
    public List<BribeRioJsonModel> results;

    /**
     * Returns the parsed list itself; null when "result" was missing or not an array.
     */
    @Override
    public List<BribeRioJsonModel> getResults() {
        return results;
    }
}
