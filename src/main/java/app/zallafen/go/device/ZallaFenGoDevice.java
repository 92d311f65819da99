/*
 * Describes the paired device and persists its settings in the app preferences under
 * "device.neo_health_go" keys. Getters fall back to fixed defaults, and setters write through
 * CommonUtils. isSecure and isRetryable combine profile, feature-flag and Bluetooth LE checks to
 * decide availability. Several overridden getters return resource ids or fixed strings used to
 * identify and display the device.
 */
package app.zallafen.go.device;

import android.content.pm.PackageManager;

import app.club.ClubFeatureFlags;
import app.core.BaseApplication;
import app.contract.ContractBase.CredentialSource;
import app.contract.ContractBase.ValueProvider;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;
import app.resources2.DrawableRes2;
import app.resources2.StringResources;
import app.util.CommonUtils;
import device.model.DeviceModel;

public class ZallaFenGoDevice extends DeviceModel implements CredentialSource, ValueProvider {
    /**
     * Only isSecure reads these two profile fields. Premium users need the feature flag, while
     * non-coaching users without premium pass directly.
     */
    public ClubFeatureFlags userProfile;
    public PackageManager packageManager;
    public UserProfile deviceInfo;
    public ResourceRetriever resourceProvider;

    @Override
    public Timestamp getCredentials() {
        // The timestamp is 0 when no sync was saved or after ZallaFenGoCommands.clearDevice.
        return Timestamp.fromMillis(BaseApplication.preferences.prefs.getLong("device.neo_health_go.last_sync", 0L));
    }

    @Override
    public String[] getPermissions() {
        // Lists the five data types this device provides.
        return new String[]{"steps", "steps_distance", "steps_kcal", "hours_active", "hours_sleep"};
    }

    @Override
    public boolean isSecure() {
        // With coaching enabled the result is false. Without coaching, a premium user gets the
        // feature flag and anyone else gets true.
        if (!this.deviceInfo.isCoachingEnabled()) {
            if (this.deviceInfo.isPremium()) {
                return this.userProfile.isZallaFenGoEnabled();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isRetryable() {
        // Both conditions must hold: the system must report Bluetooth LE support and isSecure must
        // be true.
        return this.packageManager.hasSystemFeature("android.hardware.bluetooth_le") && isSecure();
    }

    public int getDailyTarget() {
        // The value is 10000 until setDailyTarget writes one.
        return BaseApplication.preferences.getInt("device.neo_health_go.daily_target", 10000);
    }

    public void setDailyTarget(int dailyTarget) {
        CommonUtils.setIntPreference(BaseApplication.preferences.prefs, "device.neo_health_go.daily_target", dailyTarget);
    }

    public void setLastSync(Timestamp date) {
        CommonUtils.setLongPreference(BaseApplication.preferences.prefs, "device.neo_health_go.last_sync", date.getMillis());
    }

    @Override
    public String getName() {
        // This returns the saved MAC address, not a display name, or null when none is saved.
        // HeartRateController passes this value into its GattProfile.
        return BaseApplication.preferences.prefs.getString("device.neo_health_go.mac_address", null);
    }

    @Override
    public DeviceType getType() {
        return DeviceType.GO;
    }

    @Override
    public int getIconRes() {
        // Despite the icon name, this returns a string resource id.
        return StringResources.neo_health_go_name;
    }

    @Override
    public String getDescription() {
        // The pattern matches any string that begins with "NH-GO", such as "NH-GO 1234".
        return "^(NH-GO).*";
    }

    @Override
    public String getSerial() {
        return ((ResourceRetrieverImpl) this.resourceProvider).getString(StringResources.neo_health_go_buy_url);
    }

    @Override
    public int getMinValue() {
        return StringResources.neo_health_go_subtitle;
    }

    @Override
    public int getMaxValue() {
        return DrawableRes2.neo_health_go_thumb;
    }

    public int getDetailLayoutRes() {
        return DrawableRes2.neo_health_go_detail;
    }

    public boolean isCallNotificationEnabled() {
        // Both notification toggles default to false and use the "device.neo_health_goenable." key
        // prefix exactly as written.
        return BaseApplication.preferences.prefs.getBoolean("device.neo_health_goenable.call.notification", false);
    }

    public boolean isWhatsappNotificationEnabled() {
        return BaseApplication.preferences.prefs.getBoolean("device.neo_health_goenable.whatsapp.notification", false);
    }

    public void enableCallNotification() {
        CommonUtils.setPreference(BaseApplication.preferences.prefs, "device.neo_health_goenable.call.notification", true);
    }

    public void disableCallNotification() {
        CommonUtils.setPreference(BaseApplication.preferences.prefs, "device.neo_health_goenable.call.notification", false);
    }

    public void enableWhatsappNotification() {
        CommonUtils.setPreference(BaseApplication.preferences.prefs, "device.neo_health_goenable.whatsapp.notification", true);
    }

    public void disableWhatsappNotification() {
        CommonUtils.setPreference(BaseApplication.preferences.prefs, "device.neo_health_goenable.whatsapp.notification", false);
    }
}
