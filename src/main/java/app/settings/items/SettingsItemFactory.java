/*
 * Turns the four injected device objects into SettingsItem rows and routes per-device actions back
 * to the matching command or store object. getItems keeps the devices that report isRetryable and
 * stamps every row with the same shop-link and coaching flags. onItemClicked and onItemResult
 * switch on the device type to clear or save the paired device. onItemSelected merges a device's
 * permissions into the selected-metrics preference.
 */
package app.settings.items;

import android.content.Intent;

import app.club.ClubFeatureFlags;
import app.zallafen.go.device.ZallaFenGoCommands;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.one.device.ZallaFenOneCommands;
import app.zallafen.one.device.ZallaFenOneDevice;
import app.zallafen.pulse.ZallaFenPulseDevice;
import app.zallafen.pulse.PulseMacAddressStore;
import app.profile.store.UserProfile;
import app.ui.dialog.setting.ble.DeviceItem;
import app.contract.ContractBase;
import app.core.AppPreferences;
import device.model.DeviceModel;
import onyx.device.OnyxScale;
import onyx.gatt.GattManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class SettingsItemFactory {

	public ZallaFenGoDevice workoutItem;
	public ClubFeatureFlags userSettings;
	public ZallaFenPulseDevice connectItem;
	public PulseMacAddressStore shopItem;
	public ZallaFenOneCommands scanItem;
	public ZallaFenGoCommands fitnessItems;
	public ZallaFenOneDevice items;
	public OnyxScale scheduleItem;
	public UserProfile club;
	public GattManager sharedItem;

	public List<SettingsItem> getItems() {

		// Only the available devices are listed
		List<DeviceModel> list = new ArrayList<>();

		// This order fixes the row order: workoutItem, connectItem, scheduleItem, then the items
		// field. The local list named items is declared only below, so it does not shadow the
		// field here.
		for (DeviceModel device : Arrays.<DeviceModel>asList(workoutItem, connectItem, scheduleItem, items)) {
			if (device.isRetryable()) {
				list.add(device);
			}
		}

		List<SettingsItem> items = new ArrayList<>();

		// Both flags are read once, so every row gets the same values. hasShop is passed as
		// SettingsItem's isPro and isCoach as its isFree.
		boolean hasShop = userSettings.hasAffiliateShopLink();
		boolean isCoach = club.isCoachingEnabled();

		for (DeviceModel model : list) {
			items.add(new SettingsItem(model, hasShop, isCoach));
		}

		return items;
	}

	public void onItemClicked(DeviceModel device) {
		switch (device.getType()) {
			// For ONE and GO, the stop intent is started as a service through the commands
			// object's context before the stored device is cleared. ONYX only clears the device
			// and PULSE only clears the MAC address. Any other type matches no case and nothing
			// happens.
			case ONE:
				Intent di = scanItem.buildStopIntent();
				scanItem.context.startService(di);
				scanItem.clearDevice();
				break;
			case GO:
				di = fitnessItems.buildStopIntent();
				fitnessItems.context.startService(di);
				fitnessItems.clearDevice();
				break;
			case ONYX:
				sharedItem.clearDevice();
				break;
			case PULSE:
				shopItem.clearMacAddress();
				break;
		}
	}

	public void onItemSelected(DeviceModel device) {
		// The set is read, extended and written back. LinkedHashSet keeps insertion order and
		// drops duplicates, so selecting the same device again adds nothing. Example: {a} plus
		// permissions [a, b] gives {a, b}.
		LinkedHashSet<String> set = app.core.BaseApplication.preferences.getSelectedMetrics();
		List<String> sub;
		try {
			sub = Arrays.asList(((ContractBase.ValueProvider) device).getPermissions());
		} catch (ClassCastException e) {
			// devices without permissions add nothing
			sub = new ArrayList<>();
		}
		set.addAll(sub);
		app.core.BaseApplication.preferences.setSelectedMetrics(set);
	}

	public void onItemResult(DeviceModel device, DeviceItem item) {
		switch (device.getType()) {
			case ONE:
				// ONE, GO and ONYX save both name and address, PULSE stores only the address, and
				// other types are ignored.
				scanItem.saveDevice(item.name, item.address);
				break;
			case GO:
				fitnessItems.saveDevice(item.name, item.address);
				break;
			case ONYX:
				sharedItem.saveDevice(item.name, item.address);
				break;
			case PULSE:
				shopItem.setMacAddress(item.address);
				break;
		}
	}
}
