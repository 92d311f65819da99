/*
 * Loads further pages of challenges on the overview. For each page number passed in, it reruns the
 * presenter's search with the current query and that page.
 */
package app.challenge.overview;

import app.challenge.overview.presenter.ChallengeOverviewPresenter;
import app.scrolling.EndlessScrollState;

import velrato.android.virtuagym.structure.presentation.screen.challenge.overview.ChallengeOverviewActivity;

public final class OverviewPageListener implements EndlessScrollState.PageLoader {
    public final ChallengeOverviewActivity activity;

    @Override
    public final void loadNextPage(int page) {
        ChallengeOverviewPresenter presenter = this.activity.getPresenter();
        // The query is read on every call, so a page requested after the query changes uses the
        // new query.
        presenter.searchChallenges(presenter.query, page);
    }

    public OverviewPageListener(ChallengeOverviewActivity challengeOverviewActivity) {
        this.activity = challengeOverviewActivity;
    }
}
