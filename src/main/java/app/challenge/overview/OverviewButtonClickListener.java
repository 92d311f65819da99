/*
 * Opens search on the challenge overview. One tap hides the search button, shows the search bar
 * and then focuses its input, in that order, through the view of the activity's SearchPresenter.
 */
package app.challenge.overview;

import android.view.View;

import app.search.listeners.SearchPresenter;

import velrato.android.virtuagym.structure.presentation.screen.challenge.overview.ChallengeOverviewActivity;

public final class OverviewButtonClickListener implements View.OnClickListener {
    public final ChallengeOverviewActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchPresenter searchFabPresenter = this.activity.getSearchFabPresenter();
        searchFabPresenter.view.hideSearchFab();
        searchFabPresenter.view.showSearchBar();
        searchFabPresenter.view.focusSearchInput();
    }

    public OverviewButtonClickListener(ChallengeOverviewActivity challengeOverviewActivity) {
        this.activity = challengeOverviewActivity;
    }
}
