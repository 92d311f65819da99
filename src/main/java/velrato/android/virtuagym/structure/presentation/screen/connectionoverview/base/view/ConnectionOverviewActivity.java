package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.club.ClubFeatureFlags;
import app.fitness.sync.GoogleFitSync;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.settings.googlefit.GoogleFitItemFactory;
import app.settings.items.SettingsItemFactory;
import app.ui.dialog.setting.ble.BleDeviceScannerDialog;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.one.device.ZallaFenOneDevice;
import app.zallafen.pulse.ZallaFenPulseDevice;
import connection.list.model.ConnectionListItem;
import connection.list.model.ConnectionListModel;
import connection.overview.presenter.ConnectionOverviewPresenter;
import onyx.device.OnyxScale;

import java.util.ArrayList;
import java.util.List;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ConnectionOverviewActivity extends BaseActivity implements ConnectionOverviewPresenter.View {

    public static final Companion companion = new Companion();

    public final ConnectionOverviewPresenter presenter = new ConnectionOverviewPresenter();

    /** The rows the presenter last listed. */
    public List<ConnectionListItem> items = new ArrayList<>();

    public ConnectionOverviewPresenter getPresenter() {
        return presenter;
    }

    /** Builds the presenter over the signed-in user and the devices the phone can pair, then lists them. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        UserProfile user = new UserProfile();
        user.resourceRetriever = new ResourceRetrieverImpl(this);
        ClubFeatureFlags flags = new ClubFeatureFlags();
        flags.context = getApplicationContext();
        flags.userProfile = user;
        SettingsItemFactory devices = new SettingsItemFactory();
        devices.userSettings = flags;
        devices.club = user;
        devices.workoutItem = new ZallaFenGoDevice();
        devices.workoutItem.packageManager = pm;
        devices.workoutItem.deviceInfo = user;
        devices.connectItem = new ZallaFenPulseDevice();
        devices.connectItem.packageManager = pm;
        devices.connectItem.deviceStatus = user;
        devices.scheduleItem = new OnyxScale();
        devices.scheduleItem.packageManager = pm;
        devices.scheduleItem.userStore = flags;
        devices.scheduleItem.account = user;
        devices.items = new ZallaFenOneDevice();
        devices.items.packageManager = pm;
        devices.items.connectionState = user;
        GoogleFitItemFactory fit = new GoogleFitItemFactory();
        fit.googleFit = new GoogleFitSync();
        fit.googleFit.userDetails = user;
        fit.googleFit.clubFeatures = flags;
        presenter.model = new ConnectionListModel();
        presenter.model.zallaFenModel = devices;
        presenter.model.googleFitModel = fit;
        presenter.view = this;
        presenter.updateConnections();
    }

    public void showLoading() {
    }

    public void showScannerDialog(BleDeviceScannerDialog dialog) {
        dialog.show();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showDialog(int titleResId, int messageResId) {
        showUserDialog(titleResId, messageResId);
    }

    public void showUserDialog(int titleResId, int messageResId) {
        new android.app.AlertDialog.Builder(this).setTitle(titleResId).setMessage(messageResId).show();
    }

    public void updateItems(List<ConnectionListItem> list) {
        items = list;
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            Intent intent = new Intent(context, ConnectionOverviewActivity.class);
            return intent;
        }
    }
}
