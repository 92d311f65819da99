/*
 * Builds the JSON payload for one member note; with a null memberId it logs an error and puts no
 * keys instead of throwing.
 */
package app.note.body;

import app.workout.model.DataUtils;

import app.fitness.units.Timestamp;

import json.JsonPayload;

import org.json.JSONException;

public class MemberNoteItem extends JsonPayload {

    public MemberNoteItem(Long noteId,
                          Long memberId,
                          String noteText,
                          String noteType,
                          Timestamp timestampEdit,
                          Boolean deleted) {

        // With memberId set, timestampEdit and deleted must not be null, since both are
        // dereferenced and only JSONException is caught; deleted true sends 1, false sends 0.
        if (memberId != null) {
            try {
                put("member_id", memberId);
                put("note_text", noteText);
                put("note_type", noteType);
                put("timestamp_edit", timestampEdit.getMillis());
                put("deleted", deleted ? 1 : 0);

                // noteId null and noteId 0 both leave out note_id and so produce the same payload.
                if (noteId != null && noteId != 0) {
                    put("note_id", noteId);
                }

            } catch (JSONException e) {
                DataUtils.logException(e);
            }
        } else {
            DataUtils.logError("Member note cannot be sent for member with remote id NULL");
        }
    }
}
