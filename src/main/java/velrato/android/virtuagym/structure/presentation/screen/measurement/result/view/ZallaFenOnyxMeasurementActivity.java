/*
 * Shows the result of a body measurement and lets the user save it; the measurement arrives in the
 * intent as JSON. onCreate builds the presenter, its state, the metric fetcher and the item mapper
 * from the activity component, then sets up the toolbar, the list and the save button. For
 * non-premium users it disables saving. It then loads the data: it parses the measurement, fetches
 * eleven metrics into state.items, maps them to display items, keeps only the supported types and
 * passes them to the adapter. It also sets the image and the save button color. onPause clears the
 * presenter's subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.measurement.result.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.ryu.R;

import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import app.syvevio.data.SyveVio;
import velrato.android.common.structure.domain.UserDetails;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.progress.detail.model.MetricValueFormatter;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import measurement.result.model.MeasurementItem;
import measurement.result.view.MeasurementListAdapter;
import measurement.result.view.MeasurementResultClickListener;
import measurement.result.model.MeasurementItemMapper;
import measurement.result.model.MeasurementResultState;
import measurement.result.model.MetricFetcher;
import velrato.android.virtuagym.structure.presentation.screen.measurement.result.presenter.ZallaFenOnyxMeasurementPresenter;
import onyx.metrics.MeltaTo;

import velrato.android.common.structure.presentation.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class ZallaFenOnyxMeasurementActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps each view id to its View, created on first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Created in onCreate before initMeasurementList attaches it to the list.
     */
    public MeasurementListAdapter adapter;
    public ZallaFenOnyxMeasurementPresenter presenter;
    /**
     * Read in onCreate to decide whether saving is allowed.
     */
    public UserDetails userDetails;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Gson turns the measurement into JSON text, so the object needs no Parcelable support;
         * getMeasurement parses it back.
         */
        public final Intent createIntent(Context context, MeltaTo measurement) {
            Intent intent = new Intent(context, ZallaFenOnyxMeasurementActivity.class);
            intent.putExtra("extra_measurement", new Gson().toJson(measurement));
            return intent;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_measurement_list);
        // Every collaborator is built by hand and wired by field assignment; the result presenter
        // holds the state, the accent color and the navigator.
        ActivityComponent createActivityComponent = (ActivityComponent) DependencyFactory.createActivityComponent(this);
        ZallaFenOnyxMeasurementPresenter measurementResultPresenter = new ZallaFenOnyxMeasurementPresenter();
        MeasurementResultState measurementResultState = new MeasurementResultState();
        MetricFetcher metricFetcher = new MetricFetcher();
        metricFetcher.repository = createActivityComponent.userStatsCache();
        measurementResultState.metricFetcher = metricFetcher;
        MeasurementItemMapper measurementItemMapper = new MeasurementItemMapper();
        MetricValueFormatter metricValueFormatter = new MetricValueFormatter();
        metricValueFormatter.durationFormatter = createActivityComponent.durationFormatter();
        metricValueFormatter.metricCalculator = createActivityComponent.metricCalculator();
        // The value formatter is stored in the mapper's definitionRepository field.
        measurementItemMapper.definitionRepository = metricValueFormatter;
        measurementItemMapper.definitionStore = createActivityComponent.metricDefinitionStore();
        measurementResultState.itemMapper = measurementItemMapper;
        measurementResultState.measurementResult = createActivityComponent.measurementResult();
        measurementResultState.measurementStore = createActivityComponent.measurementStore();
        measurementResultPresenter.state = measurementResultState;
        Colored onyxAccent = createActivityComponent.applicationComponent.onyxAccent();
        // Throws a NullPointerException with this message if the component returns no accent,
        // instead of failing later when getColor is called.
        Preconditions.checkNotNull(onyxAccent, "Cannot return null from a non-@Nullable component method");
        measurementResultPresenter.settings = onyxAccent;
        measurementResultPresenter.syncManager = createActivityComponent.navigator();
        this.presenter = measurementResultPresenter;
        this.userDetails = createActivityComponent.userDetails();
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar is not null here, because the toolbar was installed as the action
        // bar on the line above.
        supportActionBar.setTitle((int) R.string.new_data_received);
        displayCancel((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.screen_container);
        setNonGestureBarColor(R.color.navigation_transparency_light, constraintLayout);
        this.adapter = new MeasurementListAdapter();
        initMeasurementList();
        initSaveButton();
        UserDetails userProfile = this.userDetails;
        // Non-premium users still see the list, but the save button is disabled; its click
        // listener stays attached.
        if (!userProfile.isPremium()) {
            Button button = (Button) _$_findCachedViewById(ViewIds.device_measurement_save);
            ViewUtils.disable(button);
        }
        ZallaFenOnyxMeasurementPresenter measurementResultPresenter2 = this.presenter;
        // The view must be set before the next lines, because the measurement is read through
        // view.getMeasurement.
        measurementResultPresenter2.view = this;
        MeasurementResultState state = measurementResultPresenter2.state;
        MeltaTo measurement = measurementResultPresenter2.view.getMeasurement();
        // Uses eleven fixed slots, indices 0 to 10, in the order shown. Some slots use a dedicated
        // fetcher; others call fetchMetric with a key and one raw field of the measurement, such
        // as "bmi" with measurement.bmi.
        SyveVio[] meltaTo = new SyveVio[11];
        meltaTo[0] = state.metricFetcher.fetchWeight(measurement);
        meltaTo[1] = state.metricFetcher.fetchMetric("bmi", measurement.bmi);
        meltaTo[2] = state.metricFetcher.fetchFat(measurement);
        meltaTo[3] = state.metricFetcher.fetchMusclePercent(measurement);
        meltaTo[4] = state.metricFetcher.fetchBodyWater(measurement);
        meltaTo[5] = state.metricFetcher.fetchBoneMass(measurement);
        meltaTo[6] = state.metricFetcher.fetchVisceralFat(measurement);
        meltaTo[7] = state.metricFetcher.fetchMetric("metabolicrate", measurement.metabolicRate);
        meltaTo[8] = state.metricFetcher.fetchMetric("metabolic_age", measurement.bodyAge);
        meltaTo[9] = state.metricFetcher.fetchFatFreeMass(measurement);
        meltaTo[10] = state.metricFetcher.fetchFatMass(measurement);
        // Arrays.asList wraps the array as a fixed-size list and does not copy it.
        state.items = Arrays.asList(meltaTo);
        // The header image resource comes from the injected measurementResult.
        measurementResultPresenter2.view.setImage(measurementResultPresenter2.state.measurementResult.getDetailResId());
        MeasurementResultState currentState = measurementResultPresenter2.state;
        List<MeasurementItem> items = currentState.itemMapper.toMeasurementItems(currentState.items);
        // Only items of the supported metric types are shown
        List<MeasurementItem> visibleItems = new ArrayList<>();
        // Items whose unit is not in SUPPORTED_TYPES are dropped; for example, if the mapper
        // returns 11 items and two of them have units outside the set, 9 reach the adapter.
        for (int index = 0; index < items.size(); index++) {
            MeasurementItem item = items.get(index);
            if (ZallaFenOnyxMeasurementPresenter.SUPPORTED_TYPES.contains(item.unit)) {
                visibleItems.add(item);
            }
        }
        measurementResultPresenter2.view.setMeasurementItems(visibleItems);
        // The color comes from the accent injected as settings in onCreate.
        measurementResultPresenter2.view.setSaveButtonColor(measurementResultPresenter2.settings.getColor());
    }

    public final MeltaTo getMeasurement() {
        String stringExtra = getIntent().getStringExtra("extra_measurement");
        // Parses the JSON written by createIntent back into a MeltaTo with a new Gson instance.
        Object measurement = new Gson().fromJson(stringExtra, MeltaTo.class);
        return (MeltaTo) measurement;
    }

    @SuppressWarnings("unchecked")
    public final void setMeasurementItems(List<? extends MeasurementItem> list) {
        MeasurementListAdapter measurementListAdapter = this.adapter;
        // The adapter keeps the given list itself, with an unchecked cast, and
        // notifyDataSetChanged redraws every row.
        measurementListAdapter.items = (List<MeasurementItem>) list;
        measurementListAdapter.notifyDataSetChanged();
    }

    public final void setSaveButtonColor(int i) {
        ((Button) _$_findCachedViewById(ViewIds.device_measurement_save)).setBackgroundColor(i);
    }

    public final void setImage(int i) {
        ((ImageView) _$_findCachedViewById(ViewIds.image)).setImageResource(i);
    }

    private final void initMeasurementList() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.device_measurement_list);
        // The layout manager is set before the adapter, so the RecyclerView can lay out rows once
        // it has data.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.device_measurement_list);
        MeasurementListAdapter measurementListAdapter = this.adapter;
        recyclerView2.setAdapter(measurementListAdapter);
    }

    private final void initSaveButton() {
        Button button = (Button) _$_findCachedViewById(ViewIds.device_measurement_save);
        // The click listener gets this activity, so the save action can reach the presenter
        // through getPresenter.
        button.setOnClickListener(new MeasurementResultClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        ZallaFenOnyxMeasurementPresenter measurementResultPresenter = this.presenter;
        // Clearing keeps the presenter's CompositeSubscription usable if the screen resumes.
        measurementResultPresenter.subscriptions.clear();
    }

    public final ZallaFenOnyxMeasurementPresenter getPresenter() {
        ZallaFenOnyxMeasurementPresenter measurementResultPresenter = this.presenter;
        return measurementResultPresenter;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The cache map is created on first use.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached null cannot be told apart from a miss, so a view that is not found is looked up
        // again on each call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
