/*
 * Response whose single user sits in one field, exposed through the list-based getUsers that
 * BaseApiResponse declares.
 */
package velrato.android.common.structure.domain.api.user.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class UserCurrentApiResponse extends BaseApiResponse<UserJsonModel> {
    @JsonField
    public UserJsonModel user;

    @Override
    public List<UserJsonModel> getUsers() {
        // Builds a new list on each call: empty when user is null, otherwise one element, so
        // callers never get null and changes to the list leave the field untouched.
        List<UserJsonModel> users = new ArrayList<>();
        if(user != null) {
            users.add(user);
        }
        return users;
    }
}
