/*
 * Presenter that decides, from the length of the query text, when its results view gets filtered;
 * the view must be assigned before search runs.
 */
package app.search.listeners;

import velrato.android.common.structure.presentation.base.Presenter;

public class SearchPresenter implements Presenter<SearchPresenter.SearchResultsView> {

    public interface SearchResultsView {
        void showEmptyState();

        void filterResults(final String query);

        int getResultCount();

        void clearSearch();

        void hideKeyboard();

        void showResults();

        void hideResults();

        void hideSearchFab();

        void showSearchBar();

        void focusSearchInput();
    }

    public SearchResultsView view;

    // Queries of one character leave the current results as they are.
    public final void search(final String query) {
        // Two or more characters filter by that text, as with "ab". An empty query passes null
        // instead of the empty string.
        if (query.length() >= 2) {
            view.filterResults(query);
        } else if (query.length() == 0) {
            view.filterResults(null);
        }
    }
}
