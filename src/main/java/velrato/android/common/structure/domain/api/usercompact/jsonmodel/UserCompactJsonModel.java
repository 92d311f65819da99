/*
 * Compact user record that LoganSquare binds to the keys user_id, user_displayname, user_avatar
 * and is_online; a key absent from the JSON leaves its field at the default of 0, null or false.
 */
package velrato.android.common.structure.domain.api.usercompact.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class UserCompactJsonModel implements JsonModel {
    @JsonField(name = "user_id")
    public int userId;

    @JsonField(name = "user_displayname")
    public String displayName;

    @JsonField(name = "user_avatar")
    public String avatar;

    @JsonField(name = "is_online")
    public boolean isOnline;
}
