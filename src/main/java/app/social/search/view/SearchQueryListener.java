/*
 * Forwards every query change from the search bar to the presenter's search interactor for
 * publishing, with no filtering or state of its own.
 */
package app.social.search.view;

import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.virtuagym.structure.presentation.screen.ixretix.view.IxreTixActivity;

public final class SearchQueryListener implements SearchBar.OnQueryChangedListener {

    public final IxreTixActivity activity;

    public SearchQueryListener(final IxreTixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchQueryChanged(final String query) {
        activity.getPresenter().searchInteractor.publishQuery(query);
    }
}
