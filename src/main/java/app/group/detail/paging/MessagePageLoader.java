/*
 * Supplies pages of group members to the user search presenter. It fetches the members of the
 * group the view reports, then maps them to search list items. The group id source, the repository
 * and the mapper must be set before fetchUsers runs.
 */
package app.group.detail.paging;

import app.usersearch.model.UserSearchItem;
import app.usersearch.model.UserSearchMapper;
import app.usersearch.presenter.UserSearchPresenter;
import app.group.repository2.GroupMembersRepository;
import h2.Single;

import java.util.List;

import rx.functions.Func1;

public class MessagePageLoader extends UserSearchPresenter<MessagePageLoader.GroupIdSource> {

    public interface GroupIdSource extends UserSearchPresenter.UserSearchView {

        int getGroupId();
    }
    
    public GroupIdSource groupIdSource;
    public GroupMembersRepository messageRepository;
    public UserSearchMapper messageMapper;

    @Override
    public h2.i<List<UserSearchItem>> fetchUsers(int page, int pageSize) {
        // The paging arguments pass through unchanged, and the mapping runs on each emitted list.
        return messageRepository.fetchMembers(groupIdSource.getGroupId(), page, pageSize).b(new Func1<List, List<UserSearchItem>>() {
            @Override
            public List<UserSearchItem> call(List messages) {
                return messageMapper.mapToItems(messages);
            }
        });
    }
}
