package app.api.coach.note.requester;

import app.common.api.requester.ApiRequester;
import app.network.ApiResponse;
import app.note.repository.MemberNoteRepository;

import h2.i;

import member.note.MemberNote;

/** Sends the coach's member notes: a new note is posted, a changed one put (through the note repository's requests). */
public class MemberNoteApiRequester extends ApiRequester {
    public MemberNoteRepository repository;

    public i<ApiResponse> post(MemberNote note) {
        return repository.createMemberNote(note).b(result -> (ApiResponse) result);
    }

    public i<ApiResponse> put(MemberNote note) {
        return repository.updateMemberNote(note).b(result -> (ApiResponse) result);
    }
}
