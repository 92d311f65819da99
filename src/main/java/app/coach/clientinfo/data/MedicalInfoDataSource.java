/*
 * Gives the presenter two helpers. One supplies the value passed as the last argument when new
 * medical records are created. The other saves a single record through a replace operation.
 */
package app.coach.clientinfo.data;

import app.coach.medical.MedicalInfoFacade;
import app.coach.medical.MedicalInfoRepository;
import app.coach.medical.operation.ReplaceMedicalInfos;
import app.core.BaseApplication;
import app.profile.store.UserProfile;

import medical.info.MedicalInfo;

import java.util.Collections;

public final class MedicalInfoDataSource {

    public MedicalInfoRepository medicalInfoRepository;
    public MedicalInfoFacade dataMapper;
    public UserProfile converter;

    public final long getLastSyncTime() {
        return BaseApplication.preferences.getPrimaryClubId();
    }

    public final h2.i<Integer> saveMedicalInfo(MedicalInfo medicalInfo) {
        // Wraps the one record in a singleton list and returns what ReplaceMedicalInfos.execute
        // returns.
        return new ReplaceMedicalInfos(Collections.singletonList(medicalInfo)).execute();
    }
}
