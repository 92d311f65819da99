/*
 * Reacts to a chosen group result, picking between the presenter's view and its navigator by the
 * view's connectivity check.
 */
package app.social.search.presenter;

import app.social.search.group.model.SearchGroupsItem;

import com.google.gson.Gson;

import rx.functions.Action1;

public class GroupResultAction implements Action1<SearchGroupsItem> {

    public final SearchPresenter presenter;

    public GroupResultAction(final SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(final SearchGroupsItem searchGroupsItem) {
        // When connected, the item's Gson JSON goes to showError with code 602; otherwise the
        // group id opens its detail screen.
        if (presenter.view.isConnected()) {
            final String jsonData = new Gson().toJson(searchGroupsItem);
            presenter.view.showError(jsonData, 602);
        } else {
            presenter.navigator.openGroupDetail(searchGroupsItem.id);
        }
    }
}
