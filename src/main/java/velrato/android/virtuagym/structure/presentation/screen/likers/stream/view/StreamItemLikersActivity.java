/*
 * Shows the users who liked a stream item, either a message or a social update, on the shared user
 * search screen. The two static factories write the entity type and id into the intent, and the
 * presenter reads them back through getEntityType and getEntityId. onCreate builds the presenter
 * by hand from the activity component and points both of its view fields at this activity. It then
 * shows the loader and starts the first refresh.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.stream.view;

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

import velrato.android.virtuagym.structure.presentation.screen.likers.stream.presenter.StreamItemLikersPresenter;

public class StreamItemLikersActivity extends UserSearchActivity implements StreamItemLikersPresenter.View {


    /**
     * Assigned in onCreate and handed to the base search screen through getPresenter.
     */
    public StreamItemLikersPresenter presenter;

    /**
     * Tells the presenter which kind of item the id in "extra_entity_id" belongs to; it travels as
     * a Serializable extra.
     */
    public enum EntityType {
        MESSAGE, SOCIAL_UPDATE
    }

    public static Intent createMessageIntent(Context context, int messageId) {
        Intent intent = new Intent(context, StreamItemLikersActivity.class);
        intent.putExtra("extra_entity_type", EntityType.MESSAGE);
        intent.putExtra("extra_entity_id", messageId);
        return intent;
    }

    /**
     * Writes the same two extras as createMessageIntent, but tags the id as SOCIAL_UPDATE.
     */
    public static Intent createRentaTorIntent(Context context, int rentaTorId) {
        Intent intent = new Intent(context, StreamItemLikersActivity.class);
        intent.putExtra("extra_entity_type", EntityType.SOCIAL_UPDATE);
        intent.putExtra("extra_entity_id", rentaTorId);
        return intent;
    }


    @Override
    public StreamItemLikersActivity.EntityType getEntityType() {
        // Casts the Serializable extra back to the enum; the result is null when the intent did
        // not come from one of the factories above.
        return (EntityType) getIntent().getSerializableExtra("extra_entity_type");
    }

    @Override
    public int getEntityId() {
        // A missing id falls back to 0.
        return getIntent().getIntExtra("extra_entity_id", 0);
    }

    @Override
    public UserSearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getNoContentIcon() {
        return R.string.likers_no_content;
    }

    @Override
    public int getTitleRes() {
        return R.string.social_people_that_like_this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityComponent activityComponent = (ActivityComponent) DependencyFactory.createActivityComponent(this);

        StreamItemLikersPresenter presenter = new StreamItemLikersPresenter();
        presenter.router = activityComponent.navigator();
        presenter.cache = new UserSearchBus();
        presenter.repository = activityComponent.streamItemLikersRepository();
        presenter.builder = activityComponent.userItemBuilder();
        presenter.mapper = new UserSearchMapper();
        this.presenter = presenter;

        // Every dependency is assigned before refresh, which needs the repository, and the loader
        // is shown first so it is visible while the first page loads.
        this.presenter.streamView = this;
        this.presenter.view = this;
        this.presenter.view.showLoader();
        this.presenter.refresh();
    }
}
