/*
 * Stores the client's mandatory-intake record on the presenter even when it is null, so
 * saveChanges updates it rather than creating one. A stored "1" marks the questionnaire as
 * mandatory in the view.
 */
package app.coach.clientinfo.presentation;

import medical.info.MedicalInfo;

public class MedicalInfoLoadSubscriber implements rx.functions.Action1 {
    public final MedicalInfoPresenter presenter;

    public MedicalInfoLoadSubscriber(MedicalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        MedicalInfo info = (MedicalInfo) o;
        presenter.medicalInfo = info;
        if (null != presenter.medicalInfo) {
            presenter.view.setMandatoryQuestionnaire(presenter.medicalInfo.value.equals("1"));
        }
    }
}
