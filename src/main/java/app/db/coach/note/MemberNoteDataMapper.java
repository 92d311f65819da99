package app.db.coach.note;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.db.query.task.CountTask;
import app.elritec.ElriTec;
import app.member.notes.MemberNoteDelete;
import member.note.MemberNote;
import member.note.MemberNoteMapper;

import java.util.List;

import rx.Single;

/** Stores a coach client's notes as the server sent them. */
public class MemberNoteDataMapper {

    public MemberNoteMapper mapper = new MemberNoteMapper();

    /**
     * The client's synced notes are replaced by the downloaded ones (notes with unsent local
     * changes stay); each note is tied to the client's local row. Emits the number stored.
     */
    public Single<Integer> saveNotes(final ElriTec elriTec, final List<MemberNote> notes) {
        return new MemberNoteDelete(elriTec.id, elriTec.memberId).execute().flatMap(deleted -> new CountTask() {
            @Override
            public int countRows() {
                for (MemberNote note : notes) {
                    note.localMemberId = elriTec.id;
                    note.setMemberId(elriTec.memberId);
                    transactionDb.insertWithOnConflict("member_note", null, mapper.toContentValues(note), SQLiteDatabase.CONFLICT_REPLACE);
                }
                return notes.size();
            }
        }.execute());
    }

    /** Removes the stored note. */
    public Single<Integer> delete(final MemberNote note) {
        return new CountTask() {
            @Override
            public int countRows() {
                return transactionDb.delete("member_note", "_id = ?", new String[] {String.valueOf(note.id)});
            }
        }.execute();
    }

    /** The server's id for a posted note: stored with it, and the note is no longer dirty. */
    public Single<Integer> updateRemoteId(final MemberNote note, final long remoteNoteId) {
        return new CountTask() {
            @Override
            public int countRows() {
                ContentValues values = new ContentValues();
                values.put("note_id", remoteNoteId);
                values.put("dirty", 0);
                return transactionDb.update("member_note", values, "_id = ?", new String[] {String.valueOf(note.id)});
            }
        }.execute();
    }
}
