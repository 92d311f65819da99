/*
 * Runs after the bank details are saved and closes the screen through the presenter's view; the
 * Integer result is ignored.
 */
package app.coach.client.bank.presenter;

import app.elritec.ElriTec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Closes the screen once the client is saved. */
public final class EditClientBankSaveFunction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final EditClientBankPresenter presenter;

    public EditClientBankSaveFunction(EditClientBankPresenter presenter) {
        // Arity 1, matching the single Integer the function takes.
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Integer result) {
        presenter.view.finish();
        return Unit.INSTANCE;
    }
}
