/*
 * Adapts a DeviceModel into a ConnectionListItem row, reading most values from the model on each
 * call and two from flags given at construction. isPro chooses between the buy and info status
 * strings, isFree turns off connectability, and switch visibility follows whether the model has a
 * name.
 */
package app.settings.items;

import androidx.annotation.Nullable;

import app.fitness.units.Timestamp;
import app.contract.ContractBase;
import app.core.BaseApplication;
import connection.list.model.ConnectionListItem;
import device.model.DeviceModel;

import velrato.android.virtuagym.pro.ryu.R;

public class SettingsItem implements ConnectionListItem {

	public DeviceModel item;

	public boolean isPro;
	public boolean isFree;

	public SettingsItem(DeviceModel item, boolean isPro, boolean isFree) {
		this.item = item;
		this.isPro = isPro;
		this.isFree = isFree;
	}

	@Nullable
	@Override
	public Timestamp getDevice() {
		// Only models that also implement ContractBase.CredentialSource have credentials; any
		// other model yields null, which is why the result is @Nullable.
		return item instanceof ContractBase.CredentialSource ? ((ContractBase.CredentialSource) item).getCredentials() : null;
	}

	@Override
	public int getTitleResId() {
		return R.string.settings_title;
	}

	@Override
	public int getStatusResId() {
		// Shows buy when the app is not pro or when isPro is true. Only a pro app with isPro false
		// shows info; for example, a pro app with isPro false gives info.
		return !BaseApplication.AppPreferences.isPro() || isPro ? R.string.buy : R.string.info;
	}

	@Override
	public int getIconResId() {
		return item.getIconRes();
	}

	@Override
	public int getDescriptionResId() {
		return item.getMinValue();
	}

	@Override
	public int getPosition() {
		return item.getMaxValue();
	}

	@Override
	public boolean isConnectable() {
		return !isFree;
	}

	@Override
	public boolean isConnected() {
		// A null serial means the device is not connected.
		return item.getSerial() != null;
	}

	@Override
	public boolean isEnabled() {
		return item.hasName();
	}

	@Override
	public boolean isSwitchVisible() {
		// Delegates to isEnabled, so the switch and the enabled state never differ.
		return isEnabled();
	}

}
