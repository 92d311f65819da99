/*
 * Checks that DevSettingsModel turns numeric act-as-user text into an Integer and returns null for
 * text that is not a number.
 */
package devsettings.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.core.AppPreferences;
import app.core.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The developer's act-as-user id: a number is kept, anything else clears it. */
@RunWith(RobolectricTestRunner.class)
public class DevSettingsModelTest {

    @Test
    public void actAsUserIdKeepsNumbersOnly() {
        DevSettingsModel model = new DevSettingsModel();

        model.setActAsUserId("42");
        assertEquals(Integer.valueOf(42), model.getActAsUserId());
        // A non-numeric value replaces the earlier 42 with null rather than keeping it.
        model.setActAsUserId("abc");
        assertNull(model.getActAsUserId());
    }
}
