/*
 * Handles editor actions for a SearchBar: when the keyboard's search action fires, it dismisses
 * the keyboard through SearchBar.dismissKeyboard and consumes the event. Any other action returns
 * false, so the TextView handles it as usual.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import velrato.android.common.structure.presentation.widget.search.SearchBar;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final SearchBar searchBar;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchBar.dismissKeyboard(this.searchBar);
            return true;
        }
        return false;
    }

    public SearchEditorListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }
}
