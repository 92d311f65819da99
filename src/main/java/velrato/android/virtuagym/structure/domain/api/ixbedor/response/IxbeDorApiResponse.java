/*
 * Holds the list of club events read from "result"; getResult overrides the base response's method
 * to return it.
 */
package velrato.android.virtuagym.structure.domain.api.ixbedor.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.ixbedor.jsonmodel.IxbeDorJsonModel;

import java.util.List;

/** A page of club events, read from the JSON key "result". */
@JsonObject
public class IxbeDorApiResponse extends BaseApiResponse<IxbeDorJsonModel> {

    @JsonField
    public List<IxbeDorJsonModel> result;

    /**
     * Returns the field as stored: null when result was absent or not an array.
     */
    @Override
    public List<IxbeDorJsonModel> getResult() {
        return result;
    }
}
