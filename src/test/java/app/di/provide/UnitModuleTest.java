/*
 * Checks that UnitModule follows the stored profile choice: kilometres by default, then miles and
 * pounds once the length flag and the weight key are set to non-metric.
 */
package app.di.provide;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import app.core.BaseApplication;
import app.fitness.units.DistanceUnit;
import app.fitness.units.WeightUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitModuleTest {

    @Test
    public void unitsFollowTheStoredProfileChoice() {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        UnitModule module = new UnitModule();

        assertEquals(DistanceUnit.KM, module.mapDistanceUnit(module.provideDistanceUnit()));
        // The length flag is changed through the preferences helper and the weight key written
        // directly. The provide calls below then see both new values.
        BaseApplication.preferences.setLengthUsesMetric(false);
        prefs.edit().putBoolean("profile.weight_uses_metric", false).apply();
        assertEquals(DistanceUnit.MILES, module.mapDistanceUnit(module.provideDistanceUnit()));
        assertEquals(WeightUnit.LBS, module.mapWeightUnit(module.provideWeightUnit()));
    }
}
