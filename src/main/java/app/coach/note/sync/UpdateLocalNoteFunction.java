/*
 * Runs after a note's post request responds, forwarding the captured note and the ApiResponse to
 * UnsyncedNoteSender.updateLocalNoteWithRemoteId, which stores the returned note_id on the local
 * note or deletes the note when none can be read.
 */
package app.coach.note.sync;

import app.network.ApiResponse;
import member.note.MemberNote;
import rx.Single;
import rx.functions.Func1;

public final class UpdateLocalNoteFunction<T, R> implements Func1<ApiResponse, Single<Integer>> {
    public final MemberNote note;
    public final UnsyncedNoteSender owner;

    public UpdateLocalNoteFunction(UnsyncedNoteSender unsyncedNoteSender, MemberNote memberNote) {
        this.owner = unsyncedNoteSender;
        this.note = memberNote;
    }

    @Override
    public Single<Integer> call(ApiResponse apiResponse) {
        UnsyncedNoteSender unsyncedNoteSender = this.owner;
        MemberNote memberNote = this.note;
        return unsyncedNoteSender.updateLocalNoteWithRemoteId(memberNote, apiResponse);
    }
}
