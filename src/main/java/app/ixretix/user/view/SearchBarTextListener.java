/*
 * Forwards every text change from the search bar to the activity's presenter through
 * onSearchQueryChanged, holding only the activity it was built with.
 */
package app.ixretix.user.view;

import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.virtuagym.structure.presentation.screen.ixretix._page.user.view.SearchUsersActivity;

public final class SearchBarTextListener implements SearchBar.QueryListener {
    public final SearchUsersActivity activity;

    public SearchBarTextListener(SearchUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryChanged(String text) {
        activity.getPresenter().onSearchQueryChanged(text);
    }
}
