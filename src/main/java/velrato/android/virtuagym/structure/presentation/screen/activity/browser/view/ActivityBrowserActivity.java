/*
 * Lists addable activity definitions page by page and hands the tapped one on. onCreate wires the
 * repository, the list, the two filter buttons and the search field, then loads page 1. loadPage
 * fetches through the model and merges pages into the adapter, while loadedPage and lastPage
 * decide when the scroll listener may ask for the next page. Filter screens report back through
 * onActivityResult, which stores the choice on the model and reloads from page 1.
 * onDefinitionPicked routes the pick by which extras the starting intent carries, and the
 * Companion builds those intents.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.presentation.base.BaseActivity;
import androidx.core.util.Pair;
import app.activity.browser.ActivityBrowserBuilder;
import app.activity.browser.model.ActivityBrowserModel;
import app.activity.browser.model.ActivityDefinitionCursorMapper;
import app.activity.browser.model.ActivityDefinitionItem;
import app.activity.browser.model.ActivityDefinitionRepository;
import app.activity.cardio.model.ActivityListItemViewHolderBuilder;
import app.activity.cardio.model.ItemListAdapter;
import app.analytics.event.ActivitySource;
import app.deeplink.ActivityNavigator;
import app.di.component.ActivityDependencies;
import app.fitness.units.Timestamp;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The activity browser: the addable definitions (50 a page, more as the list reaches its end), searched by the
 * filter it is handed or typed, with the equipment picked on the equipment filter; a tapped one goes to the planner for the way the browser was opened (a day's
 * flow, a plan instance's day, a workout's day), or, for the heart rate browser, back to its caller.
 */
