/*
 * Retries loading the club shown by the detail activity. On click it does nothing unless the
 * presenter's storage reports a connection; otherwise it shows the adding dialog and requests the
 * club by id again. The request's result goes to ClubLoadedAction or ClubLoadErrorAction, and its
 * subscription is added to the presenter's subscriptions.
 */
package app.club.detail.listeners;

import android.view.View;

import rx.Subscription;

import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;

import app.clubdetail.model.ClubDetailItem;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter;
import app.club.detail.presenter.ClubLoadErrorAction;
import app.club.detail.presenter.ClubLoadedAction;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

public final class ReloadClickListener implements View.OnClickListener {
    public final ClubDetailActivity activity;

    /**
     * Requests the club again when a network connection is available.
     *
     * @param view Clicked view
     */
    @Override
    public final void onClick(View view) {
        ClubDetailPresenter presenter = activity.getPresenter();
        if (presenter.secureStorage.isConnected()) {
            presenter.view.showAddingClubDialog();
            ClubDetailItem item = presenter.clubDetailItem;
            // Without a loaded item there is no id to request, so nothing is fetched even though
            // the dialog is already shown.
            if (item != null) {
                Subscription subscription = ViewUtils.applySchedulers(presenter.clubRequester.getClubById(item.clubId))
                        .a(new ClubLoadedAction(presenter), new ClubLoadErrorAction(presenter));
                presenter.subscriptions.add(subscription);
            }
        }
    }

    public ReloadClickListener(ClubDetailActivity activity) {
        this.activity = activity;
    }
}
