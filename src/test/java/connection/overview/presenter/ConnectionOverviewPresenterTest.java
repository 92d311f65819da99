package connection.overview.presenter;

import static org.junit.Assert.assertEquals;

import app.settings.googlefit.GoogleFitItemFactory;
import app.settings.items.SettingsItem;
import app.settings.items.SettingsItemFactory;
import app.ui.dialog.setting.ble.BleDeviceScannerDialog;
import connection.list.model.ConnectionListItem;
import connection.list.model.ConnectionListModel;
import onyx.device.OnyxScale;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching on a device row the user may not connect tells why and puts the switch back by redrawing the rows. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionOverviewPresenterTest {

    @Test
    public void aDeviceThatCannotConnectIsRefused() {
        List<String> shown = new ArrayList<>();
        ConnectionOverviewPresenter presenter = new ConnectionOverviewPresenter();
        presenter.model = new ConnectionListModel() {
            @Override
            public List<ConnectionListItem> getConnectionListItems() {
                return Collections.emptyList();
            }
        };
        presenter.view = new ConnectionOverviewPresenter.View() {
            public void showLoading() { }
            public void showScannerDialog(BleDeviceScannerDialog dialog) { }
            public void showMessage(String message) { }
            public void showDialog(int titleResId, int messageResId) { }
            public void showUserDialog(int titleResId, int messageResId) {
                shown.add(titleResId == R.string.unable_to_connect && messageResId == R.string.error_need_ble_support_to_connect
                        ? "no BLE dialog" : "other dialog");
            }
            public void updateItems(List<ConnectionListItem> list) { shown.add("rows " + list.size()); }
        };
        // The third argument marks a coaching user, whose device rows are not connectable.
        SettingsItem scale = new SettingsItem(new OnyxScale(), false, true);

        presenter.onSwitchChanged(scale, true);

        assertEquals("[no BLE dialog, rows 0]", shown.toString());
    }
}
