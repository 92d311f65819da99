/*
 * Checks SqlUtils table building and SqlQueryBuilder against an in-memory database. Before each
 * test, actinst is built with an id, a NOT NULL name, an indexed timestamp and a deleted flag, and
 * three rows are inserted. Each test appends tokens to a builder, runs the built SQL and counts or
 * reads the rows. Separate tests cover tryExec's return value and the rejection of a duplicate
 * column.
 */
package app.db.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.SqlUtils;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqlQueryBuilderTest {

    private SQLiteDatabase db;

    @Before
    public void createTable() {
        // create(null) opens an in-memory database, so each test starts from an empty schema and
        // close() discards it.
        db = SQLiteDatabase.create(null);
        SqlUtils.TableBuilder table = SqlUtils.createTable(db, "actinst");
        table.withId();
        // The NOT NULL constraint is registered under the column name before that column is added.
        table.columnConstraints.put("name", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        table.addColumn("name", SqlUtils.ColumnType.TEXT);
        // indexed() gives timestamp the index actinst_idx0 that the first test checks.
        table.addColumn("timestamp", SqlUtils.ColumnType.INTEGER).indexed();
        table.addColumn("deleted", SqlUtils.ColumnType.INTEGER);
        table.build();
        insert("Squat", 100, 0);
        // The apostrophe in this name is what the string-quoting test relies on.
        insert("Jumper's lunge", 200, 0);
        // Plank has deleted = 1, so any filter on deleted = 0 excludes it.
        insert("Plank", 300, 1);
    }

    @After
    public void close() {
        db.close();
    }

    private void insert(String name, long timestamp, int deleted) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("timestamp", timestamp);
        values.put("deleted", deleted);
        db.insertOrThrow("actinst", null, values);
    }

    /**
     * Runs the built SQL and returns its row count. Try-with-resources closes the cursor even if
     * an assertion fails.
     */
    private int count(SqlQueryBuilder builder) {
        try (Cursor cursor = db.rawQuery(builder.build().sql, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void builtQueryRunsOnTheTableItsBuilderCreated() {
        // The timestamp column's index is the only index on the table.
        assertEquals(Arrays.asList("actinst_idx0"), Arrays.asList(SqlUtils.getIndexNames(db, "actinst")));

        SqlQueryBuilder builder = new SqlQueryBuilder();
        builder.selectColumns("name", "timestamp");
        builder.keyword("FROM");
        builder.appendList(new String[]{"actinst"});
        builder.keyword("WHERE");
        // Tokens can be appended straight to the tokens list, mixed with the builder's own
        // methods.
        builder.tokens.add("timestamp");
        builder.greaterOrEqual(150);
        builder.and("deleted");
        builder.equalTo(0);
        assertEquals("SELECT name, timestamp FROM actinst WHERE timestamp >= 150 AND deleted = 0",
                builder.build().sql);
        try (Cursor cursor = db.rawQuery(builder.build().sql, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Jumper's lunge", cursor.getString(0));
            assertFalse(cursor.moveToNext());
        }
    }

    @Test
    public void stringValuesAreQuotedAndIdListsJoined() {
        SqlQueryBuilder byName = new SqlQueryBuilder().selectAll();
        byName.keyword("FROM");
        byName.tokens.add("actinst");
        // The string is matched as one quoted value despite its apostrophe, giving one row.
        byName.where("name").equalTo("Jumper's lunge");
        assertEquals(1, count(byName));

        SqlQueryBuilder byIds = new SqlQueryBuilder().selectAll();
        byIds.keyword("FROM");
        byIds.tokens.add("actinst");
        // Rows get _id 1, 2 and 3 in insert order in a fresh table. The ids 1 and 3 select Squat
        // and Plank, with deleted not filtered, so the count is 2.
        byIds.where("_id").whereIn(Arrays.asList(1, 3));
        assertEquals(2, count(byIds));
    }

    @Test
    public void tryExecReportsAFailedStatementInsteadOfThrowing() {
        // tryExec returns true when the statement fails, here because the table is missing. It
        // returns false when the statement runs.
        assertTrue(SqlUtils.tryExec(db, "alter table missing add column x INTEGER"));
        assertFalse(SqlUtils.tryExec(db, "alter table actinst add column steps INTEGER"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aColumnCannotBeAddedTwice() {
        // Adding the same column name a second time to one builder throws
        // IllegalArgumentException.
        SqlUtils.createTable(db, "other").addColumn("name", SqlUtils.ColumnType.TEXT)
                .addColumn("name", SqlUtils.ColumnType.TEXT);
    }
}
