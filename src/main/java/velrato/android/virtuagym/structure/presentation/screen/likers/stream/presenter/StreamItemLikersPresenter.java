package velrato.android.virtuagym.structure.presentation.screen.likers.stream.presenter;

import java.util.List;

import app.data.likes.LikesPagedRepository;
import app.users.compact.UserCompact;
import app.usersearch.model.UserSearchItem;
import app.usersearch.model.UserSearchMapper;
import app.usersearch.presenter.UserSearchPresenter;
import h2.i;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.view.StreamItemLikersActivity;

/** The people who like a stream item (a message or a social update), page by page. */
public class StreamItemLikersPresenter extends UserSearchPresenter<StreamItemLikersPresenter.View> {

    public LikesPagedRepository repository;

    public Object builder;

    public UserSearchMapper mapper;

    public View streamView;

    @Override
    public i<List<UserSearchItem>> fetchUsers(int page, int pageSize) {
        int entityId = streamView.getEntityId();
        // A message's likers and a social update's likers come from different lists.
        i<List<UserCompact>> likers = streamView.getEntityType() == StreamItemLikersActivity.EntityType.MESSAGE
                ? repository.loadMessageLikesPage(entityId, page, pageSize)
                : repository.loadLikesPage(entityId, page, pageSize);
        return likers.b(mapper::mapToItems);
    }

    public interface View extends UserSearchPresenter.UserSearchView {

        StreamItemLikersActivity.EntityType getEntityType();

        int getEntityId();
    }
}
