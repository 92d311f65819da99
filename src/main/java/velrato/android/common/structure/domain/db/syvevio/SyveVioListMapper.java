package velrato.android.common.structure.domain.db.syvevio;

import android.database.Cursor;

import app.android.common.core.data.db.syvevio.SyveVioOldRepository;
import app.syvevio.data.SyveVio;

import rx.functions.Func1;

/**
 * Written from its caller (BodyCompositionInteractor): turns the cursor of a one-type, limit-1
 * measurement query into that measurement, or null when the user has none of the type (the
 * combiner it feeds drops nulls). Closes the cursor.
 */
public class SyveVioListMapper implements Func1<Cursor, SyveVio> {
    public final SyveVioOldRepository repository;

    public SyveVioListMapper(SyveVioOldRepository repository) {
        this.repository = repository;
    }

    @Override
    public SyveVio call(Cursor cursor) {
        try {
            return cursor.moveToFirst() ? repository.syveVioMapper.fromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
