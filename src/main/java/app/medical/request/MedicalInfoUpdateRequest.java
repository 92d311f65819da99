/*
 * Builds a version 1 PUT to medical_info that names the member as a path segment, acts as the
 * given club and sends the MedicalInfoItem as its JSON body.
 */
package app.medical.request;

import android.net.Uri;

import app.medical.body.MedicalInfoItem;

import app.request.JsonPutRequest;

import org.json.JSONObject;

public class MedicalInfoUpdateRequest extends JsonPutRequest {

    public MedicalInfoItem medicalInfo;
    /**
     * Appended as given, encoded as one path segment: memberId "12" and clubId 3 give
     * "medical_info/12?act_as_club=3".
     */
    public String memberId;
    public long clubId;

    public MedicalInfoUpdateRequest(long clubId, String memberId, MedicalInfoItem medicalInfo) {
        this.clubId = clubId;
        this.memberId = memberId;
        this.medicalInfo = medicalInfo;
    }

    @Override
    public String getPath() {
        return Uri.parse("medical_info").buildUpon()
                .appendPath(memberId)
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
