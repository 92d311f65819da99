/*
 * Builds a version 1 PUT to "club/<clubId>/notes" with the note item as JSON body; the path names
 * no note, so the only note id sent is the note_id key MemberNoteItem adds when it is nonzero.
 */
package app.note.request;

import app.note.body.MemberNoteItem;

import app.request.JsonPutRequest;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

final public class MemberNoteSubmitRequest extends JsonPutRequest {

    public final long clubId;
    public final MemberNoteItem noteBody;

    public MemberNoteSubmitRequest(long clubId, MemberNoteItem mRequestBody) {
        // A null body throws here through the null-parameter check, so the final noteBody and
        // getBody are never null.
        if (mRequestBody == null) {
            Intrinsics.checkNotNullParameter(null, "mRequestBody");
            throw null;
        }
        this.clubId = clubId;
        this.noteBody = mRequestBody;
    }

    @Override
    public String getPath() {
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ENGLISH");
        return String.format(locale, "club/%s/notes", clubId);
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
