/*
 * Links a SearchView to the presenter: each text change goes through the presenter's length rules,
 * while a submit only hides the keyboard and shows the results.
 */
package app.search.listeners;

import androidx.appcompat.widget.SearchView;

public class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final SearchPresenter presenter;

    public SearchQueryListener(final SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        presenter.view.hideKeyboard();
        presenter.view.showResults();
        // Returning true marks the event as handled, so the SearchView takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        presenter.search(newText);
        return true;
    }
}
