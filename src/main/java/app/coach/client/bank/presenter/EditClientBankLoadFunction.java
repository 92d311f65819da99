package app.coach.client.bank.presenter;

import app.elritec.ElriTec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the loaded client's bank details in the form and keeps the client for the save that copies the form into it. */
public final class EditClientBankLoadFunction extends Lambda<Unit> implements Function1<ElriTec, Unit> {
    public final EditClientBankPresenter presenter;

    public EditClientBankLoadFunction(EditClientBankPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(ElriTec result) {
        presenter.elriTec = result;
        presenter.view.getBankData().setBankData(result.accountNumber, result.bicCode, result.accountHolder, result.accountPlace);
        return Unit.INSTANCE;
    }
}
