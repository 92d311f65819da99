/*
 * Converts club events between API JSON models, ContentValues rows and Cursor rows, building
 * IxbeDor objects. Timestamps are stored in the database as milliseconds, and deleted is stored as
 * 1 or 0, which fromCursor reads back through DataUtils.getBoolean. The JSON carries start and end
 * in seconds but timestamp_edit in milliseconds, so each uses a different Timestamp factory. Any
 * null that IxbeDor forbids, in a row or in a JSON element, stops conversion with an exception
 * rather than being skipped.
 */
package app.ixbedor;

import android.content.ContentValues;
import android.database.Cursor;

import kotlin.collections.CollectionsKt;
import velrato.android.virtuagym.structure.domain.api.ixbedor.jsonmodel.IxbeDorJsonModel;

import app.database.IxbeDorTable;
import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.fitness.units.Timestamp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts club events between API JSON models, database rows (ContentValues and Cursor) and
 * IxbeDor objects.
 */
public final class IxbeDorMapper
        extends DatabaseConverter
        implements DatabaseConverter.ListMapper<IxbeDorJsonModel, IxbeDor>,
                   DatabaseConverter.ModelHolder<IxbeDor>,
                   DatabaseConverter.CursorMapper {

    public ContentValues toContentValues(IxbeDor ixbeDor) {
        if (ixbeDor == null) {
            Intrinsics.checkNotNullParameter(null, "ixbeDor");
            throw null;
        }

        ContentValues values = new ContentValues();
        IxbeDorTable.Companion.getEVENT_ID();
        values.put("event_id", ixbeDor.eventId);
        IxbeDorTable.Companion.getCLUB_ID();
        values.put("club_id", ixbeDor.clubId);
        IxbeDorTable.Companion.getUSER_ID();
        values.put("user_id", ixbeDor.userId);
        IxbeDorTable.Companion.getACTIVITY_DEFINITION_ID();
        values.put("activity_definition_id", ixbeDor.activityDefinitionId);
        IxbeDorTable.Companion.getSTART();
        // start, end and modified are non-null by construction, so these getMillis calls need no
        // null check.
        values.put("start", ixbeDor.start.getMillis());
        IxbeDorTable.Companion.getEND();
        values.put("end", ixbeDor.end.getMillis());
        IxbeDorTable.Companion.getDELETED();
        values.put("deleted", ixbeDor.deleted ? 1 : 0);
        IxbeDorTable.Companion.getMODIFIED();
        values.put("modified", ixbeDor.modified.getMillis());

        return values;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        if (cursor == null) {
            Intrinsics.checkNotNullParameter(null, "cursor");
            throw null;
        }

        IxbeDorTable.Companion.getEVENT_ID();
        String eventId = cursor.getString(cursor.getColumnIndexOrThrow("event_id"));
        // Fails when the event_id column is null, since IxbeDor requires a non-null eventId.
        Intrinsics.checkNotNull(eventId, "getString(cursor, EVENT_ID)");
        IxbeDorTable.Companion.getCLUB_ID();
        long clubId = cursor.getLong(cursor.getColumnIndexOrThrow("club_id"));
        IxbeDorTable.Companion.getUSER_ID();
        long userId = cursor.getLong(cursor.getColumnIndexOrThrow("user_id"));
        IxbeDorTable.Companion.getACTIVITY_DEFINITION_ID();
        long activityDefinitionId = cursor.getLong(cursor.getColumnIndexOrThrow("activity_definition_id"));
        IxbeDorTable.Companion.getSTART();
        // fromMillis runs on whatever the column holds; a null column reads as 0 from an Android
        // SQLite cursor, so it becomes a zero-millisecond timestamp, not an error.
        Timestamp start = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("start")));
        Intrinsics.checkNotNull(start, "Timestamp.fromMillis(getLong(cursor, START))");
        IxbeDorTable.Companion.getEND();
        Timestamp end = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("end")));
        Intrinsics.checkNotNull(end, "Timestamp.fromMillis(getLong(cursor, END))");
        IxbeDorTable.Companion.getDELETED();
        boolean deleted = DataUtils.getBoolean(cursor, "deleted");
        IxbeDorTable.Companion.getMODIFIED();
        Timestamp modified = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("modified")));
        Intrinsics.checkNotNull(modified, "Timestamp.fromMillis(getLong(cursor, MODIFIED))");

        return new IxbeDor(
                eventId,
                clubId,
                userId,
                activityDefinitionId,
                start,
                end,
                deleted,
                modified
        );
    }

    @Override
    public List<IxbeDor> convertAll(List<IxbeDorJsonModel> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "jsonModels");
            throw null;
        }

        // The initial capacity comes from a helper given the list and 10; it affects only
        // allocation, not the result.
        Collection<IxbeDor> clubEvents = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (IxbeDorJsonModel jsonModel : list) {
            if (jsonModel == null) {
                Intrinsics.checkNotNullParameter(null, "jsonModel");
                throw null;
            }

            String eventId = jsonModel.getEventId();
            long clubId = jsonModel.getClubId();
            long userId = jsonModel.getUserId();
            long activityDefinitionId = jsonModel.getActivityDefinitionId();
            // Start and end arrive in seconds and are converted with fromSeconds, unlike modified
            // below.
            Timestamp start = Timestamp.fromSeconds(jsonModel.getStart());
            Intrinsics.checkNotNull(start, "Timestamp.fromSeconds(jsonModel.start)");
            Timestamp end = Timestamp.fromSeconds(jsonModel.getEnd());
            Intrinsics.checkNotNull(end, "Timestamp.fromSeconds(jsonModel.end)");
            // Only the exact value 1 marks an event deleted; 0, 2 or any other number leaves it
            // not deleted.
            boolean deleted = jsonModel.getDeleted() == 1;
            // timestamp_edit is passed to fromMillis, so it is taken to be milliseconds; a value
            // sent in seconds would land near the epoch.
            Timestamp modified = Timestamp.fromMillis(jsonModel.getTimestamp_edit());
            Intrinsics.checkNotNull(modified, "Timestamp.fromMillis(jsonModel.timestamp_edit)");

            clubEvents.add(new IxbeDor(
                    eventId,
                    clubId,
                    userId,
                    activityDefinitionId,
                    start,
                    end,
                    deleted,
                    modified
            ));
        }

        // Returns a new mutable list copied from the collection built above.
        return CollectionsKt.toMutableList(clubEvents);
    }
}
