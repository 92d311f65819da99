/*
 * Lists the users who liked something belonging to a given user, on the shared user search screen.
 * The id goes into the intent through createIntent and is read back by getRemoteGroupId. onCreate
 * builds and wires the presenter from the activity component, sets this activity as its view,
 * shows the loader and starts the first refresh.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.usersearch.model.UserSearchMapper;
import app.usersearch.presenter.UserSearchPresenter;
import app.usersearch.view.UserSearchActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import app.activity.rest.update.DependencyFactory;
import app.usersearch.UserSearchBus;

import velrato.android.virtuagym.pro.ryu.R;

import velrato.android.virtuagym.structure.presentation.screen.likers.user.presenter.UserLikersPresenter;

public class UserLikersActivity extends UserSearchActivity implements UserLikersPresenter.View {

    public UserLikersPresenter presenter;

    public static Intent createIntent(Context context, int userId) {
        Intent intent = new Intent(context, UserLikersActivity.class);
        // The user id is stored under the key "extra_remote_group_id", and getRemoteGroupId reads
        // that same key, so the two strings must stay identical.
        intent.putExtra("extra_remote_group_id", userId);
        return intent;
    }

    @Override
    public int getRemoteGroupId() {
        // Returns 0 when the extra is missing.
        return getIntent().getIntExtra("extra_remote_group_id", 0);
    }

    @Override
    public UserSearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getNoContentIcon() {
        return R.string.user_likers_no_content;
    }

    @Override
    public int getTitleRes() {
        return R.string.likes;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityComponent activityComponent = (ActivityComponent) DependencyFactory.createActivityComponent(this);

        UserLikersPresenter presenter = new UserLikersPresenter();
        presenter.router = activityComponent.navigator();
        presenter.cache = new UserSearchBus();
        presenter.repository = activityComponent.userLikersRepository();
        presenter.mapper = new UserSearchMapper();
        this.presenter = presenter;

        // The repository and mapper are set before refresh uses them, and the loader is shown
        // before the first load begins.
        this.presenter.streamView = this;
        this.presenter.view = this;
        this.presenter.view.showLoader();
        this.presenter.refresh();
    }
}
