/*
 * Uploads locally changed member notes and reconciles local storage with the server's answers.
 * call reads unsynced notes from the repository and chains them through SetRemoteMemberIdFunction
 * into setRemoteMemberIdIfNotSkip, then through SendNotesFunction into sendNotesAsPostRequests;
 * TimedAction and ApiErrorHandler are given the outcome. Each note gets one request: a post when
 * it has no noteId, whose response goes to updateLocalNoteWithRemoteId, or a put followed by
 * MarkLocalNoteCleanFunction. The error lambda attached to each request sends that note and its
 * error to deleteLocalNoteIfFatal.
 */
package app.coach.note.sync;

import app.api.coach.note.requester.MemberNoteApiRequester;
import app.common.api.requester.ApiRequester;
import app.network.ApiResponse;
import app.elritec.db.ElriTecRepository;
import app.db.coach.note.MemberNoteDataMapper;
import app.db.coach.note.MemberNoteRepository;
import member.note.MemberNote;
import app.paging.error.PagingException;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DataUtils;
import rx.Single;
import rx.SingleSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnsyncedNoteSender implements Single.OnSubscribe<Number> {
    public ElriTecRepository elriTecRepository;
    public MemberNoteDataMapper dataMapper;
    public MemberNoteApiRequester requester;
    public MemberNoteRepository repository;

    // Notes lacking a remote member id take it from their coach client; notes still without one are skipped.
    public final Single<List<MemberNote>> setRemoteMemberIdIfNotSkip(List<MemberNote> list) {
        ArrayList noteSingles = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for (MemberNote note : list) {
            Long localMemberId;
            Single single;
            // Only a note with no memberId but a localMemberId is looked up: memberId null and
            // localMemberId 7 looks up ElriTec 7 and copies its memberId, while memberId null and
            // localMemberId null passes through unchanged and is dropped by the filter below.
            if (note.memberId == null && (localMemberId = note.localMemberId) != null) {
                ElriTecRepository elriTecRepository = this.elriTecRepository;
                single = elriTecRepository.findById(localMemberId.longValue()).b(new AssignRemoteMemberIdFunction(note));
            } else {
                single = Single.just(note);
            }
            noteSingles.add(single);
        }
        // The per-note Singles go to ViewUtils.zip, and HasRemoteMemberIdFilter.INSTANCE is
        // applied to that result, keeping only notes whose memberId is now set.
        Single filtered = ViewUtils.zip(noteSingles).b(HasRemoteMemberIdFilter.INSTANCE);
        return filtered;
    }

    @Override
    public void call(SingleSubscriber<? super Number> singleSubscriber) {
        TimedAction timedAction = new TimedAction<>(singleSubscriber, "unsynced member notes synced");
        ApiErrorHandler apiErrorHandler = new ApiErrorHandler(singleSubscriber);
        MemberNoteRepository memberNoteRepository = this.repository;
        memberNoteRepository.findUnsynced().a(new SetRemoteMemberIdFunction(this)).a(new SendNotesFunction(this)).a(timedAction, apiErrorHandler);
    }

    public final Single<Integer> deleteLocalNoteIfFatal(MemberNote note, Throwable error) {
        Single<Integer> single;
        // Only a PagingException whose isNotFound() is true deletes the local note through
        // dataMapper.delete; any other error resolves to 0 and leaves the note in place.
        if (error instanceof PagingException && ((PagingException) error).isNotFound()) {
            MemberNoteDataMapper dataMapper = this.dataMapper;
            single = dataMapper.delete(note);
        } else {
            single = Single.just(0);
        }
        return single;
    }

    // New notes are posted, notes that already have a remote id are put.
    public final Single<Number> sendNotesAsPostRequests(List<MemberNote> list) {
        ArrayList<Single<Integer>> postNoteSingles = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for (MemberNote note : list) {
            Single<Integer> single;
            // A null noteId selects a post, whose response supplies the remote id through
            // UpdateLocalNoteFunction; a set noteId selects a put followed by
            // MarkLocalNoteCleanFunction.
            if (note.noteId == null) {
                MemberNoteApiRequester requester = this.requester;
                single = requester.post(note).a(new UpdateLocalNoteFunction(this, note)).c(error -> deleteLocalNoteIfFatal(note, (Throwable) error));
            } else {
                MemberNoteApiRequester requester = this.requester;
                single = requester.put(note).a(new MarkLocalNoteCleanFunction(this, note)).c(error -> deleteLocalNoteIfFatal(note, (Throwable) error));
            }
            postNoteSingles.add(single);
        }
        // The requester, seen here through its ApiRequester type, runs all per-note Singles
        // through executeMultipleRequests, and that call produces the Number this sender reports.
        ApiRequester apiRequester = this.requester;
        Single<Number> result = apiRequester.executeMultipleRequests(postNoteSingles);
        return result;
    }

    // Without a remote note id in the response the local note is deleted.
    public final Single<Integer> updateLocalNoteWithRemoteId(MemberNote note, ApiResponse apiResponse) {
        Long remoteNoteId;
        try {
            // The JSON is read from the response's errorCode field; a body such as {"result":
            // {"note_id": 42}} yields remote id 42.
            String body = apiResponse.errorCode;
            DataUtils.logDebug(apiResponse.statusMessage);
            DataUtils.logDebug(body);
            remoteNoteId = new JSONObject(body).getJSONObject("result").getLong("note_id");
        } catch (JSONException e) {
            // A JSONException from a missing key or malformed body is logged and leaves
            // remoteNoteId null.
            DataUtils.logException(e);
            remoteNoteId = null;
        }
        Single<Integer> single;
        if (remoteNoteId == null) {
            MemberNoteDataMapper dataMapper = this.dataMapper;
            single = dataMapper.delete(note);
        } else {
            MemberNoteDataMapper dataMapper = this.dataMapper;
            // With an id, dataMapper.updateRemoteId stores it on the local note, so a later sync
            // sends that note as a put instead of a post.
            single = dataMapper.updateRemoteId(note, remoteNoteId.longValue());
        }
        return single;
    }
}
