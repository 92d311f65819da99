/*
 * Runs after the address is saved and finishes the view; the Integer result is not used.
 */
package app.coach.client.bank.presenter;

import app.elritec.ElriTec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Closes the screen once the client is saved. */
public final class SaveAddressFunc extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final EditClientAddressPresenter presenter;

    public SaveAddressFunc(EditClientAddressPresenter presenter) {
        super(1);
        // Arity 1, for the single Integer argument.
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Integer result) {
        presenter.getView().finish();
        return Unit.INSTANCE;
    }
}
