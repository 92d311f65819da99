/*
 * The connection settings screen lists the pairable devices and Google Fit. onCreate wires
 * everything by hand: a list model built over a device item factory and a Google Fit item factory,
 * a row presenter, and a Google Fit presenter. These all hang off one ConnectionOverviewPresenter,
 * which is then asked to update its connections. Rows come back through updateItems into the
 * adapter, and messages surface as toasts or alert dialogs. A single user object and a single
 * feature-flag object are shared by nearly every collaborator, so a change to either is seen by
 * all of them.
 */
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
import app.settings.googlefit.connect.GoogleFitConnectPresenter;
import app.activity.rest.update.DependencyFactory;
import app.di.component.ElraLorComponent;
import app.fitness.google.GoogleFitInteractor;
import app.zallafen.go.device.ZallaFenGoCommands;
import app.zallafen.go.device.ZallaFenGoServiceIntents;
import app.zallafen.one.device.ZallaFenOneCommands;
import app.zallafen.one.device.ZallaFenOneIntentProvider;
import app.zallafen.pulse.PulseMacAddressStore;
import app.permission.PermissionChecker;
import onyx.gatt.GattManager;
import app.settings.items.SettingsItemFactory;
import app.settings.items.presenter.SettingsItemPresenter;
import app.deeplink.ActivityNavigator;
import app.permission.PermissionRequester;
import app.ui.dialog.setting.ble.BleDeviceScannerDialog;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.one.device.ZallaFenOneDevice;
import app.zallafen.pulse.ZallaFenPulseDevice;
import connection.list.model.ConnectionListItem;
import connection.list.model.ConnectionListModel;
import connection.overview.adapter.ConnectionOverviewView;
import connection.overview.adapter.ConnectionsAdapter;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.theme.color.Colored;
import velrato.android.virtuagym.pro.ryu.R;
import connection.overview.presenter.ConnectionOverviewPresenter;
import onyx.device.OnyxScale;

