/*
 * Builds the filter screen from the WorkoutFilter passed in the intent, or from a new one. The
 * type, level and goal spinners are preset from it, and the equipment names are read from stored
 * plans on an io thread. Each spinner puts an "all" entry at position 0, so a picked position k
 * maps to element k-1 of the goals or difficulties list. getFilter writes the picks back into that
 * same filter object, and the done button returns it as the result under the same extra key.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.android.common.structure.domain.model.goal.GoalRetrieveInteractor;
import app.goal.Goal;
import app.resources.ids.ViewIds;
import app.workout.filter.WorkoutFilter;
import app.workout.filter.equipment.EquipmentItem;
import app.workout.filter.equipment.list.EquipmentListAdapter;
import app.workout.filter.equipment.list.FilterView;
import app.workout.filter.equipment.list.SelectAllListener;
import app.workout.filter.equipment.presenter.FilterPresenter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.domain.model.elralor.Difficulty;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The workout filter screen: the type (all or created by me), goal and level pickers, whose first entry
 * filters nothing, and the equipment list, where unticked equipment is left out; reset selects all, and
 * done hands the filter back to the workouts screen.
 */
public class WorkoutFilterActivity extends BaseActivity implements FilterView {

    /**
     * Gives Java callers the createIntent entry point.
     */
    public static final Companion companion = new Companion();

    /**
     * Its items list holds the loaded equipment, and getFilter reads the tick states from there.
     */
    public FilterPresenter presenter = new FilterPresenter();

    private final EquipmentListAdapter equipmentAdapter = new EquipmentListAdapter();
    private final List<Goal> goals = new ArrayList<>();
    private final List<Difficulty> difficulties = new ArrayList<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * A single object: getFilter changes it in place and returns it.
     */
    private WorkoutFilter filter;
    /**
     * Set only after a successful load. Until then, getFilter keeps the excluded names the filter
     * came with.
     */
    private boolean equipmentLoaded;

