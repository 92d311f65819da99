/*
 * Reports each change to a SearchBar's query text to the bar's queryTextChangedListener. The
 * listener is read fresh on every change, so one set or cleared later takes effect at once. Only
 * onTextChanged acts; the before and after hooks are empty.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import velrato.android.common.structure.presentation.widget.search.SearchBar;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchBar searchBar;

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchBar.QueryTextChangedListener queryTextChangedListener = this.searchBar.queryTextChangedListener;
        if (queryTextChangedListener != null) {
            queryTextChangedListener.onQueryTextChanged(charSequence.toString());
        }
    }

    public void afterTextChanged(Editable editable) {
    }

    public SearchTextWatcher(SearchBar searchBar) {
        this.searchBar = searchBar;
    }
}
