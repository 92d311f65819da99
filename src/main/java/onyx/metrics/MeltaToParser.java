/*
 * Turns a raw scale notification into a MeltaTo, reading high-byte-first values that are mostly
 * tenths. Weight and muscle mass become pounds when unit is IMPERIAL, and fat, fat-free and water
 * masses are derived from that weight, so they share its unit.
 */
package onyx.metrics;

import app.fitness.units.HeightValue;
import app.fitness.units.LengthUnit;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.units.WeightConverter;
import app.units2.MeasurementUnit;
import app.workout.model.Gender;

/**
 * Decodes a scale notification into MeltaTo; the packet must have at least 16 bytes, or
 * indexing throws.
 */
public class MeltaToParser {

    public MeasurementUnit unit;
    public WeightConverter converter;

    public MeltaTo parse(byte[] data) {
        float temp;
        // Bytes 4 and 5 hold tenths of a kilogram: 0x02, 0xBC is 700, or 70.0 kg.
        WeightValue weight = new WeightValue(combineBytes(data[4], data[5]) / 10.0f, WeightUnit.KG);

        if (unit == MeasurementUnit.IMPERIAL) {
            weight = converter.toLbs(weight);
        }

        float bmi = combineBytes(data[6], data[7]) / 10.0f;
        float bmiDec = bmi / 100.0f;
        // Bytes 6 and 7 act as a fat percentage: 20.0 gives bmiDec 0.2, so 70 kg yields 14 kg fat
        // and 56 kg fat-free; a value of 0 or less makes fat-free mass 0.
        WeightValue fatMass = new WeightValue(weight.getValue() * bmiDec, weight.getUnit());

        WeightValue fatFreeMass = new WeightValue(bmi > 0.0f ? weight.getValue() * (1.0f - bmiDec) : 0.0f, weight.getUnit());
        WeightValue muscleMass = new WeightValue((data[8] & 0xff) * 0.1f, WeightUnit.KG);

        if (unit == MeasurementUnit.IMPERIAL) {
            muscleMass = converter.toLbs(muscleMass);
        }

        // Both masses share a unit, so 25.0 of 70.0 gives about 35.7 in kilograms or pounds; a
        // zero weight gives NaN or infinity.
        float musclePercent = (muscleMass.getValue() / weight.getValue()) * 100.0f;
        temp = combineBytes(data[9], data[10]) / 10.0f;
        Gender gender = (data[2] & 128) == 128 ? Gender.MALE : Gender.FEMALE;
        float height = new HeightValue(data[3] & 0xff, LengthUnit.CM).value;

        // Bit 7 of byte 2 picks gender and byte 3 is whole centimetres, so for a 160 cm female a
        // raw 60.0 is scaled by 0.72 to 43.2.
        if (gender == Gender.FEMALE) {

            if (height < 165.0f)  {
                temp *= 0.72f;
            } else if (height >= 165.0f && height <= 175.0f) {
                temp *= 0.65f;
            } else if (height > 175.0f) {
                temp *= 0.6f;
            }
        } else if (gender == Gender.MALE) {

            if (height < 178.0f) {
                temp *= 0.72f;
            } else if (height >= 178.0f && height <= 185.0f) {
                temp *= 0.65f;
            } else if (height > 185.0f) {
                temp *= 0.6f;
            }
        }

        float waterPercent = temp / 100.0f;
        WeightValue waterMass = new WeightValue(weight.getValue() * waterPercent, weight.getUnit());
        int metabolicRate = data[11] & 0xff;
        float boneMass = combineBytes(data[12], data[13]) / 10.0f;
        int bodyAge = combineBytes(data[14], data[15]);

        // The scaled value, such as 43.2, is stored as waterPercent, while waterMass used its
        // fraction: 70 kg times 0.432 is 30.24.
        return new MeltaTo(weight, bmi, fatMass, fatFreeMass, musclePercent, muscleMass, temp, waterMass, metabolicRate, boneMass, bodyAge);
    }

    // Combines a signed high byte and an unsigned low byte into one value.
    public static int combineBytes(byte b1, byte b2) {
        // Example: 0x01, 0xF4 gives 500, while 0xFF, 0x00 gives -256.
        return (b1 << 8 | (b2 & 0xff));
    }
}
