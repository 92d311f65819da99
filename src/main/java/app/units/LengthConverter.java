/*
 * Converts between centimetres and inches with 2.54, after taking the absolute value; for example,
 * -5.08 cm gives 2 inches.
 */
package app.units;

public class LengthConverter {

    public float cmToInches(float cm) {
        cm = Math.abs(cm);
        return (cm * 1 / 2.54f);
    }

    public float inchesToCm(float inches) {
        inches = Math.abs(inches);
        return (inches * 2.54f);
    }

}
