package coach.medical.model;

import app.coach.medical.MedicalInfoDataMapper;
import app.coach.medical.MedicalInfoRepository;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.medical.update.MedicalInfoUpdate;
import app.profile.store.UserDetails;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import java.util.List;
import medical.info.MedicalInfo;
import medical.info.MedicalInfoType;
import rx.functions.Func1;

@Metadata(bv = {1, 0, 3}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\"\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00170\u00162\u0006\u0010\u0018\u001a\u00020\u00192\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u001c0\u001bJ\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001c0\u0016J\u0012\u0010\u001e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u001b0\u0016J\u0006\u0010\u001f\u001a\u00020 J\f\u0010!\u001a\b\u0012\u0004\u0012\u00020\u001c0\u0016J\f\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u001c0\u0016J\u0012\u0010#\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u001b0\u0016J\f\u0010$\u001a\b\u0012\u0004\u0012\u00020\u001c0\u0016J\u0014\u0010%\u001a\b\u0012\u0004\u0012\u00020\u00170\u00162\u0006\u0010&\u001a\u00020\u001cJ\u0012\u0010'\u001a\u0006\u0012\u0002\b\u00030\u00162\u0006\u0010&\u001a\u00020\u001cR\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006(", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/coaching/medical/model/MedicalInfoModel;", "", "()V", "dataMapper", "Ldigifit/android/virtuagym/structure/domain/db/coach/medical/MedicalInfoDataMapper;", "getDataMapper", "()Ldigifit/android/virtuagym/structure/domain/db/coach/medical/MedicalInfoDataMapper;", "setDataMapper", "(Ldigifit/android/virtuagym/structure/domain/db/coach/medical/MedicalInfoDataMapper;)V", "medicalInfoRepository", "Ldigifit/android/virtuagym/structure/domain/db/coach/medical/MedicalInfoRepository;", "getMedicalInfoRepository", "()Ldigifit/android/virtuagym/structure/domain/db/coach/medical/MedicalInfoRepository;", "setMedicalInfoRepository", "(Ldigifit/android/virtuagym/structure/domain/db/coach/medical/MedicalInfoRepository;)V", "userDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails", "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails", "(Ldigifit/android/common/structure/domain/UserDetails;)V", "deleteTypeAndInsertMedicalInfo", "Lrx/Single;", "", "type", "Ldigifit/android/virtuagym/structure/domain/model/coach/medical/MedicalInfoType;", "medicalInfos", "", "Ldigifit/android/virtuagym/structure/domain/model/coach/medical/MedicalInfo;", "getChronicDiseaseDescription", "getChronicDiseases", "getCurrentClubId", "", "getEmergencyContact", "getEmergencyContactPhoneNumber", "getInjuries", "getInjuriesDescription", "markMedicalInfoDeleted", "medicalInfo", "replaceMedicalInfo", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class MedicalInfoModel {
    public MedicalInfoRepository medicalInfoRepository;
    public MedicalInfoDataMapper dataMapper;
    public UserDetails userDetails;

    public final long getCurrentClubId() {
        AppPreferences appPreferences = BaseApplication.prefs;
        Intrinsics.checkNotNull(appPreferences, "prefs");
        return appPreferences.getPrimaryClubId();
    }

    public final h2.i<Integer> deleteTypeAndInsertMedicalInfo(MedicalInfoType medicalInfoType, List<MedicalInfo> list) {
        if (medicalInfoType == null) {
            Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        }
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "medicalInfos");
            throw null;
        }
        MedicalInfoDataMapper medicalInfoDataMapper = this.dataMapper;
        if (medicalInfoDataMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataMapper");
            throw null;
        }
        long userId = medicalInfoDataMapper.userDetails.getUserId();
        long clubId = medicalInfoDataMapper.userDetails.getClubId();
        // Soft-delete every entry of this type, then insert the new entries.
        h2.i single = new MedicalInfoUpdate(userId, clubId, medicalInfoType).execute().a(new Func1() {
            @Override
            public Object call(Object o) {
                MedicalInfoDataMapper medicalInfoDataMapper2 = MedicalInfoModel.this.dataMapper;
                if (medicalInfoDataMapper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataMapper");
                    throw null;
                }
                return medicalInfoDataMapper2.insert(list);
            }
        });
        Intrinsics.checkNotNull(single, "dataMapper.softDeleteAll…er.insert(medicalInfos) }");
        return ViewUtils.applySchedulers(single);
    }
}
