/*
 * Keeps only the notes whose memberId is set, adding them in list order to a collection from
 * CommonUtils.newCollection. UnsyncedNoteSender applies it after filling in member ids, so notes
 * still lacking one are left out of the upload.
 */
package app.coach.note.sync;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import member.note.MemberNote;
import app.util.CommonUtils;
import rx.functions.Func1;

public final class HasRemoteMemberIdFilter<T, R> implements Func1<List<MemberNote>, Collection<MemberNote>> {
    public static final HasRemoteMemberIdFilter INSTANCE = new HasRemoteMemberIdFilter<>();

    @Override
    public Collection<MemberNote> call(List<MemberNote> list) {
        Collection<MemberNote> collection = CommonUtils.newCollection(list, "it");
        Iterator<MemberNote> iterator = list.iterator();
        while (iterator.hasNext()) {
            MemberNote note = iterator.next();
            if (note.memberId != null) {
                collection.add(note);
            }
        }
        return collection;
    }
}
