/*
 * Abstract base for keeping syncable entities in the app's local SQLite database. Subclasses
 * supply the unsynced and unsynced-changes queries and deletion by id. queryCursorList is the
 * shared helper: it runs raw SQL on the database from getDatabase and turns each row into an
 * entity.
 */
package app.habits.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.InvalidCursorException;

import app.workout.model.DataUtils;
import app.db.query.SqlQueryBuilder.SqlText;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.habits.sync.HabitMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * A SyncableRepository abstracts how remote / external data entities are managed in the local storage of the app.
 */
public abstract class SyncableRepository<Syncable extends SyncableEntity> {

	public abstract Object getUnsyncedChanges(Continuation<? super List<? extends Syncable>> $completion);

	public abstract Object getUnsynced(Continuation<? super List<? extends Syncable>> $completion);

	public abstract void deleteById(long id);

	public Object queryCursorList(SqlText query, CursorMapper<Syncable> mapper,
			Continuation<? super List<Syncable>> $completion) {

		// No bind arguments are passed, so the SQL text must already contain every value it
		// filters on.
		Cursor cursor = getDatabase().rawQuery(query.sql, null);
		List<Object> list = new ArrayList<>();
		// A row whose mapping throws InvalidCursorException is logged and skipped, so the result
		// can hold fewer entries than the cursor has rows, and is empty for a query that matches
		// nothing.
		while (cursor.moveToNext()) {
			try {
				// lets the exception be caught although the mapper does not declare it
				if (false) {
					throw (InvalidCursorException) null;
				}
				Intrinsics.checkExpressionValueIsNotNull(cursor, "cursor");
				list.add(((HabitMapper) mapper).fromCursor(cursor));
			} catch (InvalidCursorException e) {
				DataUtils.logException(e);
			}
		}
		cursor.close();
		// The list is returned directly and $completion is never used, so a caller gets its result
		// without suspending.
		return list;
	}

	/**
	 * Looks the database up through ViewUtils on every call rather than caching it.
	 */
	public final SQLiteDatabase getDatabase() {
		return ViewUtils.getDatabaseClient().getDatabase();
	}
}
