package app.note.request;

import android.net.Uri;

import androidx.annotation.Nullable;

import app.request.GetRequest;

import java.util.Locale;

import member.note.MemberNoteType;

/**
 * GETs notes of one member in one club, optionally narrowed by note type.
 */
public class ClubMemberNotesRequest extends GetRequest {

    public final long clubId;
    public final long memberId;
    public final MemberNoteType noteType;

    /**
     * Fetch notes from the API
     *
     * @param clubId         The id of the club the notes belong to
     * @param memberId       The target member of the note
     * @param noteType       Which type of note to fetch. Null sends an empty note type.
     */
    public ClubMemberNotesRequest(long clubId, long memberId, @Nullable MemberNoteType noteType) {
        this.clubId = clubId;
        this.memberId = memberId;
        this.noteType = noteType;
    }

    @Override
    public String getPath() {
        // The club id goes into the path and the member id into the query. Club 7, member 42 and
        // no type give club/7/notes?note_type=&member_id=42.
        return Uri.parse(String.format(Locale.ENGLISH, "club/%s/notes", clubId)).buildUpon()
                .appendQueryParameter("note_type", noteType != null ? noteType.getTechnicalValue() : "")
                .appendQueryParameter("member_id", String.valueOf(memberId))
                .build().toString();
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }
}
