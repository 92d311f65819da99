/*
 * Adds the parsed "result" list of achievement definitions to the base response fields.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

import java.util.List;

/** A page of achievement definitions, read from the JSON key "result". */
@JsonObject
public class AchievementDefinitionApiResponse extends BaseApiResponse<AchievementDefinitionJsonModel> {

    /**
     * With no name given, LoganSquare uses the field name, so the key is "result".
     */
    @JsonField
    public List<AchievementDefinitionJsonModel> result;

    /**
     * Null when "result" is missing or is not a JSON array.
     */
    @Override
    public List<AchievementDefinitionJsonModel> getResult() {
        return result;
    }
}