public class ActivityBrowserActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public final ActivityBrowserModel model = new ActivityBrowserModel();
    public ItemListAdapter<ActivityDefinitionItem> adapter;
    public ActivityNavigator navigator;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * This is 0 while a page is loading or before the first page succeeds; otherwise it is the
     * number of the last page loaded. The scroll listener only asks for more when it is above 0.
     */
    public int loadedPage;
    /**
     * Set when a page returns fewer than 50 items, which stops further page requests until a
     * reload from page 1.
     */
    public boolean lastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_browser);
        ActivityComponent component = (ActivityComponent) ActivityDependencies.component(this);
        navigator = component.provideNavigator();
        // The repository, its cursor mapper and the mapper's thumbnail resolver are chained onto
        // the model here, before any page is requested.
        model.repository = new ActivityDefinitionRepository();
        model.repository.mapper = new ActivityDefinitionCursorMapper();
        model.repository.mapper.thumbnailResolver = component.imageLoader();
        Intent intent = getIntent();
        // With this flag set, a pick only returns the definition's id to the caller instead of
        // opening the planner.
        model.restrictToTypeCardio = intent.getBooleanExtra("extra_heart_rate_only", false);
        // A missing extra reads as 0, so the title only changes when a caller passed a resource
        // id.
        if (intent.getIntExtra("extra_title_res_id", 0) != 0) {
            setTitle(intent.getIntExtra("extra_title_res_id", 0));
        }
        ActivityListItemViewHolderBuilder<ActivityDefinitionItem> builder = new ActivityListItemViewHolderBuilder<>();
        builder.onItemClickedListener = this::onDefinitionPicked;
        adapter = new ItemListAdapter<>(builder);
        RecyclerView list = findViewById(R.id.browser_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads more only at the bottom of the list, once the previous load has finished
                // and more may exist. For example, after page 2 loads, loadedPage is 2, so page 3
                // is requested; loadPage sets loadedPage to 0 at once, so further scroll events
                // don't request page 3 again.
                if (!recyclerView.canScrollVertically(1) && !lastPage && loadedPage > 0) {
                    loadPage(loadedPage + 1);
                }
            }
        });
        findViewById(R.id.browser_equipment).setOnClickListener(v -> {
            app.navigation2.ActivityNavigator filters = new app.navigation2.ActivityNavigator();
            filters.activity = this;
            // The current key is handed to the filter screen together with the request.
            filters.openEquipmentFilter(model.equipmentKeyToFilter);
        });
        findViewById(R.id.browser_muscle_group).setOnClickListener(v -> {
            app.navigation2.ActivityNavigator filters = new app.navigation2.ActivityNavigator();
            filters.activity = this;
            filters.openMuscleFilter(model.muscleGroupFilter);
        });
        EditText search = findViewById(R.id.browser_search);
        // Only the flow intent carries a filter; without one, the field and the query both get
        // null. The text watcher is added after this setText, so the initial text does not trigger
        // a load of its own; the single first load is the one at the end of onCreate.
        search.setText(intent.getStringExtra("extra_filter"));
        model.setSearchQuery(intent.getStringExtra("extra_filter"));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts at page 1. loadPage drops the previous request, so results
                // of an older query cannot land after those of the newer one.
                model.setSearchQuery(s.toString());
                loadPage(1);
            }
        });
        loadPage(1);
    }

    /** Loads one page of definitions; page 1 replaces the list, later pages extend it. */
    public void loadPage(int page) {
        loadedPage = 0;
        // Unsubscribes any unfinished request, so only the latest page's results reach the
        // adapter.
        subscriptions.clear();
        subscriptions.add(model.getItemsForPage(page).subscribe(items -> {
            // Page 1 starts from an empty list; a later page copies the adapter's items and
            // appends to them. For example, 50 items shown plus 20 loaded gives 70.
            List<ActivityDefinitionItem> all = new ArrayList<>(page == 1 ? new ArrayList<>() : adapter.getItems());
            all.addAll(items);
            adapter.updateItems(all);
            // A short page ends paging: 20 items sets lastPage, while exactly 50 leaves it open.
            // If the following page then comes back empty, that also sets it.
            lastPage = items.size() < 50;
            loadedPage = page;
        }, error -> {
            // Stepping back to the last good page lets the next scroll to the bottom retry the
            // failed one. A failed page 1 leaves 0, so only a new search or filter loads again.
            loadedPage = page - 1;
            android.widget.Toast.makeText(this, R.string.error_something_wrong_try_again, android.widget.Toast.LENGTH_SHORT).show();
        }));
    }

    public void onDefinitionPicked(ActivityDefinitionItem item) {
        Intent intent = getIntent();
        long definitionId = item.activityDefinitionId;
        // The branches are tried in order: heart rate mode, plan instance, flow, then the workout
        // editor. Each matches the extras one of the Companion's intents puts.
        if (model.restrictToTypeCardio) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("extra_activity_definition_remote_id", definitionId));
            finish();
        } else if (intent.hasExtra("extra_plan_instance_first")) {
            navigator.openPlannerForPlanInstances(definitionId, (Timestamp) intent.getSerializableExtra("extra_timestamp"),
                    Pair.create((Long) intent.getSerializableExtra("extra_plan_instance_first"), (Long) intent.getSerializableExtra("extra_plan_instance_second")),
                    (Integer) intent.getSerializableExtra("extra_day_index"));
        } else if (intent.hasExtra("extra_activity_source")) {
            navigator.openPlannerForFlow((ActivitySource) intent.getSerializableExtra("extra_activity_source"), definitionId,
                    (Timestamp) intent.getSerializableExtra("extra_timestamp"));
        } else {
            // Opened from the workout editor: the workout's local id and its day.
            navigator.openPlannerWithParams(intent.getLongExtra("extra_timestamp", 0), definitionId, intent.getIntExtra("extra_day_index", 0));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The equipment filter (request 2) hands back the equipment picked.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            // The key filters every later load, and the button shows the picked equipment's name.
            model.equipmentKeyToFilter = data.getStringExtra("extra_equipment_key");
            ((android.widget.Button) findViewById(R.id.browser_equipment)).setText(data.getStringExtra("extra_equipment_name"));
            loadPage(1);
        }
        // The muscle group filter (request 3) hands back the group picked (none: all groups).
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            model.muscleGroupFilter = data.getStringExtra("extra_muscle_group_key");
            String name = data.getStringExtra("extra_muscle_group_name");
            ((android.widget.Button) findViewById(R.id.browser_muscle_group)).setText(name != null ? name : getString(R.string.activitysearch_filter_musclegroups_all));
            loadPage(1);
        }
        // The planner (request 4) stored the activity: the caller reloads.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            // The browser closes along with the result, so the user lands back on its caller.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends a pending page load, so its callback cannot touch the adapter or show a toast after
        // the screen is gone.
        subscriptions.clear();
        super.onDestroy();
    }

    public static final class Companion {

        public ActivityBrowserBuilder createBuilder(Context context) {
            return new ActivityBrowserBuilder(context);
        }
        /**
         * Both plan instance extras are left out when planInstance is null; the day index is put
         * even when it is null.
         */
        public Intent createPlanInstancesIntent(Context context, Timestamp timestamp, Pair<Long, Long> planInstance, Integer dayIndex) {
            Intent intent = new Intent(context, ActivityBrowserActivity.class);
            intent.putExtra("extra_timestamp", timestamp);
            if (planInstance != null) {
                intent.putExtra("extra_plan_instance_first", planInstance.first);
                intent.putExtra("extra_plan_instance_second", planInstance.second);
            }
            intent.putExtra("extra_day_index", dayIndex);
            return intent;
        }
        /**
         * The timestamp goes in as a long here, which is the type the workout editor branch of
         * onDefinitionPicked reads back.
         */
        public Intent createDateIntent(Context context, long timestamp, int dayIndex) {
            Intent intent = new Intent(context, ActivityBrowserActivity.class);
            intent.putExtra("extra_timestamp", timestamp);
            intent.putExtra("extra_day_index", dayIndex);
            return intent;
        }
        /**
         * The filter prefills both the search field and the model's query when the browser opens.
         */
        public Intent createFlowIntent(Context context, Timestamp timestamp, ActivitySource activitySource, String filter) {
            Intent intent = new Intent(context, ActivityBrowserActivity.class);
            intent.putExtra("extra_timestamp", timestamp);
            intent.putExtra("extra_activity_source", activitySource);
            intent.putExtra("extra_filter", filter);
            return intent;
        }
    }
}
