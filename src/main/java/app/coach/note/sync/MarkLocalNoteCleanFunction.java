/*
 * Once a note's put request responds, marks the captured local note clean through MarkAsClean on
 * its local id; the ApiResponse itself is not read.
 */
package app.coach.note.sync;

import app.network.ApiResponse;
import app.member.notes.MarkAsClean;
import member.note.MemberNote;
import rx.Single;
import rx.functions.Func1;

public final class MarkLocalNoteCleanFunction<T, R> implements Func1<ApiResponse, Single<Integer>> {
    public final MemberNote note;
    public final UnsyncedNoteSender owner;

    public MarkLocalNoteCleanFunction(UnsyncedNoteSender unsyncedNoteSender, MemberNote memberNote) {
        this.owner = unsyncedNoteSender;
        this.note = memberNote;
    }

    @Override
    public Single<Integer> call(ApiResponse apiResponse) {
        Long localNoteId = this.note.id;
        // Unboxing requires note.id to be non-null; a note without a local id throws a
        // NullPointerException here.
        long longValue = localNoteId;
        Single<Integer> single = new MarkAsClean(longValue).get();
        return single;
    }
}
