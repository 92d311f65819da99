/*
 * Adapts ElriTecNotesDownloader.fetchNotes to a Func1 so the selected ElriTec becomes a Single of
 * its notes inside the download chain; fetchNotes also records that ElriTec for the later save
 * step.
 */
package app.coach.note.sync;

import java.util.List;

import app.elritec.ElriTec;
import member.note.MemberNote;
import rx.Single;
import rx.functions.Func1;

public final class RequestNotesFunction<T, R> implements Func1<ElriTec, Single<List<MemberNote>>> {
    public final ElriTecNotesDownloader owner;

    public RequestNotesFunction(ElriTecNotesDownloader elriTecNotesDownloader) {
        this.owner = elriTecNotesDownloader;
    }

    @Override
    public Single<List<MemberNote>> call(ElriTec elriTec) {
        return this.owner.fetchNotes(elriTec);
    }
}
