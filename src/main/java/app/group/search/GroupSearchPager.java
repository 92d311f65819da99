/*
 * Feeds the member search screen one page at a time. fetchUsers asks apiService for the members
 * under the source's search id at the given page and size. The Func1 handed to b converts a list
 * it receives with itemMapper.mapToItems. source, apiService and itemMapper must be assigned
 * before fetchUsers runs.
 */
package app.group.search;

import app.group.repository2.GroupMembersRepository;
import app.usersearch.model.UserSearchItem;
import app.usersearch.model.UserSearchMapper;
import app.usersearch.presenter.UserSearchPresenter;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GroupSearchPager extends UserSearchPresenter<GroupSearchPager.Source> {

    public interface Source extends UserSearchPresenter.UserSearchView {
        int getSearchId();
    }

    public Source source;
    public GroupMembersRepository apiService;
    public UserSearchMapper itemMapper;

    @Override
    public h2.i<List<UserSearchItem>> fetchUsers(final int page, int pageSize) {
        return apiService.fetchMembers(source.getSearchId(), page, pageSize)
                .b(new Func1() {
                    @Override
                    public Object call(Object o) {
                        List userSearchListItems = (List) o;
                        return itemMapper.mapToItems(userSearchListItems);
                    }
                });
    }

}
