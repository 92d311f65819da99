package app.settings.items.presenter;

import android.Manifest;
import android.content.Context;

import app.club.ClubFeatureFlags;
import app.deeplink.ActivityNavigator;
import app.permission.PermissionRequester;
import app.profile.store.UserProfile;
import app.settings.items.SettingsItem;
import app.settings.items.SettingsItemFactory;
import app.settings.scan.DeviceScanManager;
import app.ui.dialog.setting.ble.BleDeviceScanner;
import app.ui.dialog.setting.ble.BleDeviceScannerDialog;
import common.logging.Logger;
import common.mvp.Presenter;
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
		locationManager.applyTransition(details);
	}

	public void openShopLink(SettingsItem settingsItem) {
		DeviceModel device = settingsItem.item;
		try {
			String shop = device.getSerial();

			if (userSettings.hasZallaFenAffiliateShopLink()) {
				String club = AppPreferences.preferences.getString("primary_club.neo_health_affiliate_club_shop_link", null);
				String code = club.split("\\?")[1];
				if (shop.contains("?")) {
					shop += "&" + code;
				} else {
					shop += "?" + code;
				}
			}

			view.showMessage(shop);

		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	public void showInfo(SettingsItem settingsItem) {
		DeviceModel info = settingsItem.item;
		locationManager.applyTransition(info);
	}

	public void requestLocationThenOpen(SettingsItem settingsItem, boolean add) {

		DeviceModel device = settingsItem.item;

		if (add) {
			// Ask for location permission first:
			String[] permissions = {
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION
			};

			this.permissions.requestPermissions(permissions, result -> {

				if (result.isGranted()) {

					BleDeviceScanner.BleDeviceScannerListener callback = item -> {
						settingsFactory.onItemResult(device, item);
						settingsFactory.onItemSelected(device);
						// dismiss scanner dialog
						dialog.dismiss();
						if (club.isCoachingEnabled() && device instanceof OnyxScale) {
							view.showErrorDialog(R.string.info, R.string.neo_health_onyx_coach_info);
						} else {
							locationManager.applyTransition(device);
						}
					};

					dialog = new BleDeviceScannerDialog(context, device.getDescription(), callback);

					dialog.setCancelListener(selected -> {
						DeviceScanManager.getInstance().stopScan();
						selected.cancel();
					});

					dialog.setOnDismissListener(dismissed -> {
						DeviceScanManager.getInstance().stopScan();
						dismissed.dismiss();
					});

					view.showResult(dialog);

				} else {
					view.showDialog(R.string.enable_location, R.string.request_location_permission);
				}

			});
		} else {
			settingsFactory.onItemClicked(device);
		}

	}

}
