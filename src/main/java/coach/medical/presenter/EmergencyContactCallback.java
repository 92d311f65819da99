/*
 * Stores the loaded emergency-contact name record on the presenter and shows or clears its text.
 * It then starts the emergency phone lookup.
 */
package coach.medical.presenter;

import medical.info.MedicalInfo;

public class EmergencyContactCallback implements rx.functions.Action1 {
    public final MedicalInfoPresenter presenter;

    public EmergencyContactCallback(MedicalInfoPresenter medicalInfoPresenter) {
        this.presenter = medicalInfoPresenter;
    }

    @Override
    public void call(Object obj) {
        MedicalInfo medicalInfo = (MedicalInfo) obj;
        MedicalInfoPresenter presenter = this.presenter;
        presenter.emergencyContact = medicalInfo;
        if (medicalInfo != null) {
            presenter.view.setEmergencyContact(medicalInfo.value);
        } else {
            presenter.view.clearEmergencyContact();
        }
        // This must run after emergencyContact is assigned, because the phone callback reads that
        // field to decide whether to hide the phone field.
        this.presenter.subscribeEmergencyContact();
    }
}
