/*
 * Converts centimetres to inches and miles to kilometres, and back. Each method first takes the
 * absolute value, so -2.54 cm gives 1 inch.
 */
package app.units;

import app.profile.store.UserProfile;

public class DistanceConverter {

  public UserProfile profile;

  public float cmToInches(float cm) {
    cm = Math.abs(cm);
    return (cm * 1 / 2.54f);
  }

  public float inchesToCm(float inches) {
    inches = Math.abs(inches);
    return (inches * 2.54f);
  }

  public float milesToKm(float miles) {
    miles = Math.abs(miles);
    return (miles * 1.60934f);
  }

  public float kmToMiles(float km) {
    km = Math.abs(km);
    return (km * 1 / 1.60934f);
  }
}
