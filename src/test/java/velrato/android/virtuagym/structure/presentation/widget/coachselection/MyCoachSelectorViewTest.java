/*
 * Checks the coach selector against the app-wide shared preferences it writes to. Constructing the
 * selector already stores the male coach as avatar type 0 and shows him selected at full alpha.
 * After the click guard's wait, a tap on the female coach clears the view's male flag, stores type
 * 1 and writes a modification time.
 */
package velrato.android.virtuagym.structure.presentation.widget.coachselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.di.activity.AppComponent;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCoachSelectorViewTest {

    @Test
    public void theMaleCoachIsPreselectedAndTappingTheFemaleCoachStoresHer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The assertions read this global preferences object and rely on the selector writing to
        // the same store.
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        MyCoachSelectorView selector = new MyCoachSelectorView(activity);
        // The default of -1 tells "never written" apart from the male value 0, so this shows that
        // construction alone stored the choice.
        assertEquals(0, prefs.getInt("usersettings.avatar_type", -1));
        assertEquals(1.0f, selector.findViewById(ViewIds.male_coach_selected).getAlpha(), 0f);

        // Past the click guard's half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        selector.findViewById(ViewIds.female_coach_selected).performClick();

        assertFalse(selector.hasMaleCoach);
        assertEquals(1, prefs.getInt("usersettings.avatar_type", -1));
        // The default here is 0, so any positive value shows that the tap recorded a time; the
        // exact time is not checked.
        assertTrue(prefs.getLong("usersettings.lastmodified", 0) > 0);
    }
}
