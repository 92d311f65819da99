/*
 * Reacts to new search text by storing it as the presenter's current query, resetting the view's
 * endless-scroll state and requesting page 1, so results start over from the top for the new text.
 */
package app.social.search.group.presenter;

import app.scrolling.EndlessScrollState;
import app.social.search.group.view.SearchGroupsView;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class QueryChangedAction<T> implements Action1 {
    public final SearchGroupsPresenter presenter;

    public QueryChangedAction(SearchGroupsPresenter searchGroupsPresenter) {
        this.presenter = searchGroupsPresenter;
    }

    @Override
    public void call(Object o) {
        String str = (String) o;
        SearchGroupsPresenter searchGroupsPresenter = this.presenter;
        // This is set before the request so that addNextPage captures the new text, and replies
        // for older queries then fail its equality check and are dropped.
        searchGroupsPresenter.query = str;
        SearchGroupsPresenter.View view = searchGroupsPresenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        EndlessScrollState paginationHandler = ((SearchGroupsView) view).paginationHandler;
        if (paginationHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paginationHandler");
        }
        paginationHandler.reset();
        searchGroupsPresenter.addNextPage(1);
    }
}
