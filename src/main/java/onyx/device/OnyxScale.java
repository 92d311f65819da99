/*
 * Describes the Onyx scale to the device layer and keeps its state in shared preferences under the
 * device.neo_health_onyx prefix: the saved MAC address, the last sync time and the daily activity
 * target. The injected fields must be set before use: isSecure reads userStore and account,
 * isRetryable also needs packageManager, and getSerial needs resources to be a
 * ResourceRetrieverImpl or the cast throws. GattCallback calls setLastSync on each notification,
 * and getCredentials reads that time back.
 */
package onyx.device;

import android.content.pm.PackageManager;

import app.club.ClubFeatureFlags;
import app.core.BaseApplication;
import app.contract.ContractBase.CredentialSource;
import app.contract.ContractBase.ValueProvider;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.resources2.DrawableRes2;
import app.resources2.StringResources;
import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;
import device.model.DeviceModel;

public class OnyxScale extends DeviceModel implements CredentialSource, ValueProvider {

    public UserProfile account;
    public PackageManager packageManager;
    public ResourceRetriever resources;

    public ClubFeatureFlags userStore;

    @Override
    public DeviceType getType() {
        return DeviceType.ONYX;
    }

    @Override
    public String getName() {
        // Returns the MAC address saved by GattManager.saveDevice, or null when none is stored or
        // after clearDevice.
        return BaseApplication.preferences.prefs.getString("device.neo_health_onyx.mac_address", null);
    }

    @Override
    public int getIconRes() {
        return StringResources.neo_health_onyx_name;
    }

    @Override
    public String getSerial() {
        return ((ResourceRetrieverImpl) resources).getString(StringResources.neo_health_onyx_buy_url);
    }

    @Override
    public boolean isSecure() {
        // With the feature flag on, only premium accounts pass; with it off every account passes.
        return (userStore.isZallaFenOnyxEnabled() ? account.isPremium() : true);
    }

    @Override
    public boolean isRetryable() {
        // The Bluetooth Low Energy check runs first, so isSecure is skipped on hardware without
        // it.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && isSecure();
    }

    @Override
    public Timestamp getCredentials() {
        // Before any sync the default of 0 gives a timestamp at epoch millisecond 0.
        return Timestamp.fromMillis(BaseApplication.preferences.prefs.getLong("device.neo_health_onyx.last_sync", 0));
    }

    public void setLastSync(Timestamp time) {
        BaseApplication.preferences.prefs.edit().putLong("device.neo_health_onyx.last_sync", time.getMillis()).apply();
    }

    @Override
    public String[] getPermissions() {
        return new String[]{
                "weight",
                "bmi",
                "fat",
                "fat_free_mass",
                "fat_mass",
                "visceral",
                "muscle_perc",
                "musclemass",
                "metabolicrate",
                "bonemass_percent",
                "bonemass",
                "bodywater"
        };
    }

    public ActivityLevel getDailyTarget() {
        // The default id 1 maps to LEVEL_TWO; a stored id such as 5 yields null and is overwritten
        // with LEVEL_TWO, so later reads find a valid value.
        ActivityLevel resultLevel = ActivityLevel.fromId(BaseApplication.preferences.getInt("device.neo_health_onyx.daily_target", 1));
        if (resultLevel == null) {
            resultLevel = ActivityLevel.LEVEL_TWO;
            setDailyTarget(resultLevel);
        }

        return resultLevel;
    }

    @Override
    public int getMinValue() {
        return StringResources.neo_health_onyx_subtitle;
    }

    @Override
    public int getMaxValue() {
        return DrawableRes2.neo_health_onyx_thumb;
    }

    public int getDetailResId() {
        return DrawableRes2.neo_health_onyx_detail;
    }

    public void setDailyTarget(ActivityLevel value) {
        BaseApplication.preferences.prefs.edit().putInt("device.neo_health_onyx.daily_target", value.getId()).apply();
    }

    @Override
    public String getDescription() {
        return "Onyx Scale";
    }
}