import java.util.ArrayList;
import java.util.List;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ConnectionOverviewActivity extends BaseActivity implements ConnectionOverviewPresenter.View {

    /**
     * Builds the launch intent; this screen reads no extras.
     */
    public static final Companion companion = new Companion();

    /**
     * Created with the activity, but its model, sub-presenters and view are filled only in
     * onCreate, so nothing should call it before then.
     */
    public final ConnectionOverviewPresenter presenter = new ConnectionOverviewPresenter();

    /** The rows the presenter last listed. */
    public List<ConnectionListItem> items = new ArrayList<>();

    /** The signed-in user and accent colour the rows read (ConnectionViewHolder). */
    public final UserProfile user = new UserProfile();
    /**
     * The lambda looks the colour up each time it runs against this activity, not when the field
     * is initialised.
     */
    public final Colored accentColor = () -> ContextCompat.getColor(this, R.color.accent);
    /**
     * Built at field initialisation with a view wrapper over this activity; it stays empty until
     * updateItems hands it rows.
     */
    public final ConnectionsAdapter adapter = new ConnectionsAdapter(new ConnectionOverviewView(this));

    public ConnectionOverviewPresenter getPresenter() {
        return presenter;
    }

    /** Builds the presenter over the signed-in user and the devices the phone can pair, then lists them. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_overview);
        // The list needs its layout manager and adapter before any rows can show.
        RecyclerView list = findViewById(R.id.connection_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        PackageManager pm = getPackageManager();
        // Set first because the scale, the Go device and the pulse device below copy this
        // retriever out of user at assignment time; moving this line later would hand them
        // whatever user held before.
        user.resourceRetriever = new ResourceRetrieverImpl(this);
        // This single flags object and the single user object are handed to every device, the row
        // presenter and Google Fit below, so all of them read the same state.
        ClubFeatureFlags flags = new ClubFeatureFlags();
        flags.context = getApplicationContext();
        flags.userProfile = user;
        // Each device slot gets its device object, the package manager, and the shared user and
        // flags.
        SettingsItemFactory devices = new SettingsItemFactory();
        devices.userSettings = flags;
        devices.club = user;
        devices.workoutItem = new ZallaFenGoDevice();
        devices.workoutItem.packageManager = pm;
        devices.workoutItem.deviceInfo = user;
        devices.workoutItem.userProfile = flags;
        devices.connectItem = new ZallaFenPulseDevice();
        devices.connectItem.packageManager = pm;
        devices.connectItem.deviceStatus = user;
        devices.connectItem.settings = flags;
        devices.scheduleItem = new OnyxScale();
        devices.scheduleItem.packageManager = pm;
        devices.scheduleItem.userStore = flags;
        devices.scheduleItem.account = user;
        devices.scheduleItem.resources = user.resourceRetriever;
        devices.workoutItem.resourceProvider = user.resourceRetriever;
        devices.connectItem.stringSource = user.resourceRetriever;
        devices.items = new ZallaFenOneDevice();
        devices.items.packageManager = pm;
        devices.items.connectionState = user;
        devices.items.syncDataStore = flags;
        // The pairing result and the switch-off store or clear each device through these.
        devices.shopItem = new PulseMacAddressStore();
        devices.scanItem = new ZallaFenOneCommands();
        devices.scanItem.intentFactory = new ZallaFenOneIntentProvider();
        devices.scanItem.intentFactory.context = this;
        devices.fitnessItems = new ZallaFenGoCommands();
        devices.fitnessItems.serviceIntentFactory = new ZallaFenGoServiceIntents();
        devices.fitnessItems.serviceIntentFactory.context = this;
        devices.sharedItem = new GattManager();
        devices.sharedItem.context = this;
        // This one Google Fit sync object is reused by both Google Fit interactors further down,
        // so list rows and the Google Fit card share its state.
        GoogleFitItemFactory fit = new GoogleFitItemFactory();
        fit.googleFit = new GoogleFitSync();
        fit.googleFit.userDetails = user;
        fit.googleFit.clubFeatures = flags;
        // The list model combines the device factory and the Google Fit factory; the presenter
        // builds its rows from it.
        presenter.model = new ConnectionListModel();
        presenter.model.zallaFenModel = devices;
        presenter.model.googleFitModel = fit;
        // The device rows' card, button and switch actions (ConnectionsAdapter -> presenter).
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = this;
        navigator.userDetails = user;
        // Gets the same device factory as the model, so the row actions work on the device objects
        // the list shows.
        SettingsItemPresenter rows = new SettingsItemPresenter();
        rows.view = this;
        rows.context = this;
        rows.club = user;
        rows.userSettings = flags;
        rows.settingsFactory = devices;
        rows.locationManager = navigator;
        rows.permissions = new PermissionRequester();
        rows.permissions.activity = this;
        presenter.zallaFenConnectionOverviewPresenter = rows;
        // The Google Fit card and switch.
        ElraLorComponent component = (ElraLorComponent) DependencyFactory.createFeatureComponent(this);
        GoogleFitConnectPresenter googleFit = new GoogleFitConnectPresenter();
        googleFit.view = this;
        googleFit.settings = component.getDialogFactory();
        googleFit.googleFitActivityInteractor = new app.fitness.google.GoogleFitSync();
        googleFit.googleFitActivityInteractor.googleFit = fit.googleFit;
        googleFit.googleFitActivityInteractor.googleFitClient = component.getFitClient();
        googleFit.googleFitActivityInteractor.userDetails = user;
        googleFit.interactor = new GoogleFitInteractor();
        googleFit.interactor.activity = this;
        googleFit.interactor.googleFit = fit.googleFit;
        googleFit.interactor.permissionRequester = component.getPermissionRequester();
        googleFit.interactor.permissionChecker = new PermissionChecker();
        googleFit.interactor.permissionChecker.context = this;
        // The interactor shows its dialogs through the same dialog factory as the presenter.
        googleFit.interactor.dialogFactory = googleFit.settings;
        // Reuses the fit client already given to the activity interactor, so both talk to the same
        // client.
        googleFit.interactor.googleFitClient = googleFit.googleFitActivityInteractor.googleFitClient;
        presenter.googleFitConnectionOverviewPresenter = googleFit;
        // The presenter and both sub-presenters are fully wired before updateConnections, the
        // first call made on them.
        presenter.view = this;
        presenter.updateConnections();
    }

    /**
     * Loading is not shown on this screen.
     */
    public void showLoading() {
    }

    /**
     * The caller builds the scanner dialog; this method only shows it.
     */
    public void showScannerDialog(BleDeviceScannerDialog dialog) {
        dialog.show();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Routes through showUserDialog; its OK button has no listener, so pressing it only dismisses
     * the dialog.
     */
    public void showDialog(int titleResId, int messageResId) {
        showUserDialog(titleResId, messageResId);
    }

    public void showUserDialog(int titleResId, int messageResId) {
        new android.app.AlertDialog.Builder(this).setTitle(titleResId).setMessage(messageResId).setPositiveButton(R.string.dialog_button_ok, null).show();
    }

    /**
     * Replaces the whole list, with the activity and the adapter holding the same reference, and
     * redraws every row rather than animating the changes.
     */
    public void updateItems(List<ConnectionListItem> list) {
        items = list;
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }

    public static final class Companion {

        /**
         * No extras are put, because onCreate reads none.
         */
        public Intent createIntent(Context context) {
            return new Intent(context, ConnectionOverviewActivity.class);
        }
    }
}
