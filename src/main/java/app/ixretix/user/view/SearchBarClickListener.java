/*
 * Click handler that finds the activity's search bar through its cached view lookup and calls
 * open(true) on it, so clicking the bound view opens the search bar.
 */
package app.ixretix.user.view;

import android.view.View;

import app.resources.ids.ViewIds;

import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.virtuagym.structure.presentation.screen.ixretix._page.user.view.SearchUsersActivity;

public final class SearchBarClickListener implements View.OnClickListener {
    public final SearchUsersActivity activity;

    @Override
    public final void onClick(View view) {
        ((SearchBar) activity._$_findCachedViewById(ViewIds.search_bar)).open(true);
    }

    public SearchBarClickListener(SearchUsersActivity activity) {
        this.activity = activity;
    }
}