    public FilterPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_filter);
        presenter.view = this;
        // The same key that Companion.createIntent writes and the done button returns.
        WorkoutFilter given = (WorkoutFilter) getIntent().getSerializableExtra("extra_workout_filter");
        setFilter(given != null ? given : new WorkoutFilter());
        RecyclerView list = findViewById(ViewIds.equipment_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(equipmentAdapter);
        // Position 0 is all and position 1 is created by me; getSelectedIndex() == 1 maps back to
        // showOnlyCreatedByMe.
        setEntries(ViewIds.category, Arrays.asList(getString(R.string.all), getString(R.string.created_by_me)));
        setSelectedCategory(filter.showOnlyCreatedByMe ? 1 : 0);
        // The levels are offered in the enum's declaration order.
        showDifficulties(Arrays.asList(Difficulty.values()));
        GoalRetrieveInteractor goalRetrieveInteractor = new GoalRetrieveInteractor();
        goalRetrieveInteractor.context = this;
        // toBlocking waits on the main thread for the goals, and an error here is thrown out of
        // onCreate. The result is wrapped as the single group showExercises expects.
        showExercises(Collections.singletonList(goalRetrieveInteractor.retrieveGoal().toBlocking().value()));
        findViewById(ViewIds.button_reset).setOnClickListener(new SelectAllListener(this));
        findViewById(ViewIds.done).setOnClickListener(v -> {
            // getFilter runs at tap time, so it reads the spinners as they stand then.
            setResult(RESULT_OK, new Intent().putExtra("extra_workout_filter", getFilter()));
            finish();
        });

        // The equipment named in the stored workouts, each once, by name.
        showLoading();
        subscriptions.add(Single.fromCallable(this::loadEquipmentItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // items is set before equipmentLoaded, so getFilter never reads an unloaded
                    // list.
                    presenter.items = items;
                    equipmentLoaded = true;
                    hideLoading();
                    showEquipmentItems(items);
                }, error -> {
                    // Both branches hide the loader shown just before the subscribe.
                    hideLoading();
                    error.printStackTrace();
                }));
    }

    /**
     * Each stored row's equipment column is split at commas. Blank parts are skipped, and the
     * TreeSet drops duplicates and sorts by name: rows "Mat, Dumbbell" and "Mat" give Dumbbell,
     * Mat.
     */
    private List<EquipmentItem> loadEquipmentItems() {
        Set<String> names = new TreeSet<>();
        try (Cursor cursor = ViewUtils.getInstance().getDatabase().rawQuery(
                "SELECT DISTINCT equipment FROM plan WHERE deleted = ? AND equipment IS NOT NULL", new String[]{"0"})) {
            while (cursor.moveToNext()) {
                for (String name : cursor.getString(0).split(",")) {
                    if (!name.trim().isEmpty()) {
                        names.add(name.trim());
                    }
                }
            }
        }
        List<EquipmentItem> items = new ArrayList<>();
        for (String name : names) {
            EquipmentItem item = new EquipmentItem(name, name);
            // Every item starts ticked unless the incoming filter already leaves its name out.
            item.selected = !filter.excludedEquipmentNames.contains(name);
            items.add(item);
        }
        return items;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes a load still running, so its callback cannot touch this finished screen.
        subscriptions.clear();
        super.onDestroy();
    }

    private void setEntries(int spinnerId, List<String> entries) {
        ((Spinner) findViewById(spinnerId)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, entries));
    }

    private int position(int spinnerId) {
        return ((Spinner) findViewById(spinnerId)).getSelectedItemPosition();
    }

    @Override
    public void hideLoading() {
        findViewById(ViewIds.loader).setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        findViewById(ViewIds.loader).setVisibility(View.VISIBLE);
    }

    @Override
    public void showDifficulties(List<Difficulty> list) {
        // Kept so that getFilter can map spinner positions back to Difficulty values.
        difficulties.clear();
        difficulties.addAll(list);
        List<String> entries = new ArrayList<>(Collections.singletonList(getString(R.string.all)));
        for (Difficulty difficulty : list) {
            entries.add(getString(difficulty.getTitleResId()));
        }
        setEntries(ViewIds.level_spinner, entries);
        // The +1 skips the "all" entry. The second enum value is index 1 and so position 2. A
        // value not in the list gives -1 + 1 = 0, which is "all".
        setSelectedDifficulty(filter.difficulty != null ? difficulties.indexOf(filter.difficulty) + 1 : 0);
    }

    @Override
    public void showEquipmentItems(List<EquipmentItem> list) {
        equipmentAdapter.items = list;
        equipmentAdapter.notifyDataSetChanged();
    }

    /** The goals the workouts can have, in groups; the goal picker offers them one after another. */
    @Override
    public void showExercises(List<List<Goal>> list) {
        // The groups are flattened in order, so goals and the spinner entries after "all" line up
        // one to one.
        goals.clear();
        List<String> entries = new ArrayList<>(Collections.singletonList(getString(R.string.all)));
        for (List<Goal> group : list) {
            for (Goal goal : group) {
                goals.add(goal);
                entries.add(goal.name);
            }
        }
        setEntries(ViewIds.goal_spinner, entries);
        // Only the filter's first goal is preselected. A goal not among those loaded gives
        // position 0.
        setSelectedGoal(filter.goals != null && !filter.goals.isEmpty() ? goals.indexOf(filter.goals.get(0)) + 1 : 0);
    }

    /**
     * The filter as picked here: the type, goal and level chosen and the unticked equipment left out. Until the
     * equipment list has loaded (or when it failed), the equipment left out is the one given.
     */
    @Override
    public WorkoutFilter getFilter() {
        filter.showOnlyCreatedByMe = getSelectedIndex() == 1;
        int goal = position(ViewIds.goal_spinner);
        // Position 0 sets no goal. A position k sets just goals.get(k - 1), so spinner position 3
        // picks the third goal.
        filter.setGoals(goal > 0 ? Collections.singletonList(goals.get(goal - 1)) : null);
        int difficulty = position(ViewIds.level_spinner);
        // The same mapping as for goals, against the difficulties list.
        filter.setDifficulty(difficulty > 0 ? difficulties.get(difficulty - 1) : null);
        if (equipmentLoaded) {
            Set<String> excluded = new HashSet<>();
            for (EquipmentItem item : presenter.items) {
                if (!item.selected) {
                    excluded.add(item.name);
                }
            }
            // A fresh set built from the current ticks, replacing the old one in full.
            filter.excludedEquipmentNames = excluded;
        }
        return filter;
    }

    /** The screen has no duration picker. */
    @Override
    public int getSelectedDuration() {
        return 0;
    }

    @Override
    public int getSelectedIndex() {
        return position(ViewIds.category);
    }

    /** The screen has no intensity picker. */
    @Override
    public int getSelectedIntensity() {
        return 0;
    }

    @Override
    public void setFilter(WorkoutFilter workoutFilter) {
        filter = workoutFilter;
    }

    @Override
    public void setSelectedCategory(int index) {
        ((Spinner) findViewById(ViewIds.category)).setSelection(index);
    }

    @Override
    public void setSelectedDifficulty(int index) {
        ((Spinner) findViewById(ViewIds.level_spinner)).setSelection(index);
    }

    @Override
    public void setSelectedGoal(int index) {
        ((Spinner) findViewById(ViewIds.goal_spinner)).setSelection(index);
    }

    /**
     * Mirrors the companion object a Kotlin class would have.
     */
    public static final class Companion {

        public Intent createIntent(Context context, WorkoutFilter workoutFilter) {
            Intent intent = new Intent(context, WorkoutFilterActivity.class);
            // A null filter is stored as such, and onCreate then starts from a new WorkoutFilter.
            intent.putExtra("extra_workout_filter", workoutFilter);
            return intent;
        }
    }
}
