package velrato.android.virtuagym.structure.presentation.widget.fab;

import app.search.listeners.SearchPresenter;

/**
 * A screen's search button: it opens the search field with the keyboard; typing filters the
 * screen's list, and leaving an empty field closes it again.
 */
public class SearchFabPresenter extends SearchPresenter {

    /** The view set on this presenter is a {@link SearchFabView}. */
    public void onFabClicked() {
        SearchFabView fabView = (SearchFabView) view;
        fabView.showSearchField();
        fabView.showSoftKeyboard();
    }

    public interface SearchFabView extends SearchPresenter.SearchResultsView {

        void showSearchField();

        void hideSearchField();

        void showSoftKeyboard();

        void hideSoftKeyboard();

        void clearSearchViewFocus();

        int getQueryLength();

        void setSearchQuery(String query);

        /** The search button hides itself when pressed. */
        @Override
        void hideSearchFab();

        @Override
        default void showSearchBar() {
            showSearchField();
        }

        @Override
        default void focusSearchInput() {
            showSoftKeyboard();
        }

        @Override
        default void showEmptyState() {
        }

        @Override
        default void filterResults(String query) {
            setSearchQuery(query);
        }

        @Override
        default int getResultCount() {
            return getQueryLength();
        }

        @Override
        default void clearSearch() {
            setSearchQuery("");
        }

        @Override
        default void hideKeyboard() {
            hideSoftKeyboard();
        }

        @Override
        default void showResults() {
        }

        @Override
        default void hideResults() {
            hideSearchField();
        }
    }
}
