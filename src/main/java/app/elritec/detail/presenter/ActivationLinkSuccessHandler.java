/*
 * Success callback for the activation email. It hides progress, drops the email subscriptions and
 * tells the view the invite went to the selected client's email. It then stamps that client's
 * lastInviteSent with the current time and saves it, with SyncFinishedHandler handling the save's
 * result.
 */
package app.elritec.detail.presenter;

import app.elritec.ElriTec;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.widget.coach.activate.ElriTecActivator;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import rx.functions.Action1;

public final class ActivationLinkSuccessHandler<T> implements Action1 {
    public final ActivateElriTecPresenter presenter;

    public ActivationLinkSuccessHandler(ActivateElriTecPresenter activateElriTecPresenter) {
        this.presenter = activateElriTecPresenter;
    }

    @Override
    public void call(Object o) {
        ActivateElriTecPresenter.getView(this.presenter).hideProgress();
        // Clearing here also unsubscribes the sync-error listener added by subscribeToSyncError,
        // so a later sync error no longer shows the network error for this finished invite.
        this.presenter.emailInviteSubscriptions.clear();
        ActivateElriTecPresenter.View view = this.presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        ElriTec selectedElriTec = this.presenter.selectedElriTec;
        // selectedElriTec and its email must both be set by now; if either is null, an exception
        // is thrown before the view is told.
        if (selectedElriTec == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String email = selectedElriTec.email;
        if (email == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.showInviteEmailSent(email);
        ElriTec elriTec = this.presenter.selectedElriTec;
        if (elriTec != null) {
            elriTec.lastInviteSent = Timestamp.now();
            ElriTecActivator elriTecActivationInteractor = this.presenter.elriTecActivationInteractor;
            if (elriTecActivationInteractor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elriTecActivationInteractor");
                throw null;
            }
            // Stored in subscriptions rather than emailInviteSubscriptions, so the next invite's
            // clear does not cancel this save.
            Subscription subscription = ViewUtils.subscribe(elriTecActivationInteractor.saveElriTec(elriTec), new SyncFinishedHandler(this.presenter));
            this.presenter.subscriptions.add(subscription);
        }
    }
}
