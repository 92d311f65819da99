/*
 * Looks up one body-metric definition row by its type and maps it into a SyveVioDefinition.
 * findByType builds the SQL with a SqlQueryBuilder, runs it as a raw query on the writable
 * database and hands the first row to the mapper. The mapper field is not set by the constructor,
 * so callers must assign it before calling findByType. The save and defaults methods only wrap
 * their write tasks as i<Integer> values.
 */
package app.meltato.db.definition;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import app.syvevio.mapper.SyveVioDefinitionMapper;
import app.db.query.QueryHelper;
import app.db.query.SqlQueryBuilder;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.util.CommonUtils;
import app.workout.model.DataUtils;
import syvevio.db.SyveVioDefinitionClear;
import syvevio.db.SyveVioDefinitionSave;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;
import h2.i;

import java.util.List;

public class SyveVioDefinitionRepository extends QueryHelper {

    /**
     * Filled once in the constructor from the ViewUtils singleton's writable database and used by
     * every query.
     */
    public SQLiteDatabase database;
    /**
     * Left null by the constructor; if a row is found while it is still null, mapper.fromCursor
     * throws NullPointerException.
     */
    public SyveVioDefinitionMapper mapper;

    public SyveVioDefinitionRepository() {
        this.database = ViewUtils.getInstance().getWritableDatabase();
    }

    @Nullable
    public SyveVioDefinition findByType(String type) {

        SqlQueryBuilder builder = CommonUtils.newSqlQueryBuilder();
        {
            builder.appendClause("FROM");
            builder.appendColumns(
                    new String[]{SyveVioDefinitionTable.Companion.getTableName()});
            builder.appendClause("WHERE");
            builder.queryParts.add(SyveVioDefinitionTable.Companion.getTypeColumn());
            builder.equalTo(type);
            // The type column is declared NOT NULL and UNIQUE in SyveVioDefinitionTable, so at
            // most one row can match anyway.
            builder.limit(1);
        }

        SqlQueryBuilder.SqlText query = builder.build();

        // No selection arguments are passed, so the built SQL text must already carry the type
        // value.
        Cursor c = database.rawQuery(query.sql, null);

        try {
            if (c.moveToFirst()) {
                return mapper.fromCursor(c);
            } else {
                DataUtils.logError("No syvevio definition found for type : " + type);
            }
        } catch (InvalidCursorException e) {
            DataUtils.logError("Invalid cursor found for type : " + type);
            DataUtils.logException(e);
        } finally {
            // Runs on every path, including the early return from the mapper, so the cursor is
            // always released.
            c.close();
        }

        // Reached when no row matched or the cursor was rejected; both cases are logged rather
        // than thrown.
        return null;
    }
    public i<Integer> saveDefinitions(List<SyveVioDefinition> definitions) {
        return new SyveVioDefinitionSave(definitions).toObservable();
    }

    public i<Integer> createDefaults() {
        return new SyveVioDefinitionClear().toObservable();
    }
}
