/*
 * Inserts each KeyValueEntry into the barcode table as the content values built by KeyValueMapper.
 * The mapper is created in the constructor, so it is ready before any countItem call.
 */
package syrerio.store;

import app.db.query.task.ListCountQuery;
import app.di.activity.ElraLorComponent;
import syrerio.SyreRioTable;
import app.keyvalue.KeyValueEntry;
import app.keyvalue.KeyValueMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.List;

public class SyreRioInsert extends ListCountQuery
{
    public KeyValueMapper mapper;

    public SyreRioInsert(List<KeyValueEntry> payload)
    {
        super(payload);
        ElraLorComponent component = (ElraLorComponent) ElraLorComponent.builder().setComponent(ViewUtils.getComponent()).build();
        mapper = new KeyValueMapper();
    }

    @Override
    public int countItem(Object item)
    {
        KeyValueEntry keyValueEntry = (KeyValueEntry) item;
        // A positive insert result counts as one stored entry, and any other result counts as
        // zero.
        return database.insert(SyreRioTable.Companion.tableName(), null, mapper.toContentValues(keyValueEntry)) > 0 ? 1 : 0;
    }
}
