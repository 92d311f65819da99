/*
 * Runs after a challenge join: it reloads the joined and full challenge lists through the
 * presenter, then shows the localized joined message on the presenter's view.
 */
package app.challenge.overview.presenter;

import app.core.structure.presentation.resource.ResourceRetriever;
import app.core.structure.presentation.resource.ResourceRetrieverImpl;

import velrato.android.virtuagym.pro.ryu.R;

import rx.functions.Action1;

public final class ChallengeJoinedAction<T> implements Action1 {
    public final ChallengeOverviewPresenter presenter;
    
    @Override
    public void call(Object o) {
        ChallengeOverviewPresenter presenter = this.presenter;
        // When offline this only shows the empty state, but the message below is still shown.
        presenter.getJoinedPlusAllChallenges();
        ChallengeOverviewPresenter.View view = presenter.view;
        ResourceRetriever resourceRetriever = presenter.resourceRetriever;
        // The cast requires the presenter's retriever to be ResourceRetrieverImpl; any other
        // implementation throws ClassCastException here.
        String message = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.challenge_joined);
        view.showMessage(message);
    }
    
    public ChallengeJoinedAction(ChallengeOverviewPresenter presenter) {
        this.presenter = presenter;
    }
}
