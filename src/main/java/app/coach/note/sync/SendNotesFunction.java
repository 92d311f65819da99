/*
 * Adapts UnsyncedNoteSender.sendNotesAsPostRequests to a Func1, so the upload chain hands the
 * filtered notes on to be sent with one request per note.
 */
package app.coach.note.sync;

import java.util.List;

import member.note.MemberNote;
import rx.Single;
import rx.functions.Func1;

public final class SendNotesFunction<T, R> implements Func1<List<MemberNote>, Single<Number>> {
    public final UnsyncedNoteSender owner;

    public SendNotesFunction(UnsyncedNoteSender unsyncedNoteSender) {
        this.owner = unsyncedNoteSender;
    }

    @Override
    public Single<Number> call(List<MemberNote> list) {
        return this.owner.sendNotesAsPostRequests(list);
    }
}
