/*
 * Holds the search screen's collaborators as public fields that this class never assigns; the
 * result actions and query listener read them directly, and subscriptions collects Rx
 * subscriptions.
 */
package app.social.search.presenter;

import app.deeplink.ActivityNavigator;
import app.social.search.SearchQueryBus;
import app.social.search.group.GroupItemBus;
import app.usersearch.UserSearchBus;

import velrato.android.common.structure.presentation.base.Presenter;

import rx.subscriptions.CompositeSubscription;

public class SearchPresenter implements Presenter<SearchPresenter.SearchView> {

    public ActivityNavigator navigator;
    public UserSearchBus searchResultInteractor;
    public GroupItemBus memberSearchInteractor;
    public SearchQueryBus searchInteractor;
    public SearchPresenter.SearchView view;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The result actions depend on this: isConnected chooses their branch, and showError receives
     * a JSON string with a numeric code.
     */
    public interface SearchView {
        void showError(String json, int code);

        boolean isConnected();
    }
}
