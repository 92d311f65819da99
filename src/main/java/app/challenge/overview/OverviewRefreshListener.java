/*
 * Handles pull-to-refresh on the challenge overview. It shows the presenter's loader and then
 * reloads the list, either by rerunning the current search or by fetching joined and all
 * challenges.
 */
package app.challenge.overview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.challenge.overview.presenter.ChallengeOverviewPresenter;

import velrato.android.virtuagym.structure.presentation.screen.challenge.overview.ChallengeOverviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OverviewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChallengeOverviewActivity activity;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ChallengeOverviewPresenter presenter = this.activity.getPresenter();
        ChallengeOverviewPresenter.View view = presenter.view;
        if (view != null) {
            view.showLoader();
            // For example, a query of "run" calls searchChallenges("run", 1), starting again at
            // the first page. A query of length 0 calls getJoinedPlusAllChallenges instead.
            boolean isQueryEmpty = presenter.query.length() == 0;
            // Repeat the current search, or reload the full list when there is none
            if (!isQueryEmpty) {
                presenter.searchChallenges(presenter.query, 1);
            } else {
                presenter.getJoinedPlusAllChallenges();
            }
        } else {
            // Without a view, a refresh throws before any loader is shown or any data is
            // requested.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public OverviewRefreshListener(ChallengeOverviewActivity challengeOverviewActivity) {
        this.activity = challengeOverviewActivity;
    }
}
