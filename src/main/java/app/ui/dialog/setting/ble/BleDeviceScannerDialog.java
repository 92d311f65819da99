package app.ui.dialog.setting.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;

import velrato.android.virtuagym.pro.ryu.R;

import app.activity.rest.update.DependencyFactory;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.component.AppComponentImpl;
import app.dialog.base.CancelButtonDialog;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import app.ui.dialog.setting.EnableLocationDialog;
import app.units.DpConverter;
import bluetooth.gatt.AdapterController;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

@Metadata(
    bv = {1, 0, 3},
    d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\f\u0018\0 +2\u00020\u0001:\u0002*+B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u001a\u001a\u00020\u001bH\u0014J\b\u0010\u001c\u001a\u00020\u001bH\u0002J\b\u0010\u001d\u001a\u00020\u001bH\u0002J\b\u0010\u001e\u001a\u00020\u001bH\u0016J\b\u0010\u001f\u001a\u00020 H\u0014J\b\u0010!\u001a\u00020\u001bH\u0002J\b\u0010\"\u001a\u00020\u001bH\u0016J\b\u0010#\u001a\u00020\u001bH\u0016J\b\u0010$\u001a\u00020\u001bH\u0014J\b\u0010%\u001a\u00020\u001bH\u0007J\b\u0010&\u001a\u00020\u001bH\u0002J\b\u0010'\u001a\u00020\u001bH\u0002J\b\u0010(\u001a\u00020\u001bH\u0002J\b\u0010)\u001a\u00020\u001bH\u0002R\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u0014\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0012\u001a\u00020\u00138CX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u0014R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\u0015\u001a\u00060\u0016R\u00020\0X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\u0019X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006,"},
    d2 = {"Ldigifit/android/virtuagym/structure/presentation/widget/dialog/bleScanner/BLEDeviceScannerDialog;",
        "Ldigifit/android/common/ui/dialog/base/CancelDialog;", "context", "Landroid/content/Context;", "mScanFilter",
        "", "mListener",
        "Ldigifit/android/virtuagym/structure/presentation/widget/dialog/bleScanner/BLEDeviceScannerResultsAdapter$Listener;",
        "(Landroid/content/Context;Ljava/lang/String;Ldigifit/android/virtuagym/structure/presentation/widget/dialog/bleScanner/BLEDeviceScannerResultsAdapter$Listener;)V",
        "bluetoothController", "Ldigifit/android/library/zallafen/data/bluetooth/BluetoothController;",
        "getBluetoothController", "()Ldigifit/android/library/zallafen/data/bluetooth/BluetoothController;",
        "setBluetoothController", "(Ldigifit/android/library/zallafen/data/bluetooth/BluetoothController;)V",
        "deviceItems", "Ljava/util/ArrayList;",
        "Ldigifit/android/virtuagym/structure/presentation/widget/dialog/bleScanner/DeviceItem;", "isLocationEnabled",
        "", "()Z", "scanCallback",
        "Ldigifit/android/virtuagym/structure/presentation/widget/dialog/bleScanner/BLEDeviceScannerDialog$BLEScanCallback;",
        "scanning", "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "applyBaseBranding", "",
        "cancelScanForDevices", "cleanUp", "dismiss", "getContentLayoutResId", "", "initBluetooth",
        "onAttachedToWindow", "onDetachedFromWindow", "onViewCreated", "showDialogForEnablingGPS", "startScanning",
        "startScanningIfPrepared", "startTimeOutTimer", "updateDevicesList", "BLEScanCallback", "Companion",
        "app-fitness_cmaRelease"},
    k = 1,
    mv = {1, 1, 15}
)
public final class BleDeviceScannerDialog extends CancelButtonDialog {
    public AdapterController bluetoothController;
    public BleDeviceScannerDialog.BLEScanCallback scanCallback;
    public final CompositeSubscription subscriptions;
    public boolean scanning;
    public final String scanFilter;
    public final BleDeviceScannerResultsAdapter.DeviceScannerResultListener listener;
    public final ArrayList<DeviceItem> deviceItems;

    @Override
    public void bindViews() {
        AppComponentImpl appComponent = (AppComponentImpl) DependencyFactory.getComponent(this.contentView);
        Colored colored = appComponent.commonComponent.colored();
        dagger.internal.Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
        this.colors = colored;
        DpConverter dpConverter = appComponent.commonComponent.dpConverter();
        dagger.internal.Preconditions.checkNotNull(dpConverter, "Cannot return null from a non-@Nullable component method");
        this.dimens = dpConverter;
        this.bluetoothController = appComponent.createCrashReporter();
    }

