package velrato.android.virtuagym.structure.presentation.screen.likers.user.presenter;

import java.util.List;

import app.data.likes.LikesPagedRepository;
import app.usersearch.model.UserSearchItem;
import app.usersearch.model.UserSearchMapper;
import app.usersearch.presenter.UserSearchPresenter;
import h2.i;

/** The people who like a user, page by page. */
public class UserLikersPresenter extends UserSearchPresenter<UserLikersPresenter.View> {

    public LikesPagedRepository repository;

    public UserSearchMapper mapper;

    public View streamView;

    @Override
    public i<List<UserSearchItem>> fetchUsers(int page, int pageSize) {
        return repository.loadUserLikesPage(streamView.getRemoteGroupId(), page, pageSize).b(mapper::mapToItems);
    }

    public interface View extends UserSearchPresenter.UserSearchView {

        /** The user whose likers are listed (stored under the group id key). */
        int getRemoteGroupId();
    }
}
