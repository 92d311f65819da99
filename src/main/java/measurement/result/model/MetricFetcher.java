/*
 * Builds one SyveVio per body metric from a MeltaTo reading. Each fetch method pairs a fixed
 * metric key with a value and passes both to fetchMetric. Some values are read directly; others
 * are derived as a percentage of weight. fetchMetric creates the metric stamped with the current
 * time. If creation throws, it logs the message and returns null, so every fetch method can return
 * null.
 */
package measurement.result.model;

import androidx.annotation.Nullable;

import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioFactory;
import app.fitness.units.Timestamp;
import onyx.metrics.MeltaTo;

import com.crashlytics.android.Crashlytics;

public class MetricFetcher {
    public SyveVioFactory repository;

    @Nullable public SyveVio fetchFat(MeltaTo onyx) {
        // Fat mass as a percentage of weight. For example, fatMass 20 and weight 80 give 20 / 80 *
        // 100 = 25.
        return fetchMetric("fat", onyx.fatMass.getValue() / onyx.weight.getValue() * 100f);
    }

    @Nullable public SyveVio fetchBodyWater(MeltaTo onyx) {
        return fetchMetric("bodywater", onyx.waterPercent);
    }

    @Nullable public SyveVio fetchBoneMass(MeltaTo onyx) {
        return fetchMetric("bonemass", onyx.boneMass);
    }

    @Nullable public SyveVio fetchBoneMassPercent(MeltaTo onyx) {
        // Same derivation as fetchFat: boneMass 4 and weight 80 give 5.
        return fetchMetric("bonemass_percent", onyx.boneMass / onyx.weight.getValue() * 100f);
    }

    @Nullable public SyveVio fetchDailyCalorieAdvice(MeltaTo onyx) {
        return fetchMetric("daily_calorie_advice", onyx.metabolicRate);
    }

    @Nullable public SyveVio fetchFatFreeMass(MeltaTo onyx) {
        return fetchMetric("fat_free_mass", onyx.fatFreeMass.getValue());
    }

    @Nullable public SyveVio fetchFatMass(MeltaTo onyx) {
        return fetchMetric("fat_mass", onyx.fatMass.getValue());
    }

    @Nullable public SyveVio fetchMuscleMass(MeltaTo onyx) {
        return fetchMetric("musclemass", onyx.muscleMass.getValue());
    }

    @Nullable public SyveVio fetchMusclePercent(MeltaTo onyx) {
        return fetchMetric("muscle_perc", onyx.musclePercent);
    }

    @Nullable public SyveVio fetchVisceralFat(MeltaTo onyx) {
        return fetchMetric("visceral", onyx.visceralFat);
    }

    @Nullable public SyveVio fetchWeight(MeltaTo onyx) {
        return fetchMetric("weight", onyx.weight.getValue());
    }

    @Nullable public final SyveVio fetchMetric(final String metric, final float value) {

        try {
            // Timestamp.now() is read on each call, so metrics from separate calls can carry
            // different times.
            return repository.createSyveVio(metric, value, Timestamp.now(), false);
        } catch (Exception e) {
            // A metric that cannot be created is logged and skipped
            Crashlytics.log(e.getMessage());
        }

        return null;
    }
}
