/*
 * Presenter for the user search list that loads pages of users either from a query search or from
 * the followed-users list, maps them to list items, and sets the fragment's no-content message. A
 * SearchQueryListener is subscribed in showList and dropped in showLoader. While subscribed, it
 * writes each new query into searchQuery and triggers a refresh, so later fetches use the latest
 * query.
 */
package app.ixretix.user.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import g.a.b.f.b.c.following.repository.FollowingRepository;
import app.social.search.SearchQueryBus;
import app.ixretix.user.view.SearchUsersFragment;
import app.usersearch.model.UserSearchItem;
import app.usersearch.model.UserSearchMapper;
import app.usersearch.presenter.UserSearchPresenter;
import app.usersearch.repository.UserSearchManager;
import app.users.compact.UserCompact;

import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import velrato.android.virtuagym.pro.ryu.R;

import h2.i;

import java.util.List;

public class SearchUsersPresenter extends UserSearchPresenter<SearchUsersPresenter.View> {

    public View view2;
    public String searchQuery;
    public SearchQueryBus threadTransformer;
    public UserSearchMapper userListItemMapper;
    public CompositeSubscription subscriptions2 = new CompositeSubscription();
    public UserSearchManager userRepository;
    public FollowingRepository followingRepository;

    @Override
    public void showLoader() {
        super.showLoader();

        // clear() unsubscribes the query listener but leaves the composite usable, so showList can
        // add a fresh subscription later.
        subscriptions2.clear();
    }

    @Override
    public void showList() {
        subscriptions2.add(threadTransformer.subscribeToQuery(new SearchQueryListener(SearchUsersPresenter.this)));
        reloadDroppedPage();
    }

    @Override
    public void hideList() {
        super.hideList();

        // TextUtils.isEmpty treats null and "" alike, so having no query yet shows the general
        // members message rather than the search one.
        if (TextUtils.isEmpty(searchQuery)) {
            ((SearchUsersFragment) view2).setNoContentMessage(R.string.members_no_content);
        } else {
            ((SearchUsersFragment) view2).setNoContentMessage(R.string.social_search_members_no_content);
        }
    }

    @Override
    public i<List<UserSearchItem>> fetchUsers(int page, int limit) {
        h2.Observable<List<UserCompact>> observable = userRepository.searchUsers(searchQuery, page, limit);

        // Restrict the results to followed users when the fragment was opened for that
        Bundle arguments = ((SearchUsersFragment) view2).getArguments();
        // This needs the fragment to have arguments, as newInstance sets them. In following-only
        // mode the query search observable is replaced, so searchQuery no longer filters the page.
        if (arguments.getBoolean("extra_search_following_only")) {
            observable = new i<List<UserCompact>>(followingRepository.getFollowing(page, limit)::subscribe);
        }

        return observable.b(new Func1() {
            @Override
            public final Object call(Object users) {
                return userListItemMapper.mapToItems((List<UserCompact>) users);
            }
        });
    }

    public interface View extends UserSearchPresenter.UserSearchView {

    }
}
