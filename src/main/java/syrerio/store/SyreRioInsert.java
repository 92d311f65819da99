package syrerio.store;

import app.db.query.task.ListCountQuery;
import app.di.activity.ElraLorComponent;
import syrerio.SyreRioTable;
import app.keyvalue.KeyValueEntry;
import app.keyvalue.KeyValueMapper;

import helpers.shared.code.outline.CommonUtils;

import java.util.List;

public class SyreRioInsert extends ListCountQuery
{
    public KeyValueMapper mapper;

    public SyreRioInsert(List<KeyValueEntry> payload)
    {
        super(payload);
        ElraLorComponent component = (ElraLorComponent) CommonUtils.buildComponent(ElraLorComponent.builder());
        mapper = new KeyValueMapper();
    }

    @Override
    public int countItem(Object item)
    {
        KeyValueEntry keyValueEntry = (KeyValueEntry) item;
        return database.insert(SyreRioTable.Companion.tableName(), null, mapper.toContentValues(keyValueEntry)) > 0 ? 1 : 0;
    }
}
