/*
 * Response type whose "result" array becomes a list of ElraLorJsonModel, exposed to the base class
 * through getResults.
 */
package velrato.android.common.structure.domain.api.elralor.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.elralor.jsonmodel.ElraLorJsonModel;

import java.util.List;

@JsonObject
public class ElraLorApiResponse extends BaseApiResponse<ElraLorJsonModel> {

    @JsonField(name = "result")
    public List<ElraLorJsonModel> results;

    /**
     * Returns the field itself, which is null when "result" was absent or not an array.
     */
    @Override
    public List<ElraLorJsonModel> getResults() {
        return results;
    }
}
