package app.coach.client.bank.presenter;

import app.elritec.ElriTec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Keeps the loaded client for the save that copies the bank form into it. */
public final class EditClientBankLoadFunction extends Lambda<Unit> implements Function1<ElriTec, Unit> {
    public final EditClientBankPresenter presenter;

    public EditClientBankLoadFunction(EditClientBankPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(ElriTec result) {
        presenter.elriTec = result;
        return Unit.INSTANCE;
    }
}
