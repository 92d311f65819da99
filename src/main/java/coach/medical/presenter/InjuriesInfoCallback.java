/*
 * Keeps the loaded injury-description record on the presenter so save can update or delete it. It
 * then shows the record's text, or null when there is none.
 */
package coach.medical.presenter;

import medical.info.MedicalInfo;

public class InjuriesInfoCallback implements rx.functions.Action1 {
    public final MedicalInfoPresenter presenter;

    public InjuriesInfoCallback(MedicalInfoPresenter medicalInfoPresenter) {
        this.presenter = medicalInfoPresenter;
    }

    @Override
    public void call(Object obj) {
        MedicalInfo medicalInfo = (MedicalInfo) obj;
        this.presenter.injuriesInfo = medicalInfo;
        this.presenter.view.setInjuriesDescription(medicalInfo != null ? medicalInfo.value : null);
    }
}
