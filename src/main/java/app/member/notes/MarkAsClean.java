package app.member.notes;

import android.content.ContentValues;

import app.db.query.task.CountTask;

import h2.i;

/** Marks a stored member note as sent (dirty = 0); emits the number of rows changed. */
public final class MarkAsClean extends CountTask {
    private final long localNoteId;

    public MarkAsClean(long localNoteId) {
        this.localNoteId = localNoteId;
    }

    @Override
    public int countRows() {
        ContentValues values = new ContentValues();
        values.put("dirty", 0);
        return transactionDb.update("member_note", values, "_id = ?", new String[] {String.valueOf(localNoteId)});
    }

    @SuppressWarnings("unchecked")
    public i<Integer> get() {
        return execute();
    }
}
