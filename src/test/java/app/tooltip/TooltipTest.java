/*
 * Checks Tooltip.shouldShow against the show count kept in shared preferences under
 * "tooltip.<name>.times_shown" and against the done mark written by markDone.
 */
package app.tooltip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.core.AppPreferences;
import app.core.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tooltip shows at most three times and never again once its action is done. */
@RunWith(RobolectricTestRunner.class)
public class TooltipTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = BaseApplication.AppPreferences.prefs;
    }

    @Test
    public void showsUntilShownThreeTimes() {
        Tooltip tooltip = new Tooltip("home", "Tap here", null, null, false);
        // apply() updates the in-memory preferences at once, so shouldShow sees each count
        // immediately: 2 still shows, 3 is the limit.
        prefs.edit().putInt("tooltip.home.times_shown", 2).apply();
        assertTrue(tooltip.shouldShow());
        prefs.edit().putInt("tooltip.home.times_shown", 3).apply();
        assertFalse(tooltip.shouldShow());
    }

    @Test
    public void doneActionIsRememberedAcrossInstances() {
        // A second instance with the same name reads the same stored mark, so the mark outlives
        // the instance that set it.
        new Tooltip("plan", "Tap here", null, null, false).markDone();
        assertFalse(new Tooltip("plan", "Tap here", null, null, false).shouldShow());
    }
}
