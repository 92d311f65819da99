/*
 * API response envelope whose "result" key holds a UserSettingsJsonModel.
 * UserSettingsApiResponse$$JsonObjectMapper reads that key into this field and passes other keys
 * to the BaseApiResponse mapper.
 */
package velrato.android.common.structure.domain.api.usersettings.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;

@JsonObject
public class UserSettingsApiResponse extends BaseApiResponse<UserSettingsJsonModel> {
    @JsonField
    public UserSettingsJsonModel result;
}
