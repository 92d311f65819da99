/*
 * Turns each cursor row into a DiaryDayInfo through the repository's mapper, keeping the cursor's
 * row order. It logs a dump of the cursor first and closes the cursor after the last row.
 */
package app.diary.items;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class DiaryDayInfoListMapper<T, R> implements Func1<T, R> {
    public final DiaryActivityItemRepository repository;

    public DiaryDayInfoListMapper(DiaryActivityItemRepository diaryActivityItemRepository) {
        this.repository = diaryActivityItemRepository;
    }

    @Override
    public Object call(Object o) {
        Cursor cursor = (Cursor) o;
        Crashlytics.log(DatabaseUtils.dumpCursorToString(cursor));
        List<DiaryDayInfo> arrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            // The mapper is read from the repository on every row, so the repository's mapper
            // field must be set before this runs.
            DiaryDayInfoMapper diaryDayInfoMapper = this.repository.getMapper();
            arrayList.add(diaryDayInfoMapper.map(cursor));
        }
        cursor.close();
        return arrayList;
    }
}
