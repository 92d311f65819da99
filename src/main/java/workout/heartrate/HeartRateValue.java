package workout.heartrate;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.fitness.units.Timestamp;

/**
 * This class adds structure to a heart rate value coming from a persistent storage.
 */
public class HeartRateValue {

    public final @IntRange(from = 0) int heartRate;
    public final @NonNull Timestamp timestamp;

    public HeartRateValue(int value, Timestamp timestamp) {
        this.heartRate = value;
        // A missing or zero-millis timestamp is stored as null even though the field is marked
        // NonNull.
        this.timestamp = (timestamp == null || timestamp.getMillis() == 0) ? null : timestamp;
    }

    @Override public String toString() {
        return super.toString();
    }
}
