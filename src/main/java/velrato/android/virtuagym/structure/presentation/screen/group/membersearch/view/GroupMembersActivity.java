/*
 * Lists the members of one group by plugging a MessagePageLoader, used as the UserSearchPresenter,
 * into the UserSearchActivity base screen. onCreate builds the loader with a
 * GroupMembersRepository (paging source, compact user API, mapper), a UserSearchBus, a navigator,
 * and this activity as both view and group-id source. It then shows the loader and refreshes. The
 * group id comes from the "extra_group_id" extra that newIntent writes.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.membersearch.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.activity.rest.update.DependencyFactory;
import app.api.usercompact.UserCompactApi;
import app.group.detail.paging.MessagePageLoader;
import app.group.repository2.GroupMembersRepository;
import app.users.compact.UserCompactMapper;
import app.usersearch.UserSearchBus;
import app.usersearch.model.UserSearchMapper;
import app.usersearch.presenter.UserSearchPresenter;
import app.usersearch.view.UserSearchActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

/** The members of one group, a page at a time (GET group/{id}/members); tapping one opens them. */
public class GroupMembersActivity extends UserSearchActivity implements MessagePageLoader.GroupIdSource {

    /**
     * Null until onCreate assigns it; getPresenter returns this field.
     */
    public MessagePageLoader presenter;

    public static Intent newIntent(Context context, int groupId) {
        Intent intent = new Intent(context, GroupMembersActivity.class);
        intent.putExtra("extra_group_id", groupId);
        return intent;
    }

    @Override
    public int getGroupId() {
        // Returns 0 if the intent lacks the extra; the loader reads the id through its
        // groupIdSource, which is this activity.
        return getIntent().getIntExtra("extra_group_id", 0);
    }

    @Override
    public UserSearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getNoContentIcon() {
        return R.string.members_no_content;
    }

    @Override
    public int getTitleRes() {
        return R.string.members;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityComponent activityComponent = DependencyFactory.createActivityComponent(this);

        MessagePageLoader presenter = new MessagePageLoader();
        presenter.router = activityComponent.navigator();
        presenter.cache = new UserSearchBus();
        presenter.messageRepository = new GroupMembersRepository();
        presenter.messageRepository.source = activityComponent.providePagingLoader();
        presenter.messageRepository.remote = new UserCompactApi();
        presenter.messageRepository.mapper = new UserCompactMapper();
        presenter.messageMapper = new UserSearchMapper();
        presenter.groupIdSource = this;
        presenter.view = this;
        // Stored before showLoader and refresh, so getPresenter already returns the loader while
        // the first load runs.
        this.presenter = presenter;

        presenter.showLoader();
        presenter.refresh();
    }
}
