/*
 * Passes the loaded chronic-disease records to the presenter, which shows one row per record or
 * the empty state.
 */
package coach.medical.presenter;

import java.util.List;

public class DiseasesCallback implements rx.functions.Action1 {
    public final MedicalInfoPresenter presenter;

    public DiseasesCallback(MedicalInfoPresenter medicalInfoPresenter) {
        this.presenter = medicalInfoPresenter;
    }

    @Override
    public void call(Object obj) {
        this.presenter.showDiseases((List) obj);
    }
}
