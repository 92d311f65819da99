/*
 * Writes each SyveVioDefinition to the definition table using replace, so a row that clashes with
 * an existing key replaces it instead of being added. The mapper is built in the constructor
 * before any countItem call and turns each definition into content values.
 */
package syvevio.db;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import app.db.query.task.ListCountQuery;
import app.di.activity.ElraLorComponent;
import app.meltato.db.definition.SyveVioDefinitionTable;
import app.syvevio.mapper.SyveVioDefinitionMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.List;

public class SyveVioDefinitionSave extends ListCountQuery
{
    public SyveVioDefinitionMapper mapper;

    public SyveVioDefinitionSave(List<SyveVioDefinition> payload)
    {
        super(payload);
        ElraLorComponent component = (ElraLorComponent) ElraLorComponent.init().setComponent(ViewUtils.getComponent()).build();
        mapper = new SyveVioDefinitionMapper();
    }

    @Override
    public int countItem(Object item)
    {
        SyveVioDefinition definition = (SyveVioDefinition) item;
        // A positive replace result counts as one written definition, and any other result counts
        // as zero.
        return database.replace(SyveVioDefinitionTable.Companion.getTableName(), null, mapper.toContentValues(definition)) > 0 ? 1 : 0;
    }
}
