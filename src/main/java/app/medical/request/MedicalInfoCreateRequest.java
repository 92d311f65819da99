/*
 * Builds a version 1 POST to medical_info that acts as the given club and sends the
 * MedicalInfoItem as its JSON body.
 */
package app.medical.request;

import android.net.Uri;

import app.medical.body.MedicalInfoItem;

import app.request.JsonPostRequest;

import org.json.JSONObject;

public class MedicalInfoCreateRequest extends JsonPostRequest {

    public MedicalInfoItem medicalInfo;
    public long clubId;

    public MedicalInfoCreateRequest(long clubId, MedicalInfoItem medicalInfo) {
        this.clubId = clubId;
        this.medicalInfo = medicalInfo;
    }

    @Override
    public String getPath() {
        // The club id goes only into the query string: clubId 42 yields
        // "medical_info?act_as_club=42".
        return Uri.parse("medical_info").buildUpon()
                .appendQueryParameter("act_as_club", String.valueOf(clubId))
                .build().toString();
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }

    @Override
    public JSONObject getBody() {
        return medicalInfo;
    }
}
