/*
 * Builds a version 1 POST to "club/<id>/notes" formatted from the stored id, 42 giving
 * "club/42/notes", with the note item as JSON body.
 */
package app.note.request;

import app.note.body.MemberNoteItem;

import app.request.JsonPostRequest;

import java.util.Locale;

import org.json.JSONObject;

public class MemberNoteCreateRequest extends JsonPostRequest {

    /**
     * MemberNoteRepository fills this with the note's club id.
     */
    public long memberId;
    public MemberNoteItem noteBody;

    public MemberNoteCreateRequest(long memberId, MemberNoteItem noteBody) {
        this.memberId = memberId;
        this.noteBody = noteBody;
    }

    @Override
    public String getPath() {
        return String.format(Locale.ENGLISH, "club/%s/notes", memberId);
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }

    @Override
    public JSONObject getBody() {
        return noteBody;
    }
}
