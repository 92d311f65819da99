/*
 * Wires the workout browser by hand in onCreate: a browser presenter with this activity as its
 * view, a list presenter and fragment for results, and an overview presenter and fragment that
 * share the list's interactor. A WorkoutBus created here carries list events back: item taps open
 * the workout detail, "show all" swaps in a collection's filter, and a result event runs a filter
 * action. Searches from the keyboard and filters returned from the filter screen also end in the
 * browser presenter. The presenter then switches the screen through showFilteredState and the mode
 * getters. Subscriptions live from onCreate until onDestroy.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.activity.rest.update.DependencyFactory;
import app.android.common.structure.domain.model.goal.GoalRetrieveInteractor;
import app.core.main.feature.ui.screen.workout.browser.main.model.BrowserMode;
import app.core.main.feature.ui.screen.workout.browser.main.presenter.WorkoutBrowserPresenter;
import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import app.plan.items.PlanItem;
import app.resources.ids.ViewIds;
import app.workout.compact.WorkoutPreviewRetrieveInteractor;
import app.workout.filter.WorkoutFilter;
import app.workout.browser.scroll.ScrollOnClickListener;
import app.workout.main.model.WorkoutBus;
import app.workout.overview.load.OverviewPresenter;
import app.workout.overview.view.OverviewFragment;
import app.workout.searchresult.presenter.WorkoutSearchResultPresenter;
import app.workout.searchresult.view.ListFragment;
import kotlin.Unit;
import rx.subscriptions.CompositeSubscription;
import unnamed.OverviewFilterAction;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.navigation.bus.Navigator;

/**
 * The workouts screen (opened for a day): a search field over the workout overview's collections; a search, a
 * collection's "show all" or a filter from the workout filter screen (the equipment chip) lists the workouts they
 * find, and a workout opens its detail.
 */
public class WorkoutActivity extends BaseActivity implements WorkoutBrowserPresenter.WorkoutBrowserView {

    /**
     * Lets callers build this screen's intent through the nested Companion.
     */
    public static final Companion companion = new Companion();

    public WorkoutBrowserPresenter presenter;

    public ActivityNavigator navigator;

    public ListFragment listFragment;

    public OverviewFragment overviewFragment;

    /**
     * Held here for the presenter to read and change; the screen starts on the overview.
     */
    private BrowserMode browserMode = BrowserMode.OVERVIEW;

