/*
 * Names MemberNoteApiResponse as the response class for the shared list parser;
 * MemberNoteRepository wraps it in a ParserAction when loading notes.
 */
package app.note.response;

import app.data.api.ApiListParser;

import velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel.MemberNoteJsonModel;
import velrato.android.virtuagym.structure.domain.api.coach.note.response.MemberNoteApiResponse;

public class MemberNoteApiRequest extends ApiListParser<MemberNoteApiResponse, MemberNoteJsonModel> {

    @Override
    public Class<MemberNoteApiResponse> getResponseClass() {
        return MemberNoteApiResponse.class;
    }
}
