/*
 * Fetches the list of achievement definitions from the backend. get() builds one
 * AchievementRequest, sends it through the inherited source, then converts the reply with a
 * ParserAction over achievementApi and an EntityMapper over achievementMapper.
 */
package app.achievement.repository2;

import app.achievement.request2.AchievementRequest;
import app.achievement.response2.AchievementDefinitionResponseConverter;
import app.achievements.definition.AchievementDefinition;
import app.achievements.definition.AchievementDefinitionMapper;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;

import h2.Observable;

import java.util.List;

public class AchievementRepository extends BarcodeRepository {

    /**
     * Both converters are public and nothing in this class assigns them, so they must be set
     * before get() runs.
     */
    public AchievementDefinitionMapper achievementMapper;
    public AchievementDefinitionResponseConverter achievementApi;

    public AchievementRepository() {
    }

    /**
     * Each call builds a new request, so the sync timestamp is read again on every fetch.
     */
    public rx.Single<List<AchievementDefinition>> get() {
        final AchievementRequest request = new AchievementRequest();
        return source.fetchResult(request)
                .map(new ParserAction(achievementApi))
                .map(new EntityMapper(achievementMapper));
    }
}