    @Override
    public void applyBaseBranding() {
        super.applyBaseBranding();
        ProgressBar progressBar = (ProgressBar)this.findViewById(ViewIds.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
        Drawable drawable = progressBar.getIndeterminateDrawable();
        int color = this.getThemeColor();
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        drawable.setColorFilter(color, mode);
    }

    // Static entry point used by the scan timeout runnable.
    public static final void cancelScan(BleDeviceScannerDialog dialog) {
        dialog.cancelScanForDevices();
    }

    public final void cancelScanForDevices() {
        this.scanning = false;
        AdapterController controller = this.bluetoothController;
        if(controller != null) {
            BleDeviceScannerDialog.BLEScanCallback callback = this.scanCallback;
            if(callback != null) {
                if(callback == null) {
                    Intrinsics.checkNotNullParameter(null, "scanCallback");
                    throw null;
                }
                if(controller.isBluetoothOn()) {
                    BluetoothAdapter adapter = controller.bluetoothAdapter;
                    if(adapter != null) {
                        BluetoothLeScanner leScanner = adapter.getBluetoothLeScanner();
                        if(leScanner != null) {
                            leScanner.stopScan(callback);
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scanCallback");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothController");
            throw null;
        }
    }

    @Override
    public void dismiss() {
        if(this.scanning) {
            this.cancelScanForDevices();
        }

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                AdapterController controller = BleDeviceScannerDialog.this.bluetoothController;
                if(controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bluetoothController");
                    throw null;
                }
                controller.disable();
            }
        }, 3000L);
        super.dismiss();
    }

    public final void updateDevicesList() {
        Context context = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        BleDeviceScannerResultsAdapter adapter = new BleDeviceScannerResultsAdapter(context, R.layout.dialog_devices_scanner_item, this.deviceItems, this.listener);
        ListView listView = (ListView)this.findViewById(ViewIds.device_scanner_list);
        Intrinsics.checkExpressionValueIsNotNull(listView, "device_scanner_list");
        listView.setAdapter(adapter);
    }

    @Override
    public void onAttachedToWindow() {
        this.updateDevicesList();
        this.scanCallback = new BleDeviceScannerDialog.BLEScanCallback(this.scanFilter);
        if(Build.VERSION.SDK_INT >= 23) {
            int locationMode;
            try {
                Context context = this.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                locationMode = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                locationMode = 0;
            }

            // Location is off: ask the user to enable it instead of scanning
            if(locationMode == 0) {
                BleLocationPromptListener locationListener =
                    new BleLocationPromptListener(this);
                EnableLocationDialog dialog = new EnableLocationDialog(getContext());
                dialog.listener = locationListener;
                dialog.show();
                super.onAttachedToWindow();
                return;
            }
        }

        CompositeSubscription subscriptions = this.subscriptions;
        AdapterController controller = this.bluetoothController;
        if(controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothController");
            throw null;
        }
        subscriptions.add(controller.enable().subscribe(new ScanStartCallback(this)));
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.cancelScanForDevices();
        this.subscriptions.clear();
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_devices_scanner;
    }

    public BleDeviceScannerDialog(Context context, String mScanFilter, BleDeviceScannerResultsAdapter.DeviceScannerResultListener mListener) {
        super(context);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (mScanFilter == null) {
            Intrinsics.checkNotNullParameter(null, "mScanFilter");
            throw null;
        }
        if (mListener == null) {
            Intrinsics.checkNotNullParameter(null, "mListener");
            throw null;
        }
        this.scanFilter = mScanFilter;
        this.listener = mListener;
        this.subscriptions = new CompositeSubscription();
        this.deviceItems = new ArrayList();
        this.setTitle(R.string.device_scanning_title);
    }

    public final class BLEScanCallback extends ScanCallback {
        public final String scanFilter;

        public final void handleScanResult(ScanResult result) {
            BluetoothDevice device = result.getDevice();
            Intrinsics.checkExpressionValueIsNotNull(device, "device");
            Crashlytics.log("name :" + device.getName());
            Crashlytics.log("address :" + device.getAddress());
            Crashlytics.log("bluetoothClass :" + device.getBluetoothClass());
            Crashlytics.log("bondState :" + device.getBondState());
            Crashlytics.log("type :" + device.getType());
            Crashlytics.log("uuids :" + Arrays.toString(device.getUuids()));
            Crashlytics.log("----------------");
            boolean hasFilter = TextUtils.isEmpty(this.scanFilter) ^ true;
            boolean nameMissing;
            if(!TextUtils.isEmpty(device.getName()) && !Intrinsics.areEqual(device.getName(), "null")) {
                nameMissing = false;
            } else {
                nameMissing = true;
            }

            if(!nameMissing) {
                if(hasFilter) {
                    String name = device.getName();
                    Intrinsics.checkExpressionValueIsNotNull(name, "device.name");
                    String filter = this.scanFilter;
                    Regex regex = new Regex(filter);
                    if(!regex.matches(name)) {
                        return;
                    }
                }

                int index = 0;
                int size = BleDeviceScannerDialog.this.deviceItems.size();

                while(index < size) {
                    Object item = BleDeviceScannerDialog.this.deviceItems.get(index);
                    Intrinsics.checkExpressionValueIsNotNull(item, "deviceItems[i]");
                    if(Intrinsics.areEqual(((DeviceItem)item).address, device.getAddress())) {
                        return;
                    }

                    ++index;
                }

                DeviceItem newItem = new DeviceItem(device.getName(), device.getAddress());
                BleDeviceScannerDialog.this.deviceItems.add(newItem);
                BleDeviceScannerDialog.this.updateDevicesList();
            }

        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if(result != null) {
                this.handleScanResult(result);
            }

        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            if(results != null) {
                Iterator<ScanResult> iterator = results.iterator();

                while(iterator.hasNext()) {
                    ScanResult result = iterator.next();
                    this.handleScanResult(result);
                }
            }

            super.onBatchScanResults(results);
        }

        public BLEScanCallback(String mScanFilter) {
            super();
            if (mScanFilter == null) {
                Intrinsics.checkNotNullParameter(null, "mScanFilter");
                throw null;
            }
            this.scanFilter = mScanFilter;
        }
    }
}
