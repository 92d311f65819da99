/*
 * Base RecyclerView adapter whose item count and stable item ids come from a Cursor; subclasses
 * create and bind views and may set cursor and idColumn to point at their data.
 */
package ui.cursor;

import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView Adapter that can be connected to a Cursor.
 */
public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Shared empty cursor with one _id column, so the adapter reports zero items until a real
     * cursor is set.
     */
    public static final Cursor EMPTY_CURSOR = new MatrixCursor(new String[]{"_id"});

    public Cursor cursor = EMPTY_CURSOR;

    /**
     * Column index read for ids; -1 makes each id equal its position.
     */
    public int idColumn = 0;

    public CursorRecyclerAdapter() {
        // Stable ids let RecyclerView match items across data changes through getItemId.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return cursor.getCount();
    }

    @Override
    public long getItemId(int position) {
        if (idColumn == -1) {
            // No id column, use position
            return position;
        }

        // This moves the shared cursor, so its position is not preserved across calls.
        cursor.moveToPosition(position);

        return cursor.getLong(idColumn);
    }
}
