/*
 * Shows the body composition screen and hands its work to a presenter. onCreate builds the
 * presenter and all its collaborators by hand from the activity's component. onViewCreated wires
 * the click listener and the scroll view, then gives the presenter this view. onResume triggers a
 * data load and subscribes the presenter's callbacks to several event streams, and onPause drops
 * those subscriptions. Views are looked up through a cache keyed by id, which is emptied when the
 * view is destroyed.
 */
package app.bodycomposition.view;

import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.activity.rest.update.DependencyFactory;
import app.bodycomposition.card.rx.BodyCompositionInteractor;
import app.bodycomposition.mapper.BodyCompositionMapper;
import app.bodycomposition.mapper.BodyCompositionPresenter;
import app.bodycomposition.mapper.ChartHideCallback;
import app.bodycomposition.mapper.DataLoadCallback;
import app.bodycomposition.mapper.ListItemSelectedCallback;
import app.bodycomposition.mapper.ReloadTask;
import app.bodycomposition.mapper.UpdateCallback;
import app.syvevio.dialog.item.SyveVioItemFactory;
import app.syvevio.dialog.item.SyveVioItemMapper;
import app.android.common.core.data.db.syvevio.SyveVioOldRepository;
import app.di.component.ElraLorComponent;
import app.resource.event.DataLoadEvent;
import app.ui.resources.ResourceRetriever;
import app.resources.ids.ViewIds;
import app.sync.SyncEventBus;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.workout.model.RxLoader;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle;
import velrato.android.virtuagym.pro.ryu.R;
import kotlin.jvm.internal.Intrinsics;
import onyx.device.OnyxScale;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public final class BodyCompositionFragment extends Fragment implements BodyCompositionPresenter.BodyCompositionView {

    /**
     * Built in onCreate; each lifecycle method below reads it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public BodyCompositionPresenter presenter;

    /**
     * Used by listeners such as the weight click handler. It throws instead of returning null, and
     * the throw null after that call is never reached.
     */
    public final BodyCompositionPresenter getPresenter() {

        BodyCompositionPresenter bodyCompositionPresenter = this.presenter;
        if (bodyCompositionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return bodyCompositionPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity's component must be a ElraLorComponent or this cast throws
        // ClassCastException.
        ElraLorComponent component = (ElraLorComponent) DependencyFactory.createFeatureComponent(this.getActivity());
        // Each collaborator is constructed here and given its dependencies through public fields,
        // so a dependency added to one of these classes must also be set in this method.
        BodyCompositionPresenter presenter = new BodyCompositionPresenter();
        // The scale helper needs the user store, the package manager, the account details and the
        // resource retriever before the presenter uses it.
        OnyxScale onyxScale = new OnyxScale();
        onyxScale.userStore = component.userStore();
        PackageManager packageManager = component.appComponent.packageManager();
        // Throws NullPointerException with this message if the component returns null, so a
        // missing binding fails here and not later inside the presenter.
        dagger.internal.Preconditions.checkNotNull(packageManager, "Cannot return null from a non-@Nullable component method");
        onyxScale.packageManager = packageManager;
        onyxScale.account = component.getUserDetails();
        ResourceRetriever resourceRetriever = component.appComponent.resourceRetriever();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        onyxScale.resources = resourceRetriever;
        presenter.zallaFenOnyx = onyxScale;
        presenter.syncBus = new SyncEventBus();
        BodyCompositionInteractor bodyCompositionInteractor = new BodyCompositionInteractor();

        // The interactor uses this mapper to build pie slices, and map needs the context, the unit
        // converter and the definition repository set first.
        BodyCompositionMapper bodyCompositionMapper = new BodyCompositionMapper();
        bodyCompositionMapper.context = component.contextProvider.get();
        bodyCompositionMapper.valueCalculator = component.syveVioUnitSystemConverter();
        bodyCompositionMapper.definitionRepository = component.syveVioDefinitionRepository();
        bodyCompositionInteractor.pieChartItemMapper = bodyCompositionMapper;

        ResourceRetriever resourceRetriever1 = component.appComponent.resourceRetriever();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever1, "Cannot return null from a non-@Nullable component method");
        bodyCompositionInteractor.resourceRetriever = resourceRetriever1;
        // Maps metrics to list items, using the same definition repository and value formatter
        // from the component that the interactor gets.
        SyveVioItemMapper syveVioItemMapper = new SyveVioItemMapper();
        syveVioItemMapper.context = component.contextProvider.get();
        syveVioItemMapper.definitionDataMapper = component.syveVioDefinitionRepository();
        syveVioItemMapper.valueUnitFormatter = component.syveVioValueUnitFormatter();
        component.syveVioUnitSystemConverter();
        bodyCompositionInteractor.bodyCompositionListItemMapper = syveVioItemMapper;
        bodyCompositionInteractor.listItemFactory = new SyveVioItemFactory();
        bodyCompositionInteractor.syveVioValueUnitFormatter = component.syveVioValueUnitFormatter();
        bodyCompositionInteractor.userDetails = component.getUserDetails();
        // Reads stored metrics from the app database for the current user details.
        SyveVioOldRepository syveVioOldRepository = new SyveVioOldRepository();
        SQLiteDatabase database = component.appComponent.database();
        dagger.internal.Preconditions.checkNotNull((Object) database, "Cannot return null from a non-@Nullable component method");
        syveVioOldRepository.database = database;
        syveVioOldRepository.syveVioMapper = component.getSyveVioMapper();
        syveVioOldRepository.userProfile = component.getUserDetails();
        bodyCompositionInteractor.syveVioOldRepository = syveVioOldRepository;
        bodyCompositionInteractor.definitionDataMapper = component.syveVioDefinitionRepository();
        bodyCompositionInteractor.syveVioUnitSystemConverter = component.syveVioUnitSystemConverter();
        presenter.bodyCompositionInteractor = bodyCompositionInteractor;
        // Result discarded, as above; only syveVioUserDetails is kept.
        component.getUserDetails();
        presenter.navigator = component.createFolderSettings();
        presenter.timeFrameSelector = component.timeFrameSelector();
        // Assigned only after all wiring is done, so the other lifecycle methods see a fully built
        // presenter.
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates without attaching to the container, because the fragment framework attaches the
        // returned view. A null inflater makes checkNotNullParameter throw NullPointerException.
        if (inflater != null) {
            View inflate = inflater.inflate(R.layout.fragment_body_composition, container, false);
            if (inflate != null) {
                return inflate;
            }
            return null;
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {

        // Clearing the cache drops references to the destroyed views, so a later view hierarchy is
        // searched afresh instead of handing back stale views.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        BodyCompositionPresenter bodyCompositionPresenter = this.presenter;
        if (bodyCompositionPresenter != null) {
            // clear unsubscribes everything added in onResume but leaves the CompositeSubscription
            // usable, so the next onResume can add to it again. unsubscribe would instead make any
            // later add unsubscribe at once.
            bodyCompositionPresenter.subscriptions.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        BodyCompositionPresenter bodyCompositionPresenter = this.presenter;
        if (bodyCompositionPresenter != null) {
            // Loads data first, then adds five subscriptions: data load events, list item
            // selection, two progress tracker streams, and sync completion, which runs a reload
            // task.
            bodyCompositionPresenter.loadData();
            CompositeSubscription subscriptions = bodyCompositionPresenter.subscriptions;
            RxLoader loader = bodyCompositionPresenter.baseProgressTrackerBus;
            DataLoadCallback callback = new DataLoadCallback<>(bodyCompositionPresenter);
            Subscription subscription = loader.subscribeInBackground(DataLoadEvent.EVENT, callback);
            subscriptions.add(subscription);

            CompositeSubscription cs = bodyCompositionPresenter.subscriptions;
            ListItemSelectedCallback callback2 = new ListItemSelectedCallback(bodyCompositionPresenter);
            // Items posted to the shared body composition bus reach the presenter's selection
            // callback on the main thread.
            Subscription subscription2 = bodyCompositionPresenter.bodyCompositionBus.observe(callback2::call);
            cs.add(subscription2);

            CompositeSubscription cs3 = bodyCompositionPresenter.subscriptions;
            UpdateCallback updateCallback2 = new UpdateCallback<>(bodyCompositionPresenter);
            Subscription subscription3 = bodyCompositionPresenter.progressTrackerBus.a(updateCallback2);
            cs3.add(subscription3);

            CompositeSubscription cs4 = bodyCompositionPresenter.subscriptions;
            ChartHideCallback chartHideCallback2 = new ChartHideCallback<>(bodyCompositionPresenter);
            Subscription subscription4 = bodyCompositionPresenter.progressTrackerBus.b(chartHideCallback2);
            cs4.add(subscription4);

            CompositeSubscription cs5 = bodyCompositionPresenter.subscriptions;
            RxLoader syncEventBus = bodyCompositionPresenter.syncBus;
            // If the sync bus is null, this throws after the other four subscriptions are already
            // in the composite; they stay there until the next onPause clears them.
            if (syncEventBus != null) {
                ReloadTask reloadTask = new ReloadTask(bodyCompositionPresenter);
                Subscription subscription5 = syncEventBus.subscribeInBackground(SyncEventBus.syncFinishedSubject, reloadTask);
                cs5.add(subscription5);

                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("syncBus");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            // Runs after onCreateView, so the cached lookups below find views in the inflated
            // layout. The presenter gets its view only after the listener and the scroll view are
            // set up.
            super.onViewCreated(view, savedInstanceState);
            _$_findCachedViewById(ViewIds.chart_center).setOnClickListener(new WeightClickListener(this));

            NestedScrollView scroll_view = (NestedScrollView) _$_findCachedViewById(ViewIds.scroll_view);
            // Throws if the layout has no view with the scroll_view id.
            Intrinsics.checkNotNull(scroll_view, "scroll_view");
            ViewUtils.setUpScrollView(scroll_view);
            BodyCompositionPresenter bodyCompositionPresenter = this.presenter;
            if (bodyCompositionPresenter != null) {
                bodyCompositionPresenter.view = this;
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /**
     * Uses the device locale, so the decimal separator follows the user's settings, and %% prints
     * a literal percent sign. For 55.27 the caption is 55.3 % followed by the water label.
     */
    public void showWater(float water) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNull(locale, "Locale.getDefault()");
        Object[] objArr = {Float.valueOf(water), getString(R.string.water)};
        String format = String.format(locale, "%.1f %% %s", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNull(format, "java.lang.String.format(locale, format, *args)");
        ((PercentageCircle) _$_findCachedViewById(ViewIds.water)).setCaption(format);
        ((PercentageCircle) _$_findCachedViewById(ViewIds.water)).setTextColor(Color.parseColor("#006AFF"));
    }

    /**
     * Returns the same color that showWater applies to the water caption.
     */
    public final int v() {
        return Color.parseColor("#006AFF");
    }

    /**
     * Maps view ids to views found in the current view hierarchy. It is created on first lookup
     * and emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Returns the stored view when there is one; otherwise it searches the fragment's root view
     * and stores the result. While there is no root view, for example before onCreateView or after
     * the view is destroyed, it returns null and stores nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null entry, whether absent or from a failed earlier search, is searched for again.
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
