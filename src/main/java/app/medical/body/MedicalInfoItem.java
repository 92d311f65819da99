/*
 * Turns a MedicalInfo record into a JSON payload with member_id, type and value, plus creation and
 * edit times in milliseconds. A JSONException is logged rather than thrown, and the object keeps
 * whatever keys were put before it.
 */
package app.medical.body;

import app.workout.model.DataUtils;

import app.fitness.units.Timestamp;

import json.JsonPayload;

import kotlin.jvm.internal.Intrinsics;

import medical.info.MedicalInfo;

import org.json.JSONException;

public final class MedicalInfoItem extends JsonPayload {

    public MedicalInfoItem(MedicalInfo medicalInfo) {
        super();
        // Rejects a null record before any field is read.
        Intrinsics.checkNotNullParameter(medicalInfo, "medicalInfo");
        try {
            put("member_id", medicalInfo.memberId);
            put("type", medicalInfo.type);
            put("value", medicalInfo.value);

            Timestamp timestampCreated = medicalInfo.timestampCreated;
            // A null timestamp, or one at 0 or below, is left out, so a record with no edit time
            // sends no timestamp_edit key.
            if (timestampCreated != null && timestampCreated.getMillis() > 0) {
                put("timestamp_created", timestampCreated.getMillis());
            }

            Timestamp timestampEdit = medicalInfo.timestampEdit;
            if (timestampEdit != null && timestampEdit.getMillis() > 0) {
                put("timestamp_edit", timestampEdit.getMillis());
            }

        } catch (JSONException e) {
            DataUtils.logException(e);
        }
    }
}
