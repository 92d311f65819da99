/*
 * Receives each search query emitted to it, stores it on the presenter, then asks the presenter to
 * refresh its results.
 */
package app.ixretix.user.presenter;

import rx.functions.Action1;

public class SearchQueryListener implements Action1<String> {

    public final SearchUsersPresenter presenter;

    public SearchQueryListener(SearchUsersPresenter s) {
        presenter = s;
    }

    @Override
    public void call(String query) {
        presenter.searchQuery = query;
        presenter.refresh();
    }
}
