/*
 * Receives the loaded client, keeps it on the presenter and copies its gender, names, e-mail,
 * mobile number and birthday into the basic info form.
 */
package app.coach.client.bank.presenter;

import java.util.Date;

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
        // The presenter's view must be a BasicInfoFragment, or this cast throws.
        BasicInfoFragment view = (BasicInfoFragment) presenter.getView();
        // The form's setters take no nulls, so a field the client has not filled in stays empty.
        if (result.gender != null) {
            view.setGender(result.gender);
        }
        if (result.firstname != null) {
            view.setFirstName(result.firstname);
        }
        if (result.lastname != null) {
            view.setLastName(result.lastname);
        }
        if (result.email != null) {
            view.setEmail(result.email);
        }
        if (result.phoneMobile != null) {
            view.setPhoneNumber(result.phoneMobile);
        }
        // The birthday arrives as a Date from getBirthdayDate; when that is null, the form's date
        // stays as it was.
        Date birthday = result.getBirthdayDate();
        if (birthday != null) {
            view.setBirthDate(birthday);
        }
        return Unit.INSTANCE;
    }
}
