/*
 * Reads member notes whose dirty flag is 1 from the app database, mapping each row with the member
 * note mapper.
 */
package app.db.coach.note;

import android.database.Cursor;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import h2.i;

import java.util.ArrayList;
import java.util.List;

import member.note.MemberNote;
import member.note.MemberNoteMapper;

/** The coach's stored member notes. */
public class MemberNoteRepository {
    public MemberNoteMapper mapper = new MemberNoteMapper();

    /** The notes changed here and not yet sent (dirty). */
    public i<List<MemberNote>> findUnsynced() {
        return new i<>(subscriber -> {
            List<MemberNote> notes = new ArrayList<>();
            // Try-with-resources closes the cursor before the list reaches onSuccess; with no
            // dirty rows the list is empty, not an error.
            try (Cursor cursor = ViewUtils.getInstance().getDatabase().rawQuery("SELECT * FROM member_note WHERE dirty = 1", null)) {
                while (cursor.moveToNext()) {
                    notes.add((MemberNote) mapper.fromCursor(cursor));
                }
            }
            subscriber.onSuccess(notes);
        });
    }
}
