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

        /** A search button's steps when it is pressed; only views with such a button act on them. */
        default void hideSearchFab() {
        }

        default void showSearchBar() {
        }

        default void focusSearchInput() {
        }
    }

    public SearchResultsView view;

    // Queries of one character leave the current results as they are.
    public final void search(final String query) {
        // Two characters are the minimum to filter, so "a" keeps the previous list while "ab"
        // filters.
        if (query.length() >= 2) {
            view.filterResults(query);
        } else if (query.length() == 0) {
            view.filterResults(null);
        }
    }
}
