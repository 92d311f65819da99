/*
 * Lays the diary list out as a two-column grid. It keeps the adapter and both span counts for the
 * span lookup, which it installs at the end of the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.list;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import app.diary.overview.list.DiaryAdapter;
import app.diary.overview.list.DiaryGridSpanSizeLookup;

/** The diary overview's grid: two columns, a row's halves split by DiaryGridSpanSizeLookup. */
public class DiaryGridLayoutManager extends GridLayoutManager {
    public final DiaryAdapter diaryAdapter;
    public final int totalSpanCount;
    public final int halfSpanCount;

    public DiaryGridLayoutManager(Context context, DiaryAdapter diaryAdapter) {
        super(context, 2);
        this.diaryAdapter = diaryAdapter;
        this.totalSpanCount = 2;
        this.halfSpanCount = 1;
        // The lookup is given this manager and reads the adapter and span fields from it, so those
        // fields are assigned first.
        setSpanSizeLookup(new DiaryGridSpanSizeLookup(this));
    }
}
