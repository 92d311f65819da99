package group.overview.heartrate;

import androidx.annotation.NonNull;

import app.fitness.units.Timestamp;

import java.util.ArrayList;
import java.util.List;

import workout.heartrate.HeartRateValue;

public class HeartRateSampleAggregator {

    /**
     * Samples already reduced to one value per time step; pendingSamples holds raw samples not yet
     * aggregated.
     */
    public List<HeartRateValue> aggregatedSamples = new ArrayList<>();

    public List<HeartRateValue> pendingSamples = new ArrayList<>();

    /**
     * @return all samples, including the samples pending for aggregation
     */
    public List<HeartRateValue> getAllSamples() {
        // A new list, aggregated first then pending, so callers can change it without touching the
        // stored lists.
        List<HeartRateValue> allSamples = new ArrayList<>();
        allSamples.addAll(aggregatedSamples);
        allSamples.addAll(pendingSamples);
        return allSamples;
    }

    public boolean hasNoSamples() {
        return aggregatedSamples.isEmpty() && pendingSamples.isEmpty();
    }

    public void aggregatePendingSamples() {
        // Uses 3-second steps; only completed steps reach aggregatedSamples, and samples of the
        // incomplete last step are kept pending.
        List<HeartRateValue> samplesCopy = new ArrayList<>(pendingSamples);
        pendingSamples = new ArrayList<>();
        List<HeartRateValue> aggregatedPendingSamples = aggregateSamples(samplesCopy, 3);
        aggregatedSamples.addAll(aggregatedPendingSamples);
        long lastStepEnd = aggregatedPendingSamples.isEmpty() ? Long.MIN_VALUE
                : aggregatedPendingSamples.get(aggregatedPendingSamples.size() - 1).timestamp.getSeconds();
        List<HeartRateValue> remainingSamples = new ArrayList<>();
        for (HeartRateValue sample : samplesCopy) {
            if (sample.timestamp.getSeconds() >= lastStepEnd) {
                remainingSamples.add(sample);
            }
        }
        pendingSamples.addAll(0, remainingSamples);
    }

    /**
     * Compresses the samples to one value per time step.
     *
     * @param samples  the samples to aggregate.
     * @param timeStep the length of one time step in seconds.
     * @return the aggregated samples.
     */
    @NonNull
    public final List<HeartRateValue> aggregateSamples(List<HeartRateValue> samples, long timeStep) {
        // Empty input returns the same list instance, not a copy.
        if (samples.isEmpty()) {
            return samples;
        }

        List<HeartRateValue> roundedSamples = new ArrayList<>();
        List<HeartRateValue> samplesToAverage = new ArrayList<>();

        // find max heart rate
        int max = 0;
        // The max is taken over the whole input, not per step.
        for (HeartRateValue item : samples) {
            if (item.heartRate > max) {
                max = item.heartRate;
            }
        }

        // the first check timestamp lies one time step after the first sample
        long firstOfTimeStep = samples.get(0).timestamp.getSeconds();
        long nextRoundedTime = firstOfTimeStep + timeStep;
        // Boundaries are always first + count * step, so they do not drift with sample timing.
        int timeStepCount = 1;

        for (HeartRateValue sample : samples) {
            long currentTime = sample.timestamp.getSeconds();

            // A step is emitted only once a later sample reaches its end; samples of the final
            // step stay in samplesToAverage and are not returned.
            if (currentTime >= nextRoundedTime) {
                // we passed the next time step, create value

                // use max HR value if it is in one of the averaged samples
                int averageHeartRate = 0;
                for (HeartRateValue item : samplesToAverage) {
                    // If the overall max falls in this step, the step reports the max instead of
                    // the average, so the peak survives aggregation.
                    if (item.heartRate == max) {
                        averageHeartRate = max;
                        break;
                    }
                }

                if (averageHeartRate == 0) {
                    // compute average
                    // we have at least one sample, no zero division check
                    int hrSum = 0;
                    for (HeartRateValue item : samplesToAverage) {
                        hrSum += item.heartRate;
                    }
                    // When every sample is 0 the value stays 0.
                    if (hrSum > 0) {
                        // E.g. 70, 71 and 73 sum to 214; 214 / 3 = 71.33, rounded to 71.
                        averageHeartRate = Math.round((float) hrSum / samplesToAverage.size());
                    }
                }

                // The emitted timestamp is the step end, not the time of any sample.
                Timestamp roundedTimestamp = Timestamp.fromSeconds(nextRoundedTime);
                HeartRateValue valueToAdd = new HeartRateValue(averageHeartRate, roundedTimestamp);
                roundedSamples.add(valueToAdd);

                // determine next step, count skipped steps
                int skippedSteps = (int) (((float) (int) (currentTime - nextRoundedTime)) / (float) timeStep);
                timeStepCount += skippedSteps + 1;
                nextRoundedTime = firstOfTimeStep + timeStepCount * timeStep;

                // clear samples for next step
                samplesToAverage.clear();
            }

            // always add the sample to the current time step
            samplesToAverage.add(sample);
        }

        return roundedSamples;
    }
}
