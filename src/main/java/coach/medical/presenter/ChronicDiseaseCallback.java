/*
 * Receives the client's chronic-disease description record and keeps it on the presenter so save
 * can update or delete it. It then shows the record's text, or null when there is none.
 */
package coach.medical.presenter;

import medical.info.MedicalInfo;

public class ChronicDiseaseCallback implements rx.functions.Action1 {
    public final MedicalInfoPresenter presenter;

    public ChronicDiseaseCallback(MedicalInfoPresenter medicalInfoPresenter) {
        this.presenter = medicalInfoPresenter;
    }

    @Override
    public void call(Object obj) {
        MedicalInfo medicalInfo = (MedicalInfo) obj;
        this.presenter.chronicDiseaseInfo = medicalInfo;
        this.presenter.view.setChronicDiseaseDescription(medicalInfo != null ? medicalInfo.value : null);
    }
}
