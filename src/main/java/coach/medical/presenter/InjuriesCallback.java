/*
 * Passes the loaded injury records to the presenter, which shows one row per record or the empty
 * state.
 */
package coach.medical.presenter;

import java.util.List;

public class InjuriesCallback implements rx.functions.Action1 {
    public final MedicalInfoPresenter presenter;

    public InjuriesCallback(MedicalInfoPresenter medicalInfoPresenter) {
        this.presenter = medicalInfoPresenter;
    }

    @Override
    public void call(Object obj) {
        this.presenter.showInjuries((List) obj);
    }
}
