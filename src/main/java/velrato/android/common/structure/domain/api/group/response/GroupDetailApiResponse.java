/*
 * Response body whose "result" key holds one group model, offered to shared code as a one-element
 * list.
 */
package velrato.android.common.structure.domain.api.group.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;

import java.util.Collections;
import java.util.List;

@JsonObject
public class GroupDetailApiResponse extends BaseApiResponse<GroupJsonModel> {

    @JsonField(name = "result")
    public GroupJsonModel group;

    @Override
    public List<GroupJsonModel> getItems() {
        // Always a list of size one, which holds null when no group was parsed; the list is
        // immutable, so callers cannot add to it.
        return Collections.singletonList(group);
    }
}
