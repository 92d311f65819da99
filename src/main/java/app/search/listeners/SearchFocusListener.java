/*
 * When the view loses focus, hides the presenter view's results if it holds one result or none;
 * gaining focus changes nothing.
 */
package app.search.listeners;

import android.view.View;

public class SearchFocusListener implements View.OnFocusChangeListener {

    public final SearchPresenter presenter;

    public SearchFocusListener(final SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (!hasFocus) {
            if (presenter.view.getResultCount() <= 1) {
                presenter.view.hideResults();
            }
        }
    }
}
