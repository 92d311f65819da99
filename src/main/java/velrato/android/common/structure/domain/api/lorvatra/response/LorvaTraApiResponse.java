/*
 * Response whose "result" array is read into a list of LorvaTraJsonModel, while the other keys go
 * to BaseApiResponse; getResults returns that list, which is null when the key is absent or not an
 * array.
 */
package velrato.android.common.structure.domain.api.lorvatra.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.lorvatra.jsonmodel.LorvaTraJsonModel;

import java.util.List;

@JsonObject
public class LorvaTraApiResponse extends BaseApiResponse<LorvaTraJsonModel> {

    @JsonField(name = "result")
    public List<LorvaTraJsonModel> results;

    @Override
    public List<LorvaTraJsonModel> getResults() {
        return results;
    }
}
