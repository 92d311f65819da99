/*
 * Saves downloaded notes through the owner's dataMapper for the ElriTec that fetchNotes stored in
 * clientRequest, passing on the Integer result of saveNotes.
 */
package app.coach.note.sync;

import java.util.List;

import app.db.coach.note.MemberNoteDataMapper;
import app.elritec.ElriTec;
import member.note.MemberNote;
import rx.Single;
import rx.functions.Func1;

public final class NotesDataMapFunction<T, R> implements Func1<List<MemberNote>, Single<Integer>> {
    public final ElriTecNotesDownloader owner;

    public NotesDataMapFunction(ElriTecNotesDownloader elriTecNotesDownloader) {
        this.owner = elriTecNotesDownloader;
    }

    @Override
    public Single<Integer> call(List<MemberNote> list) {
        ElriTecNotesDownloader owner = this.owner;
        ElriTec elriTec = owner.clientRequest;
        Single<Integer> single;
        if (elriTec != null) {
            MemberNoteDataMapper dataMapper = owner.dataMapper;
            single = dataMapper.saveNotes(elriTec, list);
            if (single != null) {
                return single;
            }
        }
        // When no ElriTec was recorded or saveNotes returns null, the result is 0 rather than an
        // error.
        single = Single.just(0);
        return single;
    }
}
