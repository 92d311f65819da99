/*
 * Holds static factory helpers. Two provider methods take values from a StrategyFactory and reject
 * null. Three methods build component implementations from the app component and a view or
 * activity, and the first two of these cache the app component in a static field. One helper
 * flattens list items into diary day items.
 */
package app.zallafen.go.device;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.linked.LinkedActivitiesListItem;
import app.device.sync.SyncManager;
import app.di.activity.AppComponent;
import app.di.component2.ActivityComponent;
import app.di.component2.ContextComponentImpl;
import app.di.component2.FragmentComponent;
import app.di.component2.ServiceComponent;
import app.di.component2.StorageComponentImpl;
import app.di.component2.SyncComponentImpl;
import app.di.provide.ActivityHolder;
import app.di.provide.ContextHolder;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.session.strategy.StrategyFactory;
import app.ui.dialog.setting.CollectionUtils;
import app.ui.adapter.ListItem;
import device.model.DeviceModel;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

/**
 * The static appComponent field is shared by every caller in the process. It is filled on first
 * use by the first two component builders.
 */
public final class ZallaFenGoComponents implements z1.c.b<HeartRateController> {
    public static AppComponent appComponent;

    public static DeviceModel.DeviceType provideDeviceType(StrategyFactory policy) {
        DeviceModel.DeviceType deviceType = policy.getStage();
        // A null stage throws a NullPointerException with this message instead of being returned.
        dagger.internal.Preconditions.checkNotNull(deviceType, "Cannot return null from a non-@Nullable @Provides method");
        return deviceType;
    }

    public static SyncManager provideDeviceNavigation(StrategyFactory policy) {
        SyncManager syncManager = policy.createPolicy();
        dagger.internal.Preconditions.checkNotNull(syncManager, "Cannot return null from a non-@Nullable @Provides method");
        return syncManager;
    }

    /**
     * Collects the diary day items held by each list item. For a list holding diary item A, a
     * linked item with activities B and C, and any other item, the result holds A, B and C.
     */
    public static final List<ActivityDiaryDayItem> toDiaryItems(List<? extends ListItem> list) {
        ArrayList arrayList = new ArrayList<>();
        for (ListItem next : list) {
            Iterable iterable;
            if (next instanceof ActivityDiaryDayItem) {
                iterable = CollectionUtils.wrapItem(next);
            } else if (next instanceof LinkedActivitiesListItem) {
                iterable = ((LinkedActivitiesListItem) next).activities;
            } else {
                iterable = EmptyList.INSTANCE;
            }

            CollectionUtils.addAll(arrayList, iterable);
        }
        return arrayList;
    }

    public static FragmentComponent createViewComponent(View view) {
        // The component is looked up only while the cache is empty. Once found, later calls reuse
        // it.
        if (appComponent == null) {
            appComponent = ViewUtils.getAppComponent();
        }
        AppComponent component = appComponent;
        // When the lookup still yields null, a bare NullPointerException is thrown and nothing is
        // cached.
        if (component == null) {
            throw new NullPointerException();
        }
        ContextHolder module3 = new ContextHolder(view);
        dagger.internal.Preconditions.checkBuilderRequirement(module3, ContextHolder.class);
        dagger.internal.Preconditions.checkBuilderRequirement(component, AppComponent.class);
        return new SyncComponentImpl(module3, component, null);
    }

    public static ActivityComponent createFragmentComponent(FragmentActivity fragmentActivity) {
        if (appComponent == null) {
            appComponent = ViewUtils.getAppComponent();
        }
        AppComponent component = appComponent;
        if (component == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkBuilderRequirement(component, AppComponent.class);
        return new ContextComponentImpl(component, null);
    }

    public static ServiceComponent createActivityComponent(FragmentActivity modelActivity) {
        // This method fetches the component on every call. It neither reads nor fills the static
        // cache.
        AppComponent appComponent = ViewUtils.getAppComponent();
        if (appComponent == null) {
            throw new NullPointerException();
        } else {
            ActivityHolder module = new ActivityHolder(modelActivity);
            dagger.internal.Preconditions.checkBuilderRequirement(module, ActivityHolder.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new StorageComponentImpl( module,  appComponent, null);
        }
    }
}
