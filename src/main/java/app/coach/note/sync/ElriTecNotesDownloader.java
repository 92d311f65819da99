/*
 * Downloads notes for the selected ElriTec and stores them locally. call chains
 * elriTecRepository.findSelected() with RequestNotesFunction, which calls fetchNotes, then with
 * NotesDataMapFunction, which saves through dataMapper; TimedAction and ApiErrorHandler are given
 * the outcome. fetchNotes records the ElriTec in clientRequest, which NotesDataMapFunction reads
 * later, so the save step depends on fetchNotes having run first.
 */
package app.coach.note.sync;

import app.note.repository.MemberNoteRepository;
import app.elritec.db.ElriTecRepository;
import app.db.coach.note.MemberNoteDataMapper;
import app.elritec.ElriTec;
import member.note.MemberNote;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import rx.Single;
import rx.SingleSubscriber;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ElriTecNotesDownloader implements Single.OnSubscribe<Number> {
    /**
     * Written only by fetchNotes and read by NotesDataMapFunction to know which ElriTec the notes
     * belong to.
     */
    public ElriTec clientRequest;
    public ElriTecRepository elriTecRepository;
    public MemberNoteDataMapper dataMapper;
    public MemberNoteRepository requester;

    @Override
    public void call(SingleSubscriber<? super Number> singleSubscriber) {
        TimedAction timedAction = new TimedAction<>(singleSubscriber, "coach client notes downloaded");
        ApiErrorHandler apiErrorHandler = new ApiErrorHandler(singleSubscriber);
        ElriTecRepository elriTecRepository = this.elriTecRepository;
        elriTecRepository.findSelected().a(new RequestNotesFunction(this)).a(new NotesDataMapFunction(this)).a(timedAction, apiErrorHandler);
    }

    public final Single<List<MemberNote>> fetchNotes(ElriTec elriTec) {
        if (elriTec != null) {
            this.clientRequest = elriTec;
            MemberNoteRepository requester = this.requester;
            Single<List<MemberNote>> notes = requester.fetchResult(elriTec);
            if (notes != null) {
                return notes;
            }
        }
        // A null ElriTec or a null Single from the requester both yield an empty list rather than
        // an error.
        Single<List<MemberNote>> just = Single.just(CollectionsKt.emptyList());
        return just;
    }
}
