/*
 * Writes a list of achievement definitions, one row per item. Each item is turned into
 * ContentValues by the mapper and stored with replace(), so a row that clashes on the UNIQUE
 * achievement_id is replaced rather than rejected.
 */
package app.achievement.definition.write;

import app.db.query.task.ListCountQuery;
import app.achievement.definition.AchievementDefinitionTable;
import app.achievements.definition.AchievementDefinition;
import app.achievements.definition.AchievementDefinitionMapper;
import app.di.activity.ElraLorComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.List;

public class InsertAchievementDefinition extends ListCountQuery<AchievementDefinition> {

    public AchievementDefinitionMapper mapper;

    public InsertAchievementDefinition(List<AchievementDefinition> objects) {
        super(objects);
        // the component is built on the app component, but the mapper is created directly
        ElraLorComponent component = (ElraLorComponent) ElraLorComponent.builder().setComponent(ViewUtils.getComponent()).build();
        mapper = new AchievementDefinitionMapper();
    }

    @Override
    public int countItem(AchievementDefinition item) {
        // replace() returns the new row id, or -1 on error.
        long id = database.replace(AchievementDefinitionTable.Companion.getTableName(),
                null,
                mapper.toContentValues(item));

        // Counts 1 for a stored row and 0 otherwise; an id of -1 counts 0.
        return id > 0 ? 1 : 0;
    }
}
