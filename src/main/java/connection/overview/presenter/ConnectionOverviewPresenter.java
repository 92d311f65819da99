/*
 * Holds the connection list and sends each card action to the ZallaFen presenter or the Google Fit
 * presenter, based on the item's runtime type. updateConnections rebuilds the list from the model
 * and passes it to the view. The switch handler calls it at once or after 200 ms. The sync,
 * scanner-cancel and runnable helper classes also call it. The model, the view and both
 * sub-presenters are public fields, and they must be set before any handler runs.
 */
package connection.overview.presenter;

import android.os.Handler;

import velrato.android.virtuagym.pro.ryu.R;

import app.zallafen.go.device.ZallaFenGoRelay;
import app.zallafen.one.device.ZallaFenOneRelay;
import app.settings.googlefit.GoogleFitItem;
import app.settings.googlefit.connect.GoogleFitConnectListener;
import app.settings.googlefit.connect.GoogleFitConnectPresenter;
import app.settings.items.SettingsItem;
import app.settings.items.presenter.SettingsItemPresenter;
import app.ui.dialog.setting.ble.BleDeviceScannerDialog;
import connection.list.model.ConnectionListItem;
import connection.list.model.ConnectionListModel;

import rx.subscriptions.CompositeSubscription;

import java.util.List;

public final class ConnectionOverviewPresenter {

    public ConnectionListModel model;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public View view;

    public GoogleFitConnectPresenter googleFitConnectionOverviewPresenter;

    public SettingsItemPresenter zallaFenConnectionOverviewPresenter;

    public ZallaFenGoRelay zallaFenGoServiceBus;

    public ZallaFenOneRelay zallaFenOneServiceBus;

    public interface View {
        void showLoading();

        void showScannerDialog(BleDeviceScannerDialog dialog);

        void showMessage(String message);

        void showDialog(int titleResId, int messageResId);

        void showUserDialog(int titleResId, int messageResId);

        void updateItems(List<ConnectionListItem> list);
    }

    /**
     * Each call asks the model for a new list and hands the whole list to the view, so any earlier
     * list the view holds is replaced.
     */
    public final void updateConnections() {
        List<ConnectionListItem> connectionListItems = model.getConnectionListItems();
        view.updateItems(connectionListItems);
    }

    /**
     * Only ZallaFen and Google Fit items react; any other item type is ignored.
     */
    public final void onCardClicked(ConnectionListItem connectionListItem) {
        // SettingsItem is tested first, so an item that matched both types would take the ZallaFen
        // branch.
        if (connectionListItem instanceof SettingsItem) {
            zallaFenConnectionOverviewPresenter.showInfo((SettingsItem) connectionListItem);
        } else if (connectionListItem instanceof GoogleFitItem) {
            googleFitConnectionOverviewPresenter.settings.createMessageDialog(R.string.google_fit_name, R.string.google_fit_description_v2).show();
        }
    }

    /**
     * Only ZallaFen items react to the left button; Google Fit and other items are ignored.
     */
    public final void onLeftButtonClicked(ConnectionListItem connectionListItem) {
        if (connectionListItem instanceof SettingsItem) {
            zallaFenConnectionOverviewPresenter.openShopLink((SettingsItem) connectionListItem);
        }
    }

    /**
     * Like the left button, this only acts on ZallaFen items.
     */
    public final void onRightButtonClicked(ConnectionListItem connectionListItem) {
        if (connectionListItem instanceof SettingsItem) {
            zallaFenConnectionOverviewPresenter.showDetails((SettingsItem) connectionListItem);
        }
    }

    public final void onSwitchChanged(ConnectionListItem connectionListItem, boolean isChecked) {
        if (connectionListItem instanceof SettingsItem) {
            SettingsItem zallaFenConnectionListItem = (SettingsItem) connectionListItem;
            // A non-connectable item never reaches requestLocationThenOpen. The user gets an error
            // dialog, and the list is refreshed so the view shows the model's items again after
            // the rejected toggle.
            if (zallaFenConnectionListItem.isConnectable()) {
                zallaFenConnectionOverviewPresenter.requestLocationThenOpen(zallaFenConnectionListItem, isChecked);
                // Switching on refreshes right away. Switching off posts the refresh with a
                // Handler on the calling thread's Looper, so it runs no sooner than 200 ms later.
                if (isChecked) {
                    updateConnections();
                } else {
                    // Refresh the list after a short delay
                    new Handler().postDelayed(new UpdateConnectionsRunnable(this), 200L);
                }
            } else {
                view.showUserDialog(R.string.unable_to_connect, R.string.error_need_ble_support_to_connect);
                updateConnections();
            }
        } else if (connectionListItem instanceof GoogleFitItem) {
            // Enabling passes in a listener built around the Google Fit presenter; disabling
            // passes no callback.
            if (isChecked) {
                googleFitConnectionOverviewPresenter.interactor.enable(new GoogleFitConnectListener(googleFitConnectionOverviewPresenter));
            } else {
                googleFitConnectionOverviewPresenter.interactor.disable();
            }
            // Refresh the list after a short delay
            new Handler().postDelayed(this::updateConnections, 200L);
        }
    }
}
