/*
 * Response holding the ElriTecJsonModel entries its mapper reads from the "result" key, next to
 * the BaseApiResponse fields.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel.ElriTecJsonModel;

import java.util.List;

@JsonObject
public class ElriTecApiResponse extends BaseApiResponse<ElriTecJsonModel> {

    @JsonField
    public List<ElriTecJsonModel> clients;

    /**
     * Returns the list as stored, which is null when "result" was missing or not an array.
     */
    @Override
    public List<ElriTecJsonModel> b() {
        return clients;
    }

}
