package app.zallafen.pulse;

import app.core.BaseApplication;
import app.util.CommonUtils;

/**
 * Persists the paired Pulse address under the key that ZallaFenPulseDevice.getName reads back.
 */
public class PulseMacAddressStore {

  /**
   * Package-private so ZallaFenPulseDevice can read the same key; renaming it orphans saved
   * pairings.
   */
  static final String KEY_NAME = "device.neo_health_pulse.mac_address";

  public void setMacAddress(String macAddress) {
    CommonUtils.putString(BaseApplication.preferences, KEY_NAME, macAddress);
  }

  public void clearMacAddress() {
    CommonUtils.remove(BaseApplication.preferences, KEY_NAME);
  }
}
