/*
 * Opens the activity player on two items and swipes its pager to the second page. It checks that
 * the statistics tooltip's done flag in the shared preferences goes from unset to true. A test
 * database is installed for the run and removed afterwards.
 */
package app.activity.player.page2;

import app.db.query.TestAppDatabase;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.BaseApplication;
import app.fitness.units.WeightUnit;
import app.player.model.ActivityPlayerItem;
import app.resources.ResourceRetrieverImpl;
import app.theme.color.AccentColor;
import app.units.DpConverter;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;

/** The player's pages: swiping to the statistics page marks its tooltip done. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerPageListenerTest {
    /**
     * Removes the test database so that later tests start without it.
     */
    @org.junit.After
    public void tearDown() {
        app.db.query.TestAppDatabase.uninstall();
    }


    @Test
    public void swipingToTheStatisticsPageMarksItsTooltipDone() {
        // Installs a fresh test database before the player is built, because the player reads from
        // it during setup.
        SQLiteDatabase db = TestAppDatabase.install();
        DpConverter dp = new DpConverter();
        dp.resources = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        Map<Class<?>, Object> given = new HashMap<>();
        given.put(SQLiteDatabase.class, db);
        given.put(WeightUnit.class, WeightUnit.KG);
        given.put(DpConverter.class, dp);
        // The accent colour is given as a lambda that always returns the same opaque blue.
        given.put(AccentColor.class, (AccentColor) () -> 0xFF2196F3);
        // The intent lists two player items and starts at index 0, the first page. The final flag
        // is false.
        ActivityPlayerActivity player = Robolectric.buildActivity(ActivityPlayerActivity.class, ActivityPlayerActivity.companion.createIntent(
                RuntimeEnvironment.getApplication(), Arrays.asList(new ActivityPlayerItem(20, 10), new ActivityPlayerItem(21, 11)), 0, false))
                .setup().get();
        // Runs the main looper's queued work so that the player has finished setting up before the
        // flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Before any swipe, the flag must still be unset; `false` is the default read back.
        assertFalse(BaseApplication.preferences.getBoolean("tooltip.activity_player_statistics.action_done", false));

        ((ViewPager) player.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Runs the page-change callbacks that the pager posted, so the listener has reacted before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(BaseApplication.preferences.getBoolean("tooltip.activity_player_statistics.action_done", false));
    }
}
