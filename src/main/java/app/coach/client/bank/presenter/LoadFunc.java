package app.coach.client.bank.presenter;

import app.elritec.ElriTec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.clientform.basicinfo.BasicInfoFragment;

/** Shows the loaded client in the basic info form. */
public final class LoadFunc extends Lambda<Unit> implements Function1<ElriTec, Unit> {
    public final EditBasicInfoPresenter presenter;

    public LoadFunc(EditBasicInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(ElriTec result) {
        presenter.setElriTec(result);
        BasicInfoFragment view = (BasicInfoFragment) presenter.getView();
        view.setGender(result.gender);
        view.setFirstName(result.firstname);
        view.setLastName(result.lastname);
        view.setEmail(result.email);
        view.setPhoneNumber(result.phoneMobile);
        view.setBirthDate(result.getBirthdayDate());
        return Unit.INSTANCE;
    }
}
