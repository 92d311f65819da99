/*
 * Copies the memberId of a looked-up ElriTec onto one captured note and returns that note; a null
 * ElriTec leaves the note's memberId as it was.
 */
package app.coach.note.sync;

import app.elritec.ElriTec;
import member.note.MemberNote;
import rx.functions.Func1;

public final class AssignRemoteMemberIdFunction<T, R> implements Func1<ElriTec, MemberNote> {
    public final MemberNote note;

    public AssignRemoteMemberIdFunction(MemberNote memberNote) {
        this.note = memberNote;
    }

    @Override
    public MemberNote call(ElriTec elriTec) {
        if (elriTec != null) {
            note.setMemberId(elriTec.memberId);
        }
        return note;
    }
}
