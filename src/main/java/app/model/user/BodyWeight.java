/*
 * Represents a user's body weight with an id and a unit, overriding the value and unit getters so
 * that they read this class's own fields.
 */
package app.model.user;

import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

public final class BodyWeight extends WeightValue implements UserWeight {

    public final long id;
    public float weight;
    public final WeightUnit unit2;
    @Override
    public WeightUnit getUnit() {
        return unit2;
    }

    @Override
    public float getValue() {
        return weight;
    }

    public BodyWeight(long id, float weight, WeightUnit unit) {
        // The superclass receives the raw weight. Only the weight field, which getValue returns,
        // holds the clamped value.
        super(weight, unit);
        this.id = id;
        this.unit2 = unit;

        // keep the value within 20..800
        float valHandler = ViewUtils.normalizeValue(weight);
        // For example, a normalized 950 becomes 800 and 12 becomes 20.
        if(valHandler > 800){
            this.weight = 800f;
        } else if (valHandler < 20) {
            this.weight = 20f;
        } else {
            this.weight = valHandler;
        }
    }
}
