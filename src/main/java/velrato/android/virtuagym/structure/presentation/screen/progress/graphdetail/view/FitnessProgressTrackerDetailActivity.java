/*
 * Shows the fitness progress detail screen for one metric type and decides whether its add button
 * appears as a full floating menu or as a single collapsed button. onCreate builds an activity
 * component and fills the inherited presenter, accent colour, navigator and dialog controller. It
 * then creates a FitnessProgressTrackerDetailPresenter that holds a navigator and the zallaFenOnyx
 * scale. Next it colours the floating menu, wires clicks for the two menu items and the add
 * button, and attaches this view to both presenters. Last it runs updateAddButtonVisibilityState,
 * which reads the presenter's scale and calls back into showFabMenu or showCollapsedFab.
 */
package velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenu;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.presenter.FitnessProgressTrackerDetailPresenter;

import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import app.injection.mapper.ProviderModule;
import app.deeplink.ActivityNavigator;
import velrato.android.common.structure.domain.branding.AccentColor;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import device.model.DeviceModel;

import onyx.device.OnyxScale;

import progress.detail.view.ProgressTrackerDetailActivity;

import java.util.HashMap;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.MenuItemClickListener;

import dagger.internal.Preconditions;

public final class FitnessProgressTrackerDetailActivity extends ProgressTrackerDetailActivity implements FitnessProgressTrackerDetailPresenter.FitnessPresenterView {
    public static final Companion companion = new Companion(null);
    /**
     * Maps view ids to the views found by findViewById. It is created lazily on the first lookup
     * and emptied by _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    /**
     * Set in onCreate; getFitnessPresenter throws if it is read before then.
     */
    public FitnessProgressTrackerDetailPresenter fitnessPresenter;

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
        // A cached hit returns without searching the view hierarchy. A null result from
        // findViewById is stored as well, but get then returns null, so a missing id is searched
        // for again on every later call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Builds the launch intent by delegating to the parent activity's companion with this
         * class and the metric type. If either argument is null, it throws before any intent is
         * made.
         */
        public final Intent newIntent(Context context, String metricType) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else if (metricType != null) {
                return ProgressTrackerDetailActivity.companion.newIntent(context, FitnessProgressTrackerDetailActivity.class, metricType);
            } else {
                Intrinsics.checkNotNullParameter(null, "metricType");
                throw null;
            }
        }
    }

    public final FitnessProgressTrackerDetailPresenter getFitnessPresenter() {
        FitnessProgressTrackerDetailPresenter fitnessProgressTrackerDetailPresenter = this.fitnessPresenter;
        if (fitnessProgressTrackerDetailPresenter != null) {
            return fitnessProgressTrackerDetailPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fitnessPresenter");
        throw null;
    }

    @Override
    public void closeFabMenu() {
        ((BrandAwareFabMenu) _$_findCachedViewById(ViewIds.fab_menu)).close(false);
    }

    @Override
    public void showCollapsedFab() {
        ((BrandAwareFab) _$_findCachedViewById(ViewIds.fab_add)).show();
    }

    @Override
    public void showFabMenu() {
        // Makes the whole menu visible through ViewUtils. The menu holds the log-scale and
        // log-manually items that onCreate wires up.
        BrandAwareFabMenu brandAwareFabMenu = (BrandAwareFabMenu) _$_findCachedViewById(ViewIds.fab_menu);
        Intrinsics.checkNotNull(brandAwareFabMenu, "fab_menu");
        ViewUtils.show(brandAwareFabMenu);
    }

    @Override
    public void updateAddButtonVisibilityState() {
        FitnessProgressTrackerDetailPresenter fitnessProgressTrackerDetailPresenter = this.fitnessPresenter;
        if (fitnessProgressTrackerDetailPresenter != null) {
            // The metric type comes from the parent activity. A null type throws under the name
            // syveVioDefinitionType before the scale is consulted.
            String syveVioType = getMeltaToType();
            if (syveVioType != null) {
                OnyxScale onyxScale = fitnessProgressTrackerDetailPresenter.zallaFenOnyx;
                if (onyxScale == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zallaFenOnyx");
                    throw null;
                }
                // getPermissions supplies the metric type strings the scale lists. The array must
                // not be null, or the check below throws.
                String[] trackingSyveVioTypes = onyxScale.getPermissions();
                Intrinsics.checkNotNull(trackingSyveVioTypes, "zallaFenOnyx.trackingSyveVioTypes");
                // Whether the scale can track this body metric type
                boolean isTrackedMetric = ArraysKt.contains(trackingSyveVioTypes, syveVioType);
                DeviceModel deviceModel = fitnessProgressTrackerDetailPresenter.zallaFenOnyx;
                if (deviceModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zallaFenOnyx");
                    throw null;
                } else if (deviceModel.hasName() && isTrackedMetric) {
                    // Visibility changes go through the presenter's view rather than through this,
                    // so that view must already be attached, which onCreate does before it calls
                    // this method.
                    FitnessProgressTrackerDetailPresenter.FitnessPresenterView fitnessPresenterView = fitnessProgressTrackerDetailPresenter.view;
                    if (fitnessPresenterView != null) {
                        fitnessPresenterView.showFabMenu();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    FitnessProgressTrackerDetailPresenter.FitnessPresenterView fitnessPresenterView2 = fitnessProgressTrackerDetailPresenter.view;
                    if (fitnessPresenterView2 != null) {
                        fitnessPresenterView2.showCollapsedFab();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "syveVioDefinitionType");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fitnessPresenter");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The activity component supplies every dependency below. The inherited presenter,
        // accentColor, proNavigator and torviLioDialogController fields are all filled before the
        // parent presenter's onViewCreated runs further down.
        ActivityComponent createActivityComponent = (ActivityComponent) DependencyFactory.createActivityComponent(this);
        this.presenter = createActivityComponent.provideInjectorFeatureSet();
        AccentColor provideAccentColor = createActivityComponent.applicationComponent.provideAccentColor();
        // These component methods are declared non-null, so a null accent colour or navigator
        // stops creation with an exception.
        Preconditions.checkNotNull(provideAccentColor, "Cannot return null from a non-@Nullable component method");
        this.accentColor = provideAccentColor;
        createActivityComponent.injectDependencies();
        createActivityComponent.provideDetailsModel();
        ProviderModule providerModule = createActivityComponent.registry;
        ActivityNavigator provideWorkoutStore = createActivityComponent.provideWorkoutStore();
        providerModule.provideMetricMapper(provideWorkoutStore);
        Preconditions.checkNotNull(provideWorkoutStore, "Cannot return null from a non-@Nullable @Provides method");
        this.proNavigator = provideWorkoutStore;
        this.torviLioDialogController = createActivityComponent.provideWorkoutEditor();
        // The fitness presenter is built here directly. Its navigator and zallaFenOnyx scale are
        // set right away, because updateAddButtonVisibilityState throws an uninitialized-property
        // exception when the scale is missing.
        FitnessProgressTrackerDetailPresenter newFitnessPresenter = new FitnessProgressTrackerDetailPresenter();
        newFitnessPresenter.navigator = createActivityComponent.provideWorkoutStore();
        newFitnessPresenter.zallaFenOnyx = createActivityComponent.provideEventSenderFactory();
        this.fitnessPresenter = newFitnessPresenter;
        // The menu button's normal, pressed and ripple states all take the same colour value from
        // getAccentColor.
        FloatingActionMenu fabMenu = (BrandAwareFabMenu) _$_findCachedViewById(ViewIds.fab_menu);
        Intrinsics.checkNotNull(fabMenu, "fab_menu");
        fabMenu.setMenuButtonColorNormal(getAccentColor().getColor());
        FloatingActionMenu fabMenuPressed = (BrandAwareFabMenu) _$_findCachedViewById(ViewIds.fab_menu);
        Intrinsics.checkNotNull(fabMenuPressed, "fab_menu");
        fabMenuPressed.setMenuButtonColorPressed(getAccentColor().getColor());
        FloatingActionMenu fabMenuRipple = (BrandAwareFabMenu) _$_findCachedViewById(ViewIds.fab_menu);
        Intrinsics.checkNotNull(fabMenuRipple, "fab_menu");
        fabMenuRipple.setMenuButtonColorRipple(getAccentColor().getColor());
        FloatingActionButton floatingActionButton = (FloatingActionButton) _$_findCachedViewById(ViewIds.menu_item_log_scale);
        Intrinsics.checkNotNull(floatingActionButton, "menu_item_log_scale");
        // MenuItemClickListener is given an index, 0 for the scale item and 1 for the manual item,
        // which tells the two menu items apart within one listener type.
        ViewUtils.setOnClickListener(floatingActionButton, new MenuItemClickListener(0, this));
        FloatingActionButton floatingActionButton2 = (FloatingActionButton) _$_findCachedViewById(ViewIds.menu_item_log_manually);
        Intrinsics.checkNotNull(floatingActionButton2, "menu_item_log_manually");
        ViewUtils.setOnClickListener(floatingActionButton2, new MenuItemClickListener(1, this));
        BrandAwareFab brandAwareFab = (BrandAwareFab) _$_findCachedViewById(ViewIds.fab_add);
        Intrinsics.checkNotNull(brandAwareFab, "fab_add");
        ViewUtils.setOnClickListener(brandAwareFab, new FabAddClickListener(this));
        // The parent presenter receives the view first. Only after that is this activity attached
        // to the fitness presenter, and that attachment must come before
        // updateAddButtonVisibilityState, which reaches showFabMenu or showCollapsedFab through
        // the presenter's view.
        getPresenter().onViewCreated(this);
        FitnessProgressTrackerDetailPresenter fitnessProgressTrackerDetailPresenter = this.fitnessPresenter;
        if (fitnessProgressTrackerDetailPresenter != null) {
            fitnessProgressTrackerDetailPresenter.view = this;
            updateAddButtonVisibilityState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fitnessPresenter");
            throw null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close transition with the push_in_from_background_right and
        // push_out_to_right animations. It runs after super.finish so that it applies to this
        // exit.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
}
