package onyx.metrics;

import app.fitness.units.WeightValue;

/**
 * Immutable result of parsing one measurement packet; mass fields use the unit chosen at parse
 * time.
 */
public class MeltaTo {

    /**
     * Your current body weight as measured by Onyx.
     */
    public final WeightValue weight;

    /**
     * Stored in tenths, as read from packet bytes 6 to 7; for example 300 becomes 30.0.
     */
    public final float bmi;

    /**
     * Your current fat mass.
     */
    public final WeightValue fatMass;

    /**
     * Your current fat-free mass.
     */
    public final WeightValue fatFreeMass;

    /**
     * Your current muscle mass expressed as a percentage of your body weight, calculated by
     * dividing {@link #muscleMass muscleMass} by your current measured weight.
     */
    public final float musclePercent;

    /**
     * The mass of all your body muscles combined as measured by Onyx.
     */
    public final WeightValue muscleMass;

    /**
     * Your current body water percentage as measured by Onyx, adjusted based on your gender and
     * height as follows:
     * <ul>
     *     <li>A male height under 178.0cm will have any value of {@link #waterPercent waterPercent}
     *     multiplied by 72%</li>
     *     <li>A male height between 178.0cm and 185.0cm both inclusive will have any value of
     *     {@link #waterPercent waterPercent} multiplied by 65%</li>
     *     <li>A male height above 185.0cm will have any value of {@link #waterPercent waterPercent}
     *     multiplied by 60%</li>
     *
     *     <li>A female height under 165.0cm will have any value of {@link #waterPercent
     *     waterPercent} multiplied by 72%</li>
     *     <li>A female height between 165.0cm and 175.0cm both inclusive will have any value of
     *     {@link #waterPercent waterPercent} multiplied by 65%</li>
     *     <li>A female height above 175.0cm will have any value of {@link #waterPercent
     *     waterPercent} multiplied by 60%</li>
     * </ul>
     */
    public final float waterPercent;

    /**
     * The mass of your body water.
     */
    public final WeightValue waterMass;

    /**
     * Your current metabolic rate as an {@link Integer} value.
     */
    public final int metabolicRate;

    /**
     * Your current bone mass as measured by Onyx.
     */
    public final float boneMass;

    /**
     * Visceral fat as the body metric fetcher reads it; the packet carries none, so it stays 0 and
     * the metric counts as not measured.
     */
    public float visceralFat;

    /**
     * Your current estimated body age as an {@link Integer} value.
     */
    public final int bodyAge;

    /**
     * Values are stored as given, with no checks or conversion.
     */
    public MeltaTo(WeightValue weight, float bmi, WeightValue fatMass, WeightValue fatFreeMass, float musclePercent, WeightValue muscleMass, float waterPercent, WeightValue waterMass, int metabolicRate, float boneMass, int bodyAge) {
        this.weight = weight;
        this.bmi = bmi;
        this.fatMass = fatMass;
        this.fatFreeMass = fatFreeMass;
        this.musclePercent = musclePercent;
        this.muscleMass = muscleMass;
        this.waterPercent = waterPercent;
        this.waterMass = waterMass;
        this.metabolicRate = metabolicRate;
        this.boneMass = boneMass;
        this.bodyAge = bodyAge;
    }
}
