/*
 * Describes the paired One device, keeping its name, MAC address, last sync time and daily step
 * target in shared preferences under device.neo_health_one.* keys. Whether it is offered depends
 * on the user's profile, a feature flag and Bluetooth LE support. Its name regex and short-name
 * logic agree with the NEO- prefix that setDeviceName stores.
 */
package app.zallafen.one.device;

import android.content.pm.PackageManager;

import app.club.ClubFeatureFlags;
import app.contract.ContractBase;
import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.resources2.DrawableRes2;
import app.resources2.StringResources;
import device.model.DeviceModel;

public class ZallaFenOneDevice extends DeviceModel implements ContractBase.CredentialSource, ContractBase.ValueProvider {

  public UserProfile connectionState;
  public PackageManager packageManager;
  public ClubFeatureFlags syncDataStore;

  @Override
  public Timestamp getCredentials() {
    // Returns a timestamp of 0 millis when no sync has been recorded.
    return Timestamp.fromMillis(BaseApplication.preferences.sharedPreferences.getLong("device.neo_health_one.last_sync", 0));
  }

  @Override
  public String[] getPermissions() {
    return new String[]{
        "steps",
        "steps_distance",
        "steps_kcal",
        "hours_active",
        "hours_sleep"
    };
  }

  @Override
  public boolean isSecure() {
    // Coaching users get false; otherwise premium users depend on the wearable flag, and all other
    // users get true.
    if (!connectionState.isCoachingEnabled()) {
      return connectionState.isPremium() ? syncDataStore.isWearableOneEnabled() : true;
    }
    return false;
  }

  @Override
  public boolean isRetryable() {
    return packageManager.hasSystemFeature("android.hardware.bluetooth_le") && isSecure();
  }

  @Override
  public String getName() {
    // Returns the stored MAC address, or null before a device has been saved.
    return BaseApplication.preferences.sharedPreferences.getString("device.neo_health_one.mac_address", null);
  }

  @Override
  public DeviceModel.DeviceType getType() {
    return DeviceModel.DeviceType.ONE;
  }

  public String getDeviceName() {
    return BaseApplication.preferences.sharedPreferences.getString("device.neo_health_one.name", getDefaultName());
  }

  public int getDailyTarget() {
    return BaseApplication.preferences.getInt("device.neo_health_one.daily_target", 10000);
  }

  public final String getDefaultName() {
    return String.format("%s%s", "NEO-", "Unknown");
  }

  @Override
  public int getIconRes() {
    return StringResources.neo_health_one_name;
  }

  @Override
  public int getMinValue() {
    return StringResources.neo_health_one_subtitle;
  }

  @Override
  public int getMaxValue() {
    return DrawableRes2.neo_health_one_thumb;
  }

  public int getDetailResId() {
    return DrawableRes2.neo_health_one_detail;
  }

  @Override
  public String getDescription() {
    // Matches names starting with NH- or NEO- unless GO follows, so NEO-123 matches and NEO-GO1
    // does not.
    return "^(NH-(?!GO)|NEO-(?!GO)).*";
  }

  public String getShortName() {
    // Removes every occurrence of NH or NEO followed by a dash or space. A result over 10
    // characters returns empty, so NEO-Band7 gives Band7.
    String shortName = getDeviceName().replaceAll("((NH(-| ))|(NEO(-| )))", "");
    return shortName.length() > 10 ? "" : shortName;
  }

  @Override
  public String getSerial() {
    return null;
  }

  public void setLastSync(Timestamp time) {
    BaseApplication.preferences.sharedPreferences.edit().putLong("device.neo_health_one.last_sync", time.getMillis()).apply();
  }

  public int getMaxNameLength() {
    return 10;
  }

  public boolean setDeviceName(String deviceName) {
    String key = deviceName;
    boolean variableKey = false;

    // A null, empty or over-10-character name returns false and stores nothing. An accepted name
    // is stored with the NEO- prefix, so Band7 becomes NEO-Band7.
    if (key != null && !key.equals("")) {
      if (key.length() <= 10) {
        variableKey = true;
      }
    }

    if (variableKey) {
      String formattedMacAddress = String.format("%s%s", "NEO-", key);
      BaseApplication.preferences.sharedPreferences.edit().putString("device.neo_health_one.name", formattedMacAddress).apply();
      return true;
    }

    return false;
  }

  public void setDailyTarget(int target) {
    BaseApplication.preferences.sharedPreferences.edit().putInt("device.neo_health_one.daily_target", target).apply();
  }
}
