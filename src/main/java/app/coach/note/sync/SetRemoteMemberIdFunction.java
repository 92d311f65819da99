/*
 * Adapts UnsyncedNoteSender.setRemoteMemberIdIfNotSkip to a Func1 so the unsynced notes from the
 * repository get their remote member ids filled in, and unresolved ones dropped, before sending.
 */
package app.coach.note.sync;

import java.util.List;

import member.note.MemberNote;
import rx.Single;
import rx.functions.Func1;

public final class SetRemoteMemberIdFunction<T, R> implements Func1<List<MemberNote>, Single<List<MemberNote>>> {
    public final UnsyncedNoteSender owner;

    public SetRemoteMemberIdFunction(UnsyncedNoteSender unsyncedNoteSender) {
        this.owner = unsyncedNoteSender;
    }

    @Override
    public Single<List<MemberNote>> call(List<MemberNote> list) {
        return this.owner.setRemoteMemberIdIfNotSkip(list);
    }
}
