/*
 * Holds an integer energy amount; the unit argument is accepted but not kept.
 */
package app.fitness.units;

public class EnergyValue {

    public EnergyValue(int value, EnergyUnit unit) {
        this.value = value;
    }

    public final int value;

}
