/*
 * Response body whose "result" key holds one permissions model, offered to shared code through
 * getItems as a list.
 */
package velrato.android.common.structure.domain.api.memberpermissions.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.memberpermissions.jsonmodel.MemberPermissionsJsonModel;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class MemberPermissionsApiResponse extends BaseApiResponse<MemberPermissionsJsonModel> {

    @JsonField(name = "result")
    public MemberPermissionsJsonModel permissions;

    @Override
    public List<MemberPermissionsJsonModel> getItems() {
        // Builds a new mutable list on each call, empty when permissions is null and otherwise
        // holding just that model, so callers never get a null list or a null entry.
        List<MemberPermissionsJsonModel> permissionsJsonModels = new ArrayList<>();
        if (permissions != null) {
            permissionsJsonModels.add(permissions);
        }
        return permissionsJsonModels;
    }
}
