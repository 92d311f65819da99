package app.coach.client.bank.presenter;

import app.coach.client.bank.interactor.EditElriTecInteractor;
import app.elritec.ElriTec;
import rx.subscriptions.CompositeSubscription;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.add.view.advancedinfo.bank.ElriTecBankForm;

/** Holds the state of the edit-bank-details screen; the screen itself runs the load and save. */
public final class EditClientBankPresenter {
    public View view;
    public ElriTec elriTec;
    public EditElriTecInteractor editElriTecInteractor;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public interface View {
        ElriTecBankForm getBankData();

        void finish();
    }
}
