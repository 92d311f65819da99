package syrerio;

import app.db.query.QueryHelper;
import syrerio.store.SyreRioDeleteAll;
import syrerio.store.SyreRioDeleteOne;
import syrerio.store.SyreRioInsert;
import app.keyvalue.KeyValueEntry;
import app.keyvalue.KeyValueMapper;

import h2.i;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A class to perform transactions with the check_in_barcode table in the database.
 */
public class SyreRioRepository extends QueryHelper
{
    /** Maps the barcode rows; the screens set it before loading. */
    public KeyValueMapper mapper;

    public SyreRioRepository()
    {
        super();
    }

    /** All stored barcodes (read by {@link SyreRioQuery} with this repository's mapper). */
    public i<List<KeyValueEntry>> loadBarcodes()
    {
        SyreRioQuery query = new SyreRioQuery();
        query.dataStore = mapper;
        return query.loadBarcodes();
    }

    public i<Integer> deleteBarcode(KeyValueEntry keyValueEntry)
    {
        SyreRioDeleteOne deleteOne = new SyreRioDeleteOne(Arrays.asList(keyValueEntry));
        return deleteOne.toObservable();
    }

    public i<Integer> saveBarcode(KeyValueEntry keyValueEntry)
    {
        SyreRioInsert insert = new SyreRioInsert(Collections.singletonList(keyValueEntry));
        return insert.toObservable();
    }

    public i<Integer> deleteAllBarcodes()
    {
        return new SyreRioDeleteAll().toObservable();
    }
}
