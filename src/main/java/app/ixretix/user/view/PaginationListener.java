/*
 * Bridges the endless scroll state to the presenter: each page number the scroller requests is
 * passed straight to loadPage.
 */
package app.ixretix.user.view;

import app.scrolling.EndlessScrollState;

public final class PaginationListener implements EndlessScrollState.PageLoader {

    public final SearchUsersFragment fragment;

    @Override
    public final void loadNextPage(int page) {
        fragment.presenter.loadPage(page);
    }

    public PaginationListener(SearchUsersFragment f) {
        fragment = f;
    }
}