    /**
     * Collects the three bus subscriptions made in onCreate so onDestroy can end them together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);
        // One component supplies the navigator, repository, user details and club features used
        // below.
        ActivityComponent component = DependencyFactory.createActivityComponent(this);
        navigator = component.provideNavigator();
        presenter = new WorkoutBrowserPresenter();
        // The presenter calls back into this activity through its view field.
        presenter.view = this;

        WorkoutSearchResultPresenter listPresenter = new WorkoutSearchResultPresenter();
        listPresenter.interactor = new WorkoutPreviewRetrieveInteractor();
        listPresenter.interactor.elraLorRepository = component.getElraLorRepository();
        listPresenter.interactor.userDetails = component.provideUserDetails();
        // Hands the list presenter the browser presenter's filter object as it is at this point.
        listPresenter.workoutFilter = presenter.workoutFilter;
        listPresenter.navigator = navigator;
        // A new bus per screen; all three subscriptions at the end of onCreate listen on this
        // instance.
        listPresenter.workoutBus = new WorkoutBus();
        listFragment = new ListFragment();
        listFragment.presenter = listPresenter;
        listFragment.clubFeatures = component.clubFeatures();
        // The chip opens the filter screen with the current filter. Unit.INSTANCE is returned
        // because the listener is a Kotlin function type.
        listFragment.setOnEquipmentChipClicked(() -> {
            navigator.openWorkoutFilter(presenter.workoutFilter);
            return Unit.INSTANCE;
        });
        listPresenter.view = listFragment;
        OverviewPresenter overviewPresenter = new OverviewPresenter();
        // The overview loads through the same interactor the list uses.
        overviewPresenter.interactor = listPresenter.interactor;
        overviewPresenter.goalRetrieveInteractor = new GoalRetrieveInteractor();
        overviewPresenter.goalRetrieveInteractor.context = this;
        overviewPresenter.createdByMeTitle = getString(R.string.created_by_me);
        overviewFragment = new OverviewFragment();
        overviewFragment.presenter = overviewPresenter;
        overviewPresenter.view = overviewFragment;
        // commitNow runs the transaction before onCreate goes on, instead of queueing it for
        // later.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragment_container, overviewFragment)
                .replace(ViewIds.search_result_fragments_holder, listFragment).commitNow();
        findViewById(ViewIds.toolbar).setOnClickListener(new ScrollOnClickListener(this));

        ((EditText) findViewById(ViewIds.search_field)).setOnEditorActionListener((field, actionId, event) -> {
            // Actions other than search return false so the field handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // Runs the presenter's filter action with Unit as its input and consumes the search
            // key.
            new OverviewFilterAction<>(1, presenter).call(Unit.INSTANCE);
            return true;
        });
        // A tapped workout opens its detail with this screen's timestamp, which is null if the
        // intent carried none.
        subscriptions.add(listPresenter.workoutBus.subscribe(Navigator.sOnWorkoutListItemClicked,
                item -> navigator.openWorkoutDetail(((PlanItem) item).id, (Timestamp) getIntent().getSerializableExtra("extra_timestamp"))));
        // A collection's "show all" lists the workouts of its filter.
        subscriptions.add(listPresenter.workoutBus.subscribe(Navigator.sOnShowAllClicked, filter -> {
            // Replaces the browser presenter's filter with the tapped collection's filter before
            // running the action.
            presenter.workoutFilter = (WorkoutFilter) filter;
            new OverviewFilterAction<>(0, presenter).call(Unit.INSTANCE);
        }));
        // The action object itself is the subscriber, so it receives each value the bus publishes
        // on resultsShown.
        subscriptions.add(listPresenter.workoutBus.subscribe(WorkoutBus.resultsShown, new OverviewFilterAction<>(2, presenter)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The workout filter screen (request 10) hands back the filter it was given, as changed there.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null && data.hasExtra("extra_workout_filter")) {
            presenter.applyFilter((WorkoutFilter) data.getSerializableExtra("extra_workout_filter"));
        }
    }

    @Override
    protected void onDestroy() {
        // clear ends every bus subscription but leaves the composite usable; it runs before super
        // so no event reaches a destroyed screen.
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public BrowserMode getBrowserMode() {
        return browserMode;
    }

    @Override
    public void setBrowserMode(BrowserMode mode) {
        browserMode = mode;
    }

    /** A search or filter shows its results, with the filter chips over them, in place of the overview. */
    @Override
    public void showFilteredState() {
        findViewById(ViewIds.fragment_container).setVisibility(View.GONE);
        findViewById(ViewIds.search_result_fragments_holder).setVisibility(View.VISIBLE);
        // requireView throws if the list fragment has no view yet, so this needs the fragments
        // already attached.
        listFragment.requireView().findViewById(ViewIds.filter_chips_holder).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideKeyboard() {
        View field = findViewById(ViewIds.search_field);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(field.getWindowToken(), 0);
    }

    @Override
    public String getSearchQuery() {
        // Returns the text as typed, which may be empty.
        return ((EditText) findViewById(ViewIds.search_field)).getText().toString();
    }

    @Override
    public OverviewFragment getOverviewFragment() {
        return overviewFragment;
    }

    @Override
    public ListFragment getListFragment() {
        return listFragment;
    }

    public static final class Companion {

        /**
         * The timestamp put here is read back when a workout is opened and passed on to its
         * detail.
         */
        public Intent createIntent(Context context, Timestamp timestamp) {
            Intent intent = new Intent(context, WorkoutActivity.class);
            intent.putExtra("extra_timestamp", timestamp);
            return intent;
        }
    }
}
