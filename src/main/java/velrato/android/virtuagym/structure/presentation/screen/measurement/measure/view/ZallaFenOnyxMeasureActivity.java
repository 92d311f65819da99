/*
 * Runs a live device measurement screen that searches for a Bluetooth device and waits for
 * readings. onCreate builds the presenter and its model from the activity component, inflates the
 * layout, and sets up the toolbar and navigation bar. onResume starts device discovery through the
 * model and subscribes the presenter to the measurement bus. onPause cancels both and releases any
 * open GATT connection, so discovery and the connection exist only while the screen is in the
 * foreground. Views are looked up through a lazily created cache that maps view ids to views.
 */
package velrato.android.virtuagym.structure.presentation.screen.measurement.measure.view;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.ryu.R;

import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import app.resources.ids.ViewIds;
import velrato.android.library.zallafen.domain.model.onyx.ZallaFenOnyxController;
import velrato.android.library.zallafen.domain.model.onyx.bus.ZallaFenOnyxMeasurementBus;

import velrato.android.virtuagym.structure.presentation.screen.measurement.measure.presenter.MeasurementReceivedAction;
import velrato.android.virtuagym.structure.presentation.screen.measurement.measure.presenter.ZallaFenOnyxMeasurePresenter;
import velrato.android.virtuagym.structure.presentation.screen.measurement.measure.model.DeviceFoundAction;
import velrato.android.virtuagym.structure.presentation.screen.measurement.measure.model.ZallaFenOnyxMeasureModel;
import velrato.android.common.structure.data.Bus;
import app.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.base.BaseActivity;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZallaFenOnyxMeasureActivity extends BaseActivity {
    /**
     * Holds the intent factory; it is a static instance, following the Kotlin companion object
     * pattern.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Maps each view id to its View; it is created on the first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    public ZallaFenOnyxMeasurePresenter presenter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The intent carries no extras, because the screen needs no input to start.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, ZallaFenOnyxMeasureActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityComponent createActivityComponent = (ActivityComponent) DependencyFactory.createActivityComponent(this);
        // The presenter and model get their dependencies by direct field assignment; onResume and
        // onPause need the model, deviceInteractor, onyxController and the bus to be non-null.
        ZallaFenOnyxMeasurePresenter zallaFenOnyxMeasurePresenter = new ZallaFenOnyxMeasurePresenter();
        ZallaFenOnyxMeasureModel zallaFenOnyxMeasureModel = new ZallaFenOnyxMeasureModel();
        zallaFenOnyxMeasureModel.onyxController = createActivityComponent.zallaFenOnyxController();
        zallaFenOnyxMeasureModel.deviceInteractor = createActivityComponent.bluetoothDeviceInteractor();
        zallaFenOnyxMeasureModel.userDetails = createActivityComponent.userDetails();
        zallaFenOnyxMeasurePresenter.model = zallaFenOnyxMeasureModel;
        zallaFenOnyxMeasurePresenter.navigator = createActivityComponent.navigator();
        zallaFenOnyxMeasurePresenter.measurementInteractor = createActivityComponent.zallaFenOnyxMeasurementInteractor();
        zallaFenOnyxMeasurePresenter.zallaFenOnyxMeasurementBus = new ZallaFenOnyxMeasurementBus();
        this.presenter = zallaFenOnyxMeasurePresenter;
        // The layout must be inflated before initToolbar and initNavigationBar, because their
        // cached lookups call findViewById.
        setContentView(R.layout.activity_neo_health_onyx_measure);
        initToolbar();
        initNavigationBar();
    }

    private final void initNavigationBar() {
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.screen_container);
        setNonGestureBarColor(R.color.navigation_transparency_light, relativeLayout);
    }

    /**
     * The title is set on the toolbar before it is installed as the action bar.
     */
    private final void initToolbar() {
        ((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar)).setTitle((int) R.string.device_measure_now);
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        displayBackArrow((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
    }

    @Override
    public void onResume() {
        super.onResume();
        ZallaFenOnyxMeasurePresenter zallaFenOnyxMeasurePresenter = this.presenter;
        ZallaFenOnyxMeasureModel model = zallaFenOnyxMeasurePresenter.model;
        // Each discovery result goes to DeviceFoundAction together with the model, and errors go
        // to ErrorAction; the subscription is kept in the model's set so onPause can cancel
        // discovery.
        model.subscriptions.add(model.deviceInteractor.findDevices().subscribe(new DeviceFoundAction(model), new ErrorAction()));
        CompositeSubscription subscriptions = zallaFenOnyxMeasurePresenter.subscriptions;
        Bus measurementBus = zallaFenOnyxMeasurePresenter.zallaFenOnyxMeasurementBus;
        // Readings published on the bus under the sZallaFenOnyxMeasurement key reach the presenter
        // through this action.
        MeasurementReceivedAction action = new MeasurementReceivedAction<>(zallaFenOnyxMeasurePresenter);
        Subscription subscription = measurementBus.subscribe(ZallaFenOnyxMeasurementBus.sZallaFenOnyxMeasurement, action);
        // Because each onResume is paired with an onPause that clears this set, repeated resumes
        // do not stack up duplicate bus subscriptions.
        subscriptions.add(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        ZallaFenOnyxMeasurePresenter zallaFenOnyxMeasurePresenter = this.presenter;
        ZallaFenOnyxMeasureModel model = zallaFenOnyxMeasurePresenter.model;
        // Cancels the discovery subscription before the connection is torn down.
        model.subscriptions.clear();
        // Releases the open Bluetooth connection, if any
        ZallaFenOnyxController controller = model.onyxController;
        BluetoothGatt bluetoothGatt = controller.bluetoothGatt;
        if (bluetoothGatt != null) {
            // Calls disconnect and then close to release the GATT client; setting the field to
            // null marks that no connection is open, so a later pause skips this block.
            bluetoothGatt.disconnect();
            controller.bluetoothGatt.close();
            controller.bluetoothGatt = null;
        }
        // The connection handler is stopped even when no GATT connection was open.
        controller.connectionHandler.stop();
        // clear, unlike unsubscribe, leaves the CompositeSubscription usable, so the next onResume
        // can add to it again.
        zallaFenOnyxMeasurePresenter.subscriptions.clear();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a slide out to the right.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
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
        // If findViewById returns null, that null is stored, but get cannot tell it apart from a
        // miss, so the next call looks the view up again.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
