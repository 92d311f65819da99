/*
 * Plain state holder for the edit-address screen, each field behind a getter and, except for the
 * subscriptions, a setter. LoadAddressFunc stores the loaded client here and fills the view's
 * address form, and SaveAddressFunc calls the view's finish.
 */
package app.coach.client.bank.presenter;

import app.coach.client.bank.interactor.EditElriTecInteractor;
import app.elritec.ElriTec;
import rx.subscriptions.CompositeSubscription;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.add.view.advancedinfo.address.ElriTecAddressForm;

/** Holds the state of the edit-address screen; the screen itself runs the load and save. */
public final class EditClientAddressPresenter {
    private EditClientAddressView view;
    private ElriTec elriTec;
    /**
     * Final and without a setter, so one CompositeSubscription serves the presenter's whole life.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private EditElriTecInteractor editElriTecInteractor;

    public interface EditClientAddressView {
        /**
         * The form that LoadAddressFunc fills with the client's street, extra street line, zip
         * code, city and country code.
         */
        ElriTecAddressForm getAddressData();

        void finish();
    }

    public EditClientAddressView getView() {
        return view;
    }

    public void setView(EditClientAddressView view) {
        this.view = view;
    }

    public ElriTec getElriTec() {
        return elriTec;
    }

    public void setElriTec(ElriTec elriTec) {
        this.elriTec = elriTec;
    }

    public CompositeSubscription getSubscriptions() {
        return subscriptions;
    }

    public EditElriTecInteractor getEditElriTecInteractor() {
        return editElriTecInteractor;
    }

    public void setEditElriTecInteractor(EditElriTecInteractor editElriTecInteractor) {
        this.editElriTecInteractor = editElriTecInteractor;
    }
}
