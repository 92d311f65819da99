// Stand-in for DragSortListView's com.mobeta.android.dslv.DragSortCursorAdapter (the Central build extends the old support CursorAdapter): a CursorAdapter the app's list adapter extends; no drag-sort list uses it here.
package com.mobeta.android.dslv;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

public abstract class DragSortCursorAdapter extends CursorAdapter {
    public DragSortCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }
}
