/*
 * Opens the settings screen, taps one of its rows and builds the screen that the tap started. It
 * then checks that the help screen stores the tooltip choice and sends feedback as a mail intent,
 * and that the developer screen stores typed values at once. The open helper does the navigation
 * shared by both tests. It asserts that the started intent targets the expected class, pauses and
 * stops the settings screen so it no longer hears the sync bus, and records the preferences that
 * the opened screens write to.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.main.view;

import app.core.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.common.resources.ResourceRetrieverImpl;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import app.theme.color.PrimaryColor;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.InvocationHandler;
import java.time.Duration;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.standin.TestApi;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.common.structure.presentation.screen.devsettings.view.DevSettingsActivity;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.virtuagym.structure.presentation.screen.settings.help.view.HelpSettingsActivity;

/** The settings rows open their screens: the help screen keeps the tooltip choice and mails feedback, the developer screen keeps what is typed. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {

    /**
     * Assigned in open, so a test may read it only after calling open.
     */
    private SharedPreferences prefs;

    /** Taps the settings row and starts the screen it opened. */
    private <T extends AppCompatActivity> T open(int row, Class<T> screen) {
        // These are the same preferences the opened screens write to, so the tests can read back
        // what a click or a keystroke stored.
        prefs = BaseApplication.preferences.prefs;
        org.robolectric.android.controller.ActivityController<SettingsActivity> controller =
                Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();

        settings.findViewById(row).performClick();

        Intent started = shadowOf(settings).getNextStartedActivity();
        // The class is checked before building, so a row wired to the wrong screen fails here
        // rather than later with a cast error.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The opened screen covers the settings, which stop hearing the sync bus.
        controller.pause().stop();
        // Building from the started intent hands the new screen any extras the row put into it.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void theHelpScreenKeepsTheTooltipChoiceAndWritesFeedbackByMail() {
        HelpSettingsActivity help = open(ViewIds.help_settings, HelpSettingsActivity.class);
        BrandAwareCheckBox tooltips = help.findViewById(ViewIds.tooltips_settings);
        // The rows ignore a tap within half a second of the clock's start (their double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // A missing tooltip key reads as enabled (the default is true), so reading false later
        // proves that this click stored the choice.
        tooltips.performClick();
        help.findViewById(ViewIds.send_feedback).performClick();

        assertFalse(prefs.getBoolean("profile.tooltip_enalbled", true));
        // The feedback row starts a chooser, and the real mail intent is carried inside it as
        // EXTRA_INTENT.
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
    }

    @Test
    public void theDeveloperScreenKeepsTheTypedUserAndServer() {
        DevSettingsActivity dev = open(ViewIds.dev_settings, DevSettingsActivity.class);

        ((EditText) dev.findViewById(ViewIds.devsettings_act_as_user_id)).setText("12");
        ((EditText) dev.findViewById(ViewIds.devsettings_server_id)).setText("3");

        // No save is tapped: setText alone must store the values, the user id as an int and the
        // server id as a string.
        assertEquals(12, prefs.getInt("dev.act_as_user_id", 0));
        assertEquals("3", prefs.getString("dev.test_server_id", null));
    }
}
