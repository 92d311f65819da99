/*
 * Reads the first row of the start/end query cursor and converts its "start" and "end" columns
 * into Timestamps through the repository's mapper. It returns them as a two-element list and
 * closes the cursor.
 */
package app.diary.items;

import android.database.Cursor;
import android.database.DatabaseUtils;

import app.fitness.units.Timestamp;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class DiaryStartAndEndDateMapper<T, R> implements Func1<T, R> {
    public final DiaryActivityItemRepository repository;

    public DiaryStartAndEndDateMapper(DiaryActivityItemRepository diaryActivityItemRepository) {
        this.repository = diaryActivityItemRepository;
    }

    @Override
    public Object call(Object o) {
        Cursor cursor = (Cursor) o;
        Crashlytics.log(DatabaseUtils.dumpCursorToString(cursor));
        // A cursor starts before its first row, so it must be moved before any column is read;
        // rows after the first are ignored.
        cursor.moveToFirst();
        List<Timestamp> arrayList = new ArrayList<>();
        DiaryDayInfoMapper diaryDayInfoMapper = this.repository.getMapper();
        // Order is fixed: index 0 holds the start and index 1 holds the end.
        arrayList.add(diaryDayInfoMapper.mapTimestamp(cursor, "start"));
        arrayList.add(this.repository.getMapper().mapTimestamp(cursor, "end"));
        cursor.close();
        return arrayList;
    }
}
