/*
 * Wraps a single profile as the result of a base API response and presents it through the
 * list-shaped getResults.
 */
package velrato.android.common.structure.domain.api.userprofile.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.userprofile.jsonmodel.UserProfileJsonModel;

import java.util.Collections;
import java.util.List;

@JsonObject
public class UserProfileApiResponse extends BaseApiResponse<UserProfileJsonModel> {

    @JsonField(name="result")
    public UserProfileJsonModel result;

    @Override
    public List<UserProfileJsonModel> getResults() {
        // The list always has exactly one element and cannot be changed; when result is null it
        // holds one null entry rather than being empty.
        return Collections.singletonList(result);
    }
}
