/*
 * Shows one workout's detail, with a presenter that drives this activity through the view
 * interface. onCreate injects the presenter, sets up the activity list with an adapter whose click
 * listener goes back to the presenter, and only then calls onViewCreated. The presenter reads the
 * workout id from the intent and pushes title, subtitle, cover, pro badge, errors and list items
 * through the setters here. Its subscriptions are cleared in onDestroy.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.activity.ActivityListItemAdapter;
import app.activity.cardio.model.ActivityListItemViewHolderBuilder;
import app.android.common.structure.presentation.adapter.ListItem;
import app.android.main.core.ui.screen.workout.detail.presenter.DefaultWorkoutDetailPresenter;
import app.android.ui.activity.presentation.screen.workout.detail.model.WorkoutDetailActivityItem;
import app.android.ui.activity.presentation.screen.workout.detail.presenter.WorkoutDetailBasePresenter;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.fitness.units.Timestamp;
import app.tooltip.Tooltip;
import ui.tooltips.TooltipManager;
import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.pro.ryu.R;

/** A workout's detail: its name, description, pro badge and activities; a tapped activity opens its detail. */
public class WorkoutDetailActivity extends BaseActivity implements WorkoutDetailBasePresenter.View, TooltipManager.View {

    /**
     * Intent building goes through this single Companion instance.
     */
    public static final Companion companion = new Companion();

    /**
     * Set by inject in onCreate; null before that.
     */
    public DefaultWorkoutDetailPresenter presenter;
    public ActivityListItemAdapter<ListItem> adapter;

    public static final class Companion {

        /**
         * The id and timestamp travel as intent extras under the keys read back below.
         */
        public Intent createIntent(Context context, long workoutId, Timestamp timestamp) {
            Intent intent = new Intent(context, WorkoutDetailActivity.class);
            intent.putExtra("extra_workout_id", workoutId);
            intent.putExtra("extra_timestamp", timestamp);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_detail);
        // Must run before the click listener can fire and before onViewCreated, both of which use
        // presenter.
        DependencyFactory.createActivityComponent(this).inject(this);
        ActivityListItemViewHolderBuilder<WorkoutDetailActivityItem> builder = new ActivityListItemViewHolderBuilder<>();
        // A tapped activity row goes to the presenter, which decides where to navigate.
        builder.onItemClickedListener = item -> presenter.goToActivityDetail(item);
        adapter = new ActivityListItemAdapter<>(builder);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Called after the adapter is attached so items the presenter sends at once land in the
        // list.
        presenter.onViewCreated(this);
    }

    @Override
    protected void onDestroy() {
        // Ends the presenter's subscriptions before the activity goes away so no result reaches
        // its views afterwards.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public long getWorkoutId() {
        // An intent without the extra yields 0.
        return getIntent().getLongExtra("extra_workout_id", 0L);
    }

    @Override
    public void loadCoverImage(int imageId) {
        ((android.widget.ImageView) findViewById(R.id.cover_image)).setImageResource(imageId);
    }

    @Override
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        ((TextView) findViewById(R.id.workout_subtitle)).setText(subtitle);
    }

    @Override
    public void showErrorMessage(int messageId) {
        // messageId is a string resource id, shown as a short toast.
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProIcon() {
        // The badge is shown or removed by the presenter; GONE also frees its space.
        findViewById(R.id.workout_pro_icon).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProIcon() {
        findViewById(R.id.workout_pro_icon).setVisibility(View.GONE);
    }

    @Override
    public void showTooltips() {
    }

    /** The workout detail defines no tooltips of its own. */
    @Override
    public ArrayList<Tooltip> getTooltips() {
        return new ArrayList<>();
    }

    @Override
    public void showItems(List<ListItem> items) {
        // Replaces the list's rows with the presenter's items.
        adapter.setItems(items);
    }
}
