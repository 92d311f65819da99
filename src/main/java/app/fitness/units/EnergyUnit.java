/*
 * Two energy units: kilocalories and kilojoules.
 */
package app.fitness.units;

public enum EnergyUnit {

    KCAL, KJ

}
