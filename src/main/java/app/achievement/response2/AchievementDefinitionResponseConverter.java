/*
 * Ties the generic ApiListParser to the achievement-definition reply type, so the parser knows
 * which class to read the response into.
 */
package app.achievement.response2;

import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionApiResponse;

import app.data.api.ApiListParser;

public class AchievementDefinitionResponseConverter extends ApiListParser<AchievementDefinitionApiResponse, AchievementDefinitionJsonModel> {

    @Override
    public Class<AchievementDefinitionApiResponse> getResponseClass() {
        // The class object is needed because the parser cannot recover its generic reply type on
        // its own.
        return AchievementDefinitionApiResponse.class;
    }
}
