/*
 * Writes one activity instance for definition 42 straight into actinst, opens the player on that
 * row's local id, and waits for the strength panel. It then checks the metadata panel: cardio
 * hidden, set slots showing 12 and 10 and empty slots after them, pause hidden and next activated.
 */
package activity.player.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.player.model.ActivityPlayerItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The player's stats panel follows the activity in play: a strength one shows its sets, running, with auto advance on. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerStatePresenterTest {

    @Test
    public void aStrengthActivityShowsItsSets() throws Exception {
        server.standin.StoredDefinitions.pushUp();
        ContentValues row = new ContentValues();
        row.put("actdefid", 42);
        row.put("timestamp", System.currentTimeMillis());
        row.put("modified", System.currentTimeMillis());
        row.put("set_type", 0);
        row.put("linked_to_next_in_order", 0);
        row.put("deleted", 0);
        // The reps array {12, 10} is what the first two set slots are checked against below.
        row.put("reps", w1.a.b.b.g.e.b(new int[]{12, 10}));
        // insert returns the new row id, or -1 if it failed, and the player item points at that
        // id.
        long localId = ViewUtils.getInstance().getDatabase().insert("actinst", null, row);

        ActivityController<ActivityPlayerActivity> screen = Robolectric.buildActivity(ActivityPlayerActivity.class,
                ActivityPlayerActivity.companion.createIntent(RuntimeEnvironment.getApplication(),
                        Collections.singletonList(new ActivityPlayerItem(localId, 42)), 0, false)).setup();
        Activity player = screen.get();
        View strength = null;
        // The view is looked up again each round because it may not exist yet. If it never shows
        // within 100 rounds, strength can still be null and the assertion below fails.
        for (int i = 0; i < 100 && (strength == null || strength.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            strength = player.findViewById(R.id.strength_metadata);
        }

        ActivityMetadataView panel = player.findViewById(R.id.activity_metadata);
        assertEquals(View.VISIBLE, strength.getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.cardio_metadata).getVisibility());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.sets_container).getVisibility());
        // Only the first line of a slot's text is compared, since the slot can carry more lines
        // after the count.
        assertEquals("12x", ((TextView) panel.getSetsView().getChildAt(0)).getText().toString().split("\n")[0]);
        assertEquals("10x", ((TextView) panel.getSetsView().getChildAt(1)).getText().toString().split("\n")[0]);
        // Five slots always: the missing sets show as empty ones.
        assertEquals("0x", ((TextView) panel.getSetsView().getChildAt(4)).getText().toString());
        assertEquals(View.GONE, panel.findViewById(R.id.button_pause).getVisibility());
        assertTrue(panel.findViewById(R.id.next_button).isActivated());
        // Driving the controller through pause, stop and destroy ends the screen's lifecycle
        // before the test returns.
        screen.pause().stop().destroy();
    }
}
