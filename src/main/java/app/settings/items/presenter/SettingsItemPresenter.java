/*
 * Handles user actions on SettingsItem rows of the connection overview. The detail and info
 * actions open device settings through locationManager. openShopLink builds a link from the device
 * serial, appends the query part of the affiliate club link when the flag is on, and hands the
 * result to the view. requestLocationThenOpen either asks for location permissions and opens a BLE
 * scanner whose result saves and selects the device, or, when add is false, delegates to
 * settingsFactory.onItemClicked.
 */
package app.settings.items.presenter;

import android.Manifest;
import android.content.Context;

import app.club.ClubFeatureFlags;
import app.deeplink.ActivityNavigator;
import app.permission.PermissionRequester;
import app.profile.store.UserProfile;
import app.settings.items.SettingsItem;
import app.settings.items.SettingsItemFactory;
import app.ui.dialog.setting.ble.BleDeviceScannerResultsAdapter;
import app.ui.dialog.setting.ble.BleDeviceScannerDialog;
import app.workout.model.DataUtils;
import app.presenter.Presenter;
import app.core.AppPreferences;
import connection.overview.presenter.ConnectionOverviewPresenter;
import device.model.DeviceModel;
import onyx.device.OnyxScale;

import velrato.android.virtuagym.pro.ryu.R;

public class SettingsItemPresenter implements Presenter<ConnectionOverviewPresenter.View> {

	public ClubFeatureFlags userSettings;
	public ConnectionOverviewPresenter.View view;
	public Context context;
	public UserProfile club;
	public SettingsItemFactory settingsFactory;
	public BleDeviceScannerDialog dialog;
	public PermissionRequester permissions;
	public ActivityNavigator locationManager;

	public void showDetails(SettingsItem settingsItem) {
		DeviceModel details = settingsItem.item;
		locationManager.openDeviceSettings(details);
	}

	public void openShopLink(SettingsItem settingsItem) {
		DeviceModel device = settingsItem.item;
		try {
			String shop = device.getSerial();

			if (userSettings.hasAffiliateShopLink()) {
				String club = app.core.BaseApplication.preferences.getString("primary_club.neo_health_affiliate_club_shop_link", null);
				// Takes the text after the first "?" of the stored club link. A null preference or
				// a link without "?" throws here, so the catch below logs it and no message is
				// shown.
				String code = club.split("\\?")[1];
				// Example: shop "s?x=1" with code "a=2" gives "s?x=1&a=2"; shop "s" gives "s?a=2".
				if (shop.contains("?")) {
					shop += "&" + code;
				} else {
					shop += "?" + code;
				}
			}

			view.showMessage(shop);

		} catch (Exception e) {
			// Any exception while building the link is logged and swallowed, and the view is not
			// called.
			DataUtils.logException(e);
		}
	}

	public void showInfo(SettingsItem settingsItem) {
		DeviceModel info = settingsItem.item;
		locationManager.openDeviceSettings(info);
	}

	public void requestLocationThenOpen(SettingsItem settingsItem, boolean add) {

		DeviceModel device = settingsItem.item;

		if (add) {
			// Ask for location permission first:
			String[] permissions = {
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION
			};

			// The request is callback based, so everything inside runs only after the permission
			// result arrives.
			this.permissions.requestPermissions(permissions, result -> {

				if (result.isGranted()) {

					// When a device is picked, the callback saves the result first, then merges
					// its permissions and dismisses the scanner. After that it shows a coaching
					// notice for an Onyx scale when coaching is enabled, and otherwise opens
					// device settings.
					BleDeviceScannerResultsAdapter.DeviceScannerResultListener callback = item -> {
						settingsFactory.onItemResult(device, item);
						settingsFactory.onItemSelected(device);
						// dismiss scanner dialog
						dialog.dismiss();
						if (club.isCoachingEnabled() && device instanceof OnyxScale) {
							view.showUserDialog(R.string.info, R.string.neo_health_onyx_coach_info);
						} else {
							locationManager.openDeviceSettings(device);
						}
					};

					// The dialog field is replaced on each grant, and the callback and listeners
					// read the field, so they act on whichever dialog was created last.
					dialog = new BleDeviceScannerDialog(context, device.getDescription(), callback);

					// Both cancelling and dismissing stop the ongoing scan before the dialog
					// closes.
					dialog.setCancelListener(selected -> {
						dialog.cancelScanForDevices();
						selected.cancel();
					});

					dialog.setOnDismissListener(dismissed -> {
						dialog.cancelScanForDevices();
						dismissed.dismiss();
					});

					view.showScannerDialog(dialog);

				} else {
					// A denied permission shows an explanation dialog and opens no scanner.
					view.showDialog(R.string.enable_location, R.string.request_location_permission);
				}

			});
		} else {
			settingsFactory.onItemClicked(device);
		}

	}

}
