/*
 * Checks that a stored countdown-sound choice in SoundSettings replaces its default while the
 * motivation toggle keeps its own.
 */
package app.player.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.common.resources.ResourceRetrieverImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's sound toggles follow the app default until the user switches one. */
@RunWith(RobolectricTestRunner.class)
public class SoundSettingsTest {

    @Test
    public void storedChoiceWinsOverTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        SoundSettings settings = new SoundSettings();
        // Defaults are read through a resource retriever built on the Robolectric application.
        settings.resourceRetriever = new ResourceRetrieverImpl(context);

        // Nothing is stored yet, so the enabled default applies.
        assertTrue(settings.isCountdownSoundEnabled());
        settings.setCountdownSoundEnabled(false);
        assertFalse(settings.isCountdownSoundEnabled());
        // Switching one toggle leaves the other at its default.
        assertTrue(settings.isMotivationSoundEnabled());
    }
}
