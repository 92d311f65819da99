package app.loader;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.AsyncTaskLoader;

/**
 * Base loader that caches its Cursor result and closes cursors that are
 * replaced, canceled or no longer needed.
 */
public abstract class CursorResultLoader extends AsyncTaskLoader {

    public Cursor cursor;

    public CursorResultLoader(Context context) {
        super(context);
    }

    /**
     * Start loading the data.
     */
    @Override public void onStartLoading() {
        // Hands back the cached cursor at once, before any reload.
        if (cursor != null) {
            deliverResult(cursor);
        }
        // Reloads when the content changed while stopped or when there is nothing cached yet.
        if (this.takeContentChanged() || cursor == null) {
            // If the data has changed since the last time it was loaded
            // or is not currently available, start a load.
            forceLoad();
        }
    }

    /**
     * Stop loading the data
     */
    @Override public void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    /**
     * Resets the loader and releases the cached cursor.
     */
    @Override public void onReset() {
        super.onReset();

        // Ensure the loader is stopped.
        onStopLoading();
        // Close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        cursor = null;
    }

    /**
     * Closes the cursor of a canceled load
     */
    @Override public void onCanceled(Object object) {
        // The canceled result is never delivered, so it is closed here.
        Cursor cursor = (Cursor)object;
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    public void deliverResult(Cursor cursor) {
        // Results arriving after reset are closed and dropped instead of cached.
        if (isReset()) {
            // An async query came in while the loader is stopped. We
            // don't need the result.
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        Cursor oldCursor = this.cursor;
        // Cached even while stopped, so onStartLoading can deliver it later.
        this.cursor = cursor;

        if (isStarted()) {
            super.deliverResult(cursor);
        }

        // The previous cursor is not being used by the adapter
        if (oldCursor != null && oldCursor != cursor && !oldCursor.isClosed()) {
            oldCursor.close();
        }
    }

    @Override
    public void deliverResult(Object cursor) {
        deliverResult((Cursor)cursor);
    }
}
