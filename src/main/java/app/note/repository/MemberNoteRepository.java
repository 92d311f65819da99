/*
 * Creates, updates and loads member notes through the inherited source. Create and update turn the
 * note into an item with memberNoteService.toItem and send it as a POST or PUT under the note's
 * club; fetchResult queries one member's notes in a club and chains a ParserAction and an
 * EntityMapper onto the fetch.
 */
package app.note.repository;

import app.barcode.source.BarcodeRepository;

import app.elritec.ElriTec;

import app.data.api.ParserAction;

import app.note.request.ClubMemberNotesRequest;

import app.note.request.MemberNoteCreateRequest;

import app.note.request.MemberNoteSubmitRequest;

import app.note.response.MemberNoteApiRequest;

import app.paging.json.EntityMapper;

import app.timestamp.result.TimestampResult;

import h2.i;

import java.util.List;

import member.note.MemberNote;

import member.note.MemberNoteTable;

public class MemberNoteRepository extends BarcodeRepository {

    public MemberNoteApiRequest memberNoteRequest;
    public MemberNoteTable memberNoteService;

    public i<TimestampResult> createMemberNote(MemberNote note) {
        // The note's club id goes into the constructor parameter named memberId, which the request
        // formats into "club/<id>/notes".
        MemberNoteCreateRequest request = new MemberNoteCreateRequest(
                note.clubId,
                memberNoteService.toItem(note));

        return source.fetch(request);
    }

    public i<TimestampResult> updateMemberNote(MemberNote note) {
        MemberNoteSubmitRequest request = new MemberNoteSubmitRequest(
                note.clubId,
                memberNoteService.toItem(note));

        return source.fetch(request);
    }

    public i<List<MemberNote>> fetchResult(ElriTec elriTec) {
        // A null note type sends an empty note_type parameter.
        ClubMemberNotesRequest request = new ClubMemberNotesRequest(elriTec.clubId, elriTec.memberId, null);

        return source.fetch(request)
                .b(new ParserAction(memberNoteRequest))
                .b(new EntityMapper(memberNoteService));
    }
}
