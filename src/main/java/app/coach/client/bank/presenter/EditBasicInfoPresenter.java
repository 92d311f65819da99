/*
 * Plain state holder for the edit-basic-info screen. It keeps the view, the loaded client, the
 * subscriptions, the interactor and a date formatter, each behind a getter and, except for the
 * subscriptions, a setter. LoadFunc stores the client through setElriTec and fills the view, and
 * SaveFunc reads the view to close its activity.
 */
package app.coach.client.bank.presenter;

import app.coach.client.bank.edit.EditView;
import app.coach.client.bank.interactor.EditElriTecInteractor;
import app.elritec.ElriTec;
import app.progress.detail.model.DateFormatter;

import rx.subscriptions.CompositeSubscription;

/** Holds the state of the edit-basic-info screen; the screen itself runs the load and save. */
public final class EditBasicInfoPresenter {
    private EditView view;
    private ElriTec elriTec;
    /**
     * Created with the presenter and never replaced, so every subscription added to it shares one
     * lifetime.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private EditElriTecInteractor editElriTecInteractor;
    private DateFormatter dateFormatter;

    public EditView getView() {
        return view;
    }

    public void setView(EditView view) {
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

    public DateFormatter getDateFormatter() {
        return dateFormatter;
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }
}
