/*
 * Response body holding a list of SyveVioDefinitionJsonModel items in results, read from and
 * written to JSON by its mapper.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.SyveVioDefinitionJsonModel;

import java.util.List;

@JsonObject
public class SyveVioDefinitionApiResponse extends BaseApiResponse<SyveVioDefinitionJsonModel> {

    @JsonField
    public List<SyveVioDefinitionJsonModel> results;

    /**
     * Returns the field as it is, so callers see null when the response had no array under that
     * key.
     */
    @Override
    public List<SyveVioDefinitionJsonModel> getResults() {
        return results;
    }

}
