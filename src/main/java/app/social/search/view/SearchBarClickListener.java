/*
 * Opens the activity's search bar when the attached view is clicked, finding the bar by its id
 * through the activity's cached view lookup.
 */
package app.social.search.view;

import android.view.View;

import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.virtuagym.structure.presentation.screen.ixretix.view.IxreTixActivity;

public final class SearchBarClickListener implements View.OnClickListener {

    public final IxreTixActivity activity;

    public SearchBarClickListener(final IxreTixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((SearchBar) activity._$_findCachedViewById(app.resources.ids.ViewIds.search_bar)).open(true);
    }
}
