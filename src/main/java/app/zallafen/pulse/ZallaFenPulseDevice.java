/*
 * Describes the Pulse sensor as a DeviceModel: availability from user and club flags, its stored
 * address, type and resource ids.
 */
package app.zallafen.pulse;

import android.content.pm.PackageManager;

import app.club.ClubFeatureFlags;
import app.core.BaseApplication;
import app.profile.store.UserProfile;
import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;
import app.resources2.DrawableRes2;
import app.resources2.StringResources;
import device.model.DeviceModel;

public class ZallaFenPulseDevice extends DeviceModel {

  public ClubFeatureFlags settings;
  public PackageManager packageManager;
  public ResourceRetriever stringSource;
  public UserProfile deviceStatus;

  /**
   * Coaching enabled gives false; otherwise a premium user needs the wearable Pulse flag, and a
   * non-premium user always gets true.
   */
  @Override public boolean isSecure() {
    if (!deviceStatus.isCoachingEnabled()) {
      if (deviceStatus.isPremium()) {
        return settings.isWearablePulseEnabled();
      } else {
        return true;
      }
    }
    return false;
  }

  @Override public boolean isRetryable() {
    // Needs BLE hardware as well as isSecure(); if either is false, the result is false.
    return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && isSecure();
  }

  @Override public String getName() {
    // Reads the key PulseMacAddressStore writes; null until an address has been saved, and again
    // after it is cleared.
    return BaseApplication.preferences.getString(PulseMacAddressStore.KEY_NAME, null);
  }

  @Override public DeviceType getType() {
    return DeviceType.PULSE;
  }

  @Override public int getIconRes() {
    return StringResources.neo_health_pulse_name;
  }

  @Override public String getSerial() {
    // stringSource must be a ResourceRetrieverImpl, or the cast throws ClassCastException.
    return ((ResourceRetrieverImpl) stringSource).getString(StringResources.neo_health_pulse_buy_url);
  }

  @Override public int getMinValue() {
    return StringResources.neo_health_pulse_subtitle;
  }

  @Override public int getMaxValue() {
    return DrawableRes2.neo_health_pulse_thumb;
  }

  public int getDetailRes() {
    return DrawableRes2.neo_health_pulse_detail;
  }

  @Override public String getDescription() {
    return "";
  }
}
