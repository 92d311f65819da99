/*
 * Base for supported devices: subclasses supply display data, a serial number and an integer value
 * range. hasName() treats a null or empty name as having no name.
 */
package device.model;

import android.text.TextUtils;

import app.activity.exerciselog.ExerciseLogEntry.HealthSource;
import app.contract.ContractBase;

public abstract class DeviceModel extends ContractBase {

  public abstract String getName();

  public abstract DeviceType getType();

  public abstract int getIconRes();

  public abstract String getDescription();

  public abstract String getSerial();

  public abstract int getMinValue();

  public abstract int getMaxValue();

  public boolean hasName() {
    return !TextUtils.isEmpty(getName());
  }

  /**
   * Each type is fixed to one ExerciseLogEntry.HealthSource, set by its constructor and returned
   * by getExternalOrigin().
   */
  public enum DeviceType {
    ONE(HealthSource.NEO_HEALTH_ONE),
    GO(HealthSource.NEO_HEALTH_GO),
    ONYX(HealthSource.NEO_HEALTH_ONYX),
    PULSE(HealthSource.NEO_HEALTH_PULSE);

    public HealthSource mExternalOrigin;

    DeviceType(HealthSource mOrigin) {
      mExternalOrigin = mOrigin;
    }

    public HealthSource getExternalOrigin() {
      return mExternalOrigin;
    }
  }
}
