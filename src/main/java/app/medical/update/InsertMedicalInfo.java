package app.medical.update;

import java.util.List;

import medical.info.MedicalInfo;

/**
 * Inserts medical infos as new rows; the single-info form of {@link InsertMedicalInfos}.
 */
public class InsertMedicalInfo extends InsertMedicalInfos {

    public InsertMedicalInfo(List<MedicalInfo> models) {
        super(models);
    }
}
