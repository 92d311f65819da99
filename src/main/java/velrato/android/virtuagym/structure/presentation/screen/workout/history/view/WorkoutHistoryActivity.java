/*
 * Wires the history screen by hand in onCreate. A UserProfile holding the application context
 * serves as the database of an ActivityProgressRepository, which is wrapped in
 * ProgressDependencies for the WorkoutHistoryPresenter, and an ActivityNavigator bound to this
 * activity serves as its router. The presenter loads the history on each onResume, and its
 * subscriptions are cleared on each onPause, so the list is loaded again whenever the screen
 * returns. The presenter then drives the view methods below to show the items, the loader and the
 * empty state.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.mapper.ActivityCursorMapper;
import app.deeplink.ActivityNavigator;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.resources.ids.ViewIds;
import app.workout.filter.progress.ActivityProgressRepository;
import app.workout.filter.progress.BribeRioProgress;
import app.workout.filter.progress.ProgressDependencies;
import app.workouthistory.presenter.WorkoutHistoryPresenter;
import app.workouthistory.view.AddWorkoutClickListener;
import app.workouthistory.view.WorkoutHistoryAdapter;
import app.workouthistory.view.WorkoutHistoryAdapterCallback;
import app.workouthistory.view.WorkoutHistoryView;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The workout history: the user's plan instances, newest end first, with their progress; the add
 * button opens the workouts for today, a row's remove button takes it off the list.
 */
public class WorkoutHistoryActivity extends BaseActivity implements WorkoutHistoryView {

    /**
     * Gives Java callers the createIntent entry point.
     */
    public static final Companion companion = new Companion();

    public WorkoutHistoryPresenter presenter;
    public WorkoutHistoryAdapter adapter;

    public final WorkoutHistoryPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            return new Intent(context, WorkoutHistoryActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_history);

        UserProfile user = new UserProfile();
        // The application context, not the activity, so the profile does not hold on to this
        // screen.
        user.context = getApplicationContext();
        user.resourceRetriever = new ResourceRetrieverImpl(getApplicationContext());
        ActivityProgressRepository repository = new ActivityProgressRepository();
        repository.cursorMapper = new ActivityCursorMapper();
        repository.database = user;
        presenter = new WorkoutHistoryPresenter();
        presenter.repository = new ProgressDependencies();
        presenter.repository.repository = repository;
        presenter.router = new ActivityNavigator();
        // Navigation from the presenter starts its activities from this screen.
        presenter.router.activity = this;
        presenter.view = this;

        adapter = new WorkoutHistoryAdapter();
        // Row callbacks, such as the remove button, go through this callback built on the
        // activity.
        adapter.listener = new WorkoutHistoryAdapterCallback(this);
        RecyclerView list = findViewById(ViewIds.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(ViewIds.add_button).setOnClickListener(new AddWorkoutClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so changes made elsewhere show
        // up.
        presenter.loadHistory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a load still running, so it cannot update the views while the screen is paused.
        presenter.subscriptions.clear();
    }

    @Override
    public void removeItem(BribeRioProgress item) {
        // The shown list is copied and replaced, not changed in place. remove takes out the first
        // equal item.
        List<BribeRioProgress> items = new ArrayList<>(adapter.items);
        items.remove(item);
        showWorkouts(items);
        if (items.isEmpty()) {
            // Only the empty-state view is shown; the list view's visibility is left as it was.
            showEmptyState();
        }
    }

    @Override
    public void showWorkouts(List<BribeRioProgress> loadedItems) {
        // Replaces the adapter's list in full and redraws every row.
        adapter.items = loadedItems;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        // Hides the loader and shows the list; the empty-state view is not touched here.
        findViewById(ViewIds.loader).setVisibility(View.GONE);
        findViewById(ViewIds.list).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(ViewIds.loader).setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyState() {
        findViewById(ViewIds.no_content).setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        findViewById(ViewIds.no_content).setVisibility(View.VISIBLE);
    }
}
