/*
 * Loads every row of the barcode table, newest timestamp first. The cursor is passed to a
 * CursorToListMapper over the mapper held in dataStore, giving a list of KeyValueEntry items.
 */
package syrerio;

import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.keyvalue.KeyValueEntry;
import app.keyvalue.KeyValueMapper;

import h2.i;

import app.util.CommonUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * A class to perform read-only transactions with the check_in_barcode table in the database.
 */
public class SyreRioQuery extends QueryBase
{
    /**
     * SyreRioRepository assigns this field directly before calling loadBarcodes, so it is not
     * always filled by injection.
     */
    @Inject public KeyValueMapper dataStore;

    public SyreRioQuery()
    {
        super();
    }

    public i<List<KeyValueEntry>> loadBarcodes()
    {
        SqlQueryBuilder query = new SqlQueryBuilder().selectAll();
        String[] tables = { SyreRioTable.Companion.tableName() };
        // The keywords and the spaces around them are added straight to parts rather than through
        // appendClause.
        query.parts.add(" ");
        query.parts.add("FROM");
        query.parts.add(" ");
        query.appendList(tables);

        // DESC sorts by timestamp from largest to smallest, so a row stamped 200 comes before one
        // stamped 100.
        String[] order = { SyreRioTable.Companion.timestampColumn() + " DESC" };
        query.parts.add(" ");
        query.parts.add("ORDER BY");
        query.parts.add(" ");
        query.appendList(order);

        return CommonUtils.runQuery(query.build()).b(new CursorToListMapper(dataStore));
    }
}
