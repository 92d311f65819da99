/*
 * Handles a tap on the join button of the challenge detail screen by driving the activity's
 * presenter: it hides the join button, shows the loader, then requests the shown challenge from
 * the interactor with true as the second argument. The result goes to ChallengeReloadAction and
 * any error to LoaderErrorAction, both bound to the same presenter. The subscription is added to
 * the presenter's CompositeSubscription. The presenter's view and interactor must be set before
 * any click, or the click throws.
 */
package app.challenge.detail.listener;

import android.view.View;

import app.challenge.detail.presenter.ChallengeDetailPresenter;
import app.challenge.detail.presenter.ChallengeReloadAction;
import app.challenge.detail.presenter.LoaderErrorAction;
import app.challenge.detail.request.ChallengeDetailInteractor;
import app.challenge.items.ChallengeItem;

import rx.subscriptions.CompositeSubscription;

import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.view.ChallengeDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JoinButtonClickListener implements View.OnClickListener {
    public final ChallengeDetailActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChallengeDetailPresenter presenter = this.activity.getChallengeDetailPresenter();
        ChallengeDetailPresenter.View2 detailView = presenter.view;
        // Each read of presenter.view is checked on its own. A null view throws an
        // UninitializedPropertyAccessException naming "view" before the screen is changed at all.
        if (detailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        detailView.hideJoinButton();
        ChallengeDetailPresenter.View2 loaderView = presenter.view;
        if (loaderView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        loaderView.showLoader();
        CompositeSubscription subscriptions = presenter.subscriptions;
        ChallengeDetailInteractor interactor = presenter.interactor;
        // A missing interactor is only found after the button is hidden and the loader is shown,
        // so the throw leaves the screen in that state.
        if (interactor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interactor");
            throw null;
        }
        ChallengeDetailPresenter.View2 challengeView = presenter.view;
        if (challengeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        ChallengeItem challenge = challengeView.getChallenge();
        // A view that holds no challenge throws a NullPointerException at this point, also after
        // the loader is visible, and nothing is requested.
        if (challenge == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Joins the shown challenge and keeps the subscription with the presenter
        subscriptions.add(interactor.loadChallenge(challenge.id, true).subscribe(new ChallengeReloadAction(presenter), new LoaderErrorAction(presenter)));
    }

    public JoinButtonClickListener(ChallengeDetailActivity challengeDetailActivity) {
        this.activity = challengeDetailActivity;
    }
}
