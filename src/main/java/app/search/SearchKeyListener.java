/*
 * Lets the back key close a visible SearchBar by dismissing its keyboard and collapsing the bar.
 */
package app.search;

import android.view.KeyEvent;
import android.view.View;

import velrato.android.common.structure.presentation.widget.search.SearchBar;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchBar searchBar;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        // Only a visible bar consumes back; when the bar is hidden, returning false lets back
        // reach its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.searchBar.getVisibility() == View.VISIBLE) {
            SearchBar.dismissKeyboard(this.searchBar);
            this.searchBar.collapse();
            return true;
        }
        return false;
    }

    public SearchKeyListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }
}
