/*
 * Connects the endless-scroll state to the presenter: each page number the scroll state asks for
 * goes to addNextPage, which appends that page of results for the current query.
 */
package app.social.search.group.view;

import app.scrolling.EndlessScrollState;
import app.social.search.group.presenter.SearchGroupsPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationListener implements EndlessScrollState.PageLoader {
    public final SearchGroupsView searchGroupsView;

    public PaginationListener(SearchGroupsView searchGroupsView) {
        this.searchGroupsView = searchGroupsView;
    }

    @Override
    public final void loadNextPage(int i) {
        SearchGroupsPresenter presenter = this.searchGroupsView.presenter;
        // This throws if the view's presenter was never set.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presenter.addNextPage(i);
    }
}
