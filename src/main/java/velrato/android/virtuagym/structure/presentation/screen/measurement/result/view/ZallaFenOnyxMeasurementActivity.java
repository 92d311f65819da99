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
import velrato.android.virtuagym.structure.presentation.screen.measurement.result.model.ZallaFenOnyxMeasurementItem;
import measurement.result.model.MeasurementItemMapper;
import measurement.result.model.MeasurementResultState;
import measurement.result.model.MetricFetcher;
import velrato.android.virtuagym.structure.presentation.screen.measurement.result.presenter.ZallaFenOnyxMeasurementPresenter;
import velrato.android.library.zallafen.domain.model.onyx.response.ZallaFenOnyxMeasurement;

import velrato.android.common.structure.presentation.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import w1.a.b.b.g.e;

import com.google.gson.Gson;

@Metadata(bv = {1, 0, 3}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 %2\u00020\u0001:\u0001%B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0011\u001a\u00020\u0012J\b\u0010\u0013\u001a\u00020\u0014H\u0002J\b\u0010\u0015\u001a\u00020\u0014H\u0002J\b\u0010\u0016\u001a\u00020\u0014H\u0002J\b\u0010\u0017\u001a\u00020\u0014H\u0002J\u0012\u0010\u0018\u001a\u00020\u00142\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0016J\b\u0010\u001b\u001a\u00020\u0014H\u0014J\u000e\u0010\u001c\u001a\u00020\u00142\u0006\u0010\u001d\u001a\u00020\u001eJ\u0014\u0010\u001f\u001a\u00020\u00142\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\"0!J\u000e\u0010#\u001a\u00020\u00142\u0006\u0010$\u001a\u00020\u001eR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0005\u001a\u00020\u00068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006&", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/measurement/result/view/ZallaFenOnyxMeasurementActivity;", "Ldigifit/android/common/structure/presentation/base/BaseActivity;", "()V", "adapter", "Ldigifit/android/virtuagym/structure/presentation/screen/measurement/result/view/ZallaFenOnyxMeasurementAdapter;", "presenter", "Ldigifit/android/virtuagym/structure/presentation/screen/measurement/result/presenter/ZallaFenOnyxMeasurementPresenter;", "getPresenter", "()Ldigifit/android/virtuagym/structure/presentation/screen/measurement/result/presenter/ZallaFenOnyxMeasurementPresenter;", "setPresenter", "(Ldigifit/android/virtuagym/structure/presentation/screen/measurement/result/presenter/ZallaFenOnyxMeasurementPresenter;)V", "userDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails", "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails", "(Ldigifit/android/common/structure/domain/UserDetails;)V", "getMeasurement", "Ldigifit/android/library/zallafen/domain/model/onyx/response/ZallaFenOnyxMeasurement;", "initMeasurementList", "", "initNavigationBar", "initSaveButton", "initToolbar", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onPause", "setImage", "detailImageResId", "", "setMeasurementItems", "measurementItems", "", "Ldigifit/android/virtuagym/structure/presentation/screen/measurement/result/model/ZallaFenOnyxMeasurementItem;", "setSaveButtonColor", "color", "Companion", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ZallaFenOnyxMeasurementActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;
    public ZallaFenOnyxMeasurementAdapter adapter;
    public ZallaFenOnyxMeasurementPresenter presenter;
    public UserDetails userDetails;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Intent createIntent(Context context, ZallaFenOnyxMeasurement measurement) {
            Intent intent = new Intent(context, ZallaFenOnyxMeasurementActivity.class);
            intent.putExtra("extra_measurement", new Gson().toJson(measurement));
            return intent;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_measurement_list);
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
        measurementItemMapper.metricValueFormatter = metricValueFormatter;
        measurementItemMapper.definitionStore = createActivityComponent.metricDefinitionStore();
        measurementResultState.itemMapper = measurementItemMapper;
        measurementResultState.measurementResult = createActivityComponent.measurementResult();
        measurementResultState.measurementStore = createActivityComponent.measurementStore();
        measurementResultPresenter.state = measurementResultState;
        Colored onyxAccent = createActivityComponent.applicationComponent.onyxAccent();
        e.a(onyxAccent, "Cannot return null from a non-@Nullable component method");
        measurementResultPresenter.settings = onyxAccent;
        measurementResultPresenter.navigator = createActivityComponent.navigator();
        this.presenter = measurementResultPresenter;
        this.userDetails = createActivityComponent.userDetails();
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle((int) R.string.new_data_received);
        displayCancel((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.screen_container);
        setNonGestureBarColor(R.color.navigation_transparency_light, constraintLayout);
        this.adapter = new ZallaFenOnyxMeasurementAdapter();
        initMeasurementList();
        initSaveButton();
        UserDetails userProfile = this.userDetails;
        if (!userProfile.hasAccess()) {
            Button button = (Button) _$_findCachedViewById(ViewIds.device_measurement_save);
            ViewUtils.disable(button);
        }
        ZallaFenOnyxMeasurementPresenter measurementResultPresenter2 = this.presenter;
        measurementResultPresenter2.view = this;
        MeasurementResultState state = measurementResultPresenter2.state;
        ZallaFenOnyxMeasurement measurement = measurementResultPresenter2.view.getMeasurement();
        SyveVio[] meltaTo = new SyveVio[11];
        meltaTo[0] = state.metricFetcher.getWeight(measurement);
        meltaTo[1] = state.metricFetcher.getBmi(measurement);
        meltaTo[2] = state.metricFetcher.getFatPercentage(measurement);
        meltaTo[3] = state.metricFetcher.getMusclePercentage(measurement);
        meltaTo[4] = state.metricFetcher.getWaterPercentage(measurement);
        meltaTo[5] = state.metricFetcher.getBoneMass(measurement);
        meltaTo[6] = state.metricFetcher.getVisceralFat(measurement);
        meltaTo[7] = state.metricFetcher.getBasalMetabolicRate(measurement);
        meltaTo[8] = state.metricFetcher.getMetabolicAge(measurement);
        meltaTo[9] = state.metricFetcher.getProteinPercentage(measurement);
        meltaTo[10] = state.metricFetcher.getSubcutaneousFat(measurement);
        state.meltaTo = Arrays.asList(meltaTo);
        measurementResultPresenter2.view.setImage(measurementResultPresenter2.state.measurementResult.getDetailImageResId());
        MeasurementResultState currentState = measurementResultPresenter2.state;
        List<ZallaFenOnyxMeasurementItem> items = currentState.itemMapper.map(currentState.meltaTo);
        // Only items of the supported metric types are shown
        List<ZallaFenOnyxMeasurementItem> visibleItems = new ArrayList<>();
        for (int index = 0; index < items.size(); index++) {
            ZallaFenOnyxMeasurementItem item = items.get(index);
            if (ZallaFenOnyxMeasurementPresenter.SUPPORTED_TYPES.contains(item.type)) {
                visibleItems.add(item);
            }
        }
        measurementResultPresenter2.view.setMeasurementItems(visibleItems);
        measurementResultPresenter2.view.setSaveButtonColor(measurementResultPresenter2.settings.getColor());
    }

    public final ZallaFenOnyxMeasurement getMeasurement() {
        String stringExtra = getIntent().getStringExtra("extra_measurement");
        Object measurement = new Gson().fromJson(stringExtra, ZallaFenOnyxMeasurement.class);
        return (ZallaFenOnyxMeasurement) measurement;
    }

    @SuppressWarnings("unchecked")
    public final void setMeasurementItems(List<? extends ZallaFenOnyxMeasurementItem> list) {
        ZallaFenOnyxMeasurementAdapter measurementListAdapter = this.adapter;
        measurementListAdapter.items = (List<ZallaFenOnyxMeasurementItem>) list;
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.device_measurement_list);
        ZallaFenOnyxMeasurementAdapter measurementListAdapter = this.adapter;
        recyclerView2.setAdapter(measurementListAdapter);
    }

    private final void initSaveButton() {
        Button button = (Button) _$_findCachedViewById(ViewIds.device_measurement_save);
        button.setOnClickListener(new SaveButtonClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        ZallaFenOnyxMeasurementPresenter measurementResultPresenter = this.presenter;
        measurementResultPresenter.subscriptions.a();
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
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
