/*
 * Response carrying privacy settings from the user_privacy_settings key, alongside the fields
 * inherited from BaseApiResponse with the privacy model as its type argument.
 */
package velrato.android.common.structure.domain.api.userprivacy.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel;

@JsonObject
public class UserPrivacyApiResponse extends BaseApiResponse<UserPrivacyJsonModel> {

    @JsonField(name = "user_privacy_settings")
    public UserPrivacyJsonModel privacySettings;
}
