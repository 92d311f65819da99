/*
 * Confirmation-dialog handler that runs the unsubscribe request. On OK it shows the loader and
 * builds a chain that finds the selected client, unsubscribes it, refreshes, and maps the result
 * to true. It subscribes on the app's schedulers, sending success to the analytics handler and
 * errors to the error handler. The subscription is stored in the presenter's subscription
 * collection, and the dialog is dismissed right after subscribing rather than when the request
 * finishes. Cancel only cancels the dialog.
 */
package elritec.unsubscribe.view;

import android.app.Dialog;

import app.elritec.db.ElriTecDao;
import app.dialog.base.OkCancelListener;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import elritec.unsubscribe.interactor.ElriTecUnsubscribeInteractor;
import elritec.unsubscribe.interactor.RefreshFunc;
import elritec.unsubscribe.interactor.TrueMapper;
import elritec.unsubscribe.interactor.UnsubscribeFunc;
import elritec.unsubscribe.presenter.FunctionCallAdapter;
import elritec.unsubscribe.presenter.UnsubscribeAnalyticsHandler;
import elritec.unsubscribe.presenter.UnsubscribeErrorHandler;
import elritec.unsubscribe.presenter.UnsubscribePresenter;
import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;

public final class UnsubscribeDialogListener implements OkCancelListener {
    public final UnsubscribeView view;

    public UnsubscribeDialogListener(UnsubscribeView unsubscribeView) {
        this.view = unsubscribeView;
    }

    @Override
    public void onOk(Dialog dialog) {
        UnsubscribePresenter presenter = this.view.getPresenter();
        UnsubscribePresenter.View presenterView = presenter.view;
        if (presenterView != null) {
            ((UnsubscribeView) presenterView).showLoader();
            UnsubscribeAnalyticsHandler unsubscribeAnalyticsHandler = new UnsubscribeAnalyticsHandler(presenter);
            UnsubscribeErrorHandler unsubscribeErrorHandler = new UnsubscribeErrorHandler(presenter);
            ElriTecUnsubscribeInteractor elriTecUnsubscribeInteractor = presenter.elriTecUnsubscribeInteractor;
            if (elriTecUnsubscribeInteractor != null) {
                ElriTecDao elriTecRepository = elriTecUnsubscribeInteractor.elriTecRepository;
                if (elriTecRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTecRepository");
                    throw null;
                }
                // The steps run in order: look up the selected client, apply the unsubscribe step,
                // apply the refresh step, then map the outcome through TrueMapper.
                h2.i observable = elriTecRepository.findSelected().a(new UnsubscribeFunc(elriTecUnsubscribeInteractor)).a(new RefreshFunc(elriTecUnsubscribeInteractor)).b(TrueMapper.INSTANCE);
                Intrinsics.checkNotNull(observable, "elriTecRepository.fi…            .map { true }");
                // Both handlers are wrapped in FunctionCallAdapter so the Kotlin functions can
                // serve as the success and error callbacks.
                Subscription subscription = ViewUtils.withSchedulers(observable).a(new FunctionCallAdapter(unsubscribeAnalyticsHandler), new FunctionCallAdapter(unsubscribeErrorHandler));
                // The subscription is added to the presenter's collection alongside its other
                // subscriptions.
                presenter.subscriptions.add(subscription);
                // Dismissal happens after subscribing, so the dialog closes while the request is
                // still running; a null dialog is tolerated.
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("elriTecUnsubscribeInteractor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        // The negative button cancels rather than dismisses, and a null dialog is ignored.
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
