/*
 * Response body whose "result" key is read into a list of group models, exposed to shared code
 * through getItems.
 */
package velrato.android.common.structure.domain.api.group.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;

import java.util.List;

@JsonObject
public class GroupApiResponse extends BaseApiResponse<GroupJsonModel> {
    @JsonField(name = "result")
    public List<GroupJsonModel> groups;

    @Override
    public List<GroupJsonModel> getItems() {
        // Returns the field itself, so it is null when "result" was missing or not an array, and
        // changes made through it alter the response.
        return groups;
    }
}
