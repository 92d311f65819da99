/*
 * Stores one activity definition and two done sessions of it, then opens the player on both,
 * newest first. The test follows the statistics page's selected row as the player moves to the
 * next item. A polling helper waits for the asynchronous loads, and teardown ends the player's
 * lifecycle.
 */
package app.activity.statistics;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import activity.storage.ActivityInsertOperation;
import activity.video.presenter.ActivityPlayerViewBus;
import app.activitydefinition.ActivityDefinitionMapper;
import app.player.model.ActivityPlayerItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The player's statistics page marks the session being played, and the next one once the player moves on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class PlayedSessionTest {

    /**
     * Inserts a done, undeleted session of definition 10 with the given timestamp, and returns the
     * new row's id. That id is used as the player item's id.
     */
    private static long session(SQLiteDatabase db, long timestamp) {
        ContentValues row = new ContentValues();
        row.put("actdefid", 10);
        row.put("done", 1);
        row.put("deleted", 0);
        row.put("timestamp", timestamp);
        row.put("modified", 1L);
        row.put("set_type", 0);
        row.put("linked_to_next_in_order", 0);
        row.put("reps", "[10,8]");
        row.put("weights", "[0,0]");
        return db.insert("actinst", null, row);
    }

    /**
     * Polls the main looper every 20 ms, at most 500 times (about 10 s), until the statistics
     * adapter exists and has `position` selected. It never fails by itself; the assertion that
     * follows it does.
     */
    private static void idle(ActivityPlayerActivity player, int position) throws InterruptedException {
        for (int i = 0; i < 500 && (player.statisticsPage.verticalAdapter == null
                || player.statisticsPage.verticalAdapter.selectedPosition != position); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Kept in a field so that tearDown can end the player's lifecycle even if an assertion fails.
     */
    private org.robolectric.android.controller.ActivityController<ActivityPlayerActivity> screen;

    /** The system ends the player as the member leaves it; its subscriptions to the players' shared buses end with it. */
    @org.junit.After
    public void tearDown() {
        if (screen != null) {
            // Takes the player through pause, stop and destroy in that order, so its bus
            // subscriptions end before the next test.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theStatisticsFollowTheSessionPlayed() throws Exception {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = 10;
        json.activityName = "Bench press";
        json.type = 1;
        json.reps = Arrays.asList(10, 8);
        // The definition must be stored before the sessions, so that they refer to an existing
        // definition 10.
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        // The two timestamps differ, which gives the history a fixed newest-first order.
        long older = session(db, 1_700_000_000_000L);
        long newer = session(db, 1_700_100_000_000L);

        screen = Robolectric.buildActivity(ActivityPlayerActivity.class, ActivityPlayerActivity.companion.createIntent(
                RuntimeEnvironment.getApplication(), Arrays.asList(new ActivityPlayerItem(newer, 10), new ActivityPlayerItem(older, 10)), 0, false))
                .setup();
        ActivityPlayerActivity player = screen.get();
        // Newest first: the session played is the first row.
        idle(player, 0);
        assertEquals(0, player.statisticsPage.verticalAdapter.selectedPosition);

        // Clicking through a newly made bus must still reach the player, which shows that the bus
        // is shared. The test then expects the player to move to the second item.
        new ActivityPlayerViewBus().notifyViewClicked();
        // The second item is the older session, the second row of the newest-first history.
        idle(player, 1);
        assertEquals(1, player.statisticsPage.verticalAdapter.selectedPosition);
    }
}
