/*
 * Response holding a list of compact users read from the result key, alongside the fields
 * inherited from BaseApiResponse.
 */
package velrato.android.common.structure.domain.api.usercompact.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.usercompact.jsonmodel.UserCompactJsonModel;

import java.util.List;

@JsonObject
public class UserCompactApiResponse extends BaseApiResponse<UserCompactJsonModel> {
    @JsonField
    public List<UserCompactJsonModel> users;

    @Override
    public List<UserCompactJsonModel> getUsers() {
        // Returns the field itself, so it is null when result was missing or not an array, and
        // changes made through the list reach this response.
        return users;
    }
}
