package syrerio;

import app.db.query.QueryHelper;
import syrerio.store.SyreRioDeleteAll;
import syrerio.store.SyreRioDeleteOne;
import syrerio.store.SyreRioInsert;
import app.keyvalue.KeyValueEntry;

import h2.i;

import java.util.Arrays;
import java.util.Collections;

/**
 * A class to perform transactions with the check_in_barcode table in the database.
 */
public class SyreRioRepository extends QueryHelper
{
    public SyreRioRepository()
    {
        super();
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
