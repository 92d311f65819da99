/*
 * Builds a version 1 DELETE for one medical info record, addressed by its guid as a path segment
 * and by its own club id in act_as_club.
 */
package app.medical.request;

import android.net.Uri;

import app.request.DeleteRequest;

import medical.info.MedicalInfo;

public class MedicalInfoPathRequest extends DeleteRequest {

    public MedicalInfo medicalInfo;

    public MedicalInfoPathRequest(MedicalInfo medicalInfo) {
        this.medicalInfo = medicalInfo;
    }

    @Override
    public String getPath() {
        // Example: guid "abc" and clubId 7 give "medical_info/abc?act_as_club=7".
        return Uri.parse("medical_info").buildUpon()
                .appendPath(medicalInfo.guid)
                .appendQueryParameter("act_as_club", String.valueOf(medicalInfo.clubId))
                .build().toString();
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }
}
