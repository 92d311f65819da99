/*
 * Receives the loaded client, keeps it on the presenter for the later save and writes its address
 * fields into the view's address form.
 */
package app.coach.client.bank.presenter;

import app.elritec.ElriTec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the loaded client in the address form. */
public final class LoadAddressFunc extends Lambda<Unit> implements Function1<ElriTec, Unit> {
    public final EditClientAddressPresenter presenter;

    public LoadAddressFunc(EditClientAddressPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(ElriTec result) {
        presenter.setElriTec(result);
        // The fields are passed as they are, nulls included, unlike LoadFunc, which skips null
        // fields.
        presenter.getView().getAddressData().setAddress(result.street, result.streetExtra, result.zipCode, result.city, result.countryCode);
        return Unit.INSTANCE;
    }
}
