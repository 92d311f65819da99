/*
 * Response body whose result array holds club app settings, stored in results and returned by
 * getResults; the remaining fields come from BaseApiResponse.
 */
package velrato.android.common.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

import java.util.List;

@JsonObject
public class ClubAppSettingsApiResponse extends BaseApiResponse<ClubAppSettingsJsonModel> {

    @JsonField
    public List<ClubAppSettingsJsonModel> results;

    @Override
    public List<ClubAppSettingsJsonModel> getResults() {
        return results;
    }
}
