/*
 * Response whose memberNotes list is read from and written to the "result" key, alongside the
 * BaseApiResponse fields.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel.MemberNoteJsonModel;

import java.util.List;

@JsonObject
public class MemberNoteApiResponse extends BaseApiResponse<MemberNoteJsonModel> {

    @JsonField
    public List<MemberNoteJsonModel> memberNotes;

    /**
     * Returns memberNotes unchanged, which is null when "result" was absent or not an array.
     */
    @Override
    public List<MemberNoteJsonModel> b() {
        return memberNotes;
    }

}
