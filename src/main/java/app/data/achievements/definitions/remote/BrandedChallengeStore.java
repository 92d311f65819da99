package app.data.achievements.definitions.remote;

import app.achievement.definitionstore.AchievementDefinitionsStore;
import app.achievement.response2.AchievementDefinitionResponseConverter;
import app.achievements.definition.AchievementDefinition;
import app.achievements.definition.AchievementDefinitionMapper;
import app.data.achievements.definitions.api.ChallengeSettings;
import app.mapper.achievements.definitions.ChallengeMapper;
import app.paging.PagingLoader;

import h2.i;

import java.util.List;

// Written for this build: the definitions store the DI graph fills; it fetches
// through the loader it is given, with the definition parser and mapper.
public class BrandedChallengeStore extends AchievementDefinitionsStore {
    public ChallengeMapper mapper;
    public PagingLoader retrofitModule;
    public ChallengeSettings settings;

    @Override
    public i<List<AchievementDefinition>> get() {
        if (source == null) {
            source = retrofitModule;
        }
        if (achievementApi == null) {
            achievementApi = new AchievementDefinitionResponseConverter();
        }
        if (achievementMapper == null) {
            achievementMapper = new AchievementDefinitionMapper();
        }
        return super.get();
    }
}
