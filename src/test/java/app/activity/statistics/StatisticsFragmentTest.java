/*
 * Stores a weighted strength definition and a planned session of it that was never done. It opens
 * the player on that session and waits for the statistics page to show its empty view. The test
 * then checks the filter spinner's entries and that the spinner is hidden.
 */
package app.activity.statistics;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.view.View;

import java.util.Arrays;

import activity.storage.ActivityInsertOperation;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** An activity's statistics page offers the filters its kind allows and says when there is no history. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {

    @Test
    public void aWeightedStrengthActivityWithoutHistoryOffersTheOneRepMaxFirstAndShowsTheEmptyView() throws Exception {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = 7;
        json.activityName = "Bench press";
        json.type = 1;
        // usesWeights = 1 makes the definition a weighted one, which is the case that offers the
        // 1RM filter first.
        json.usesWeights = 1;
        json.reps = Arrays.asList(10, 8);
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
        // The session played: planned days ago and not done, so no history.
        ContentValues planned = new ContentValues();
        planned.put("actdefid", 7);
        // done = 0 keeps this session out of the history, so no bars exist and the empty view is
        // shown.
        planned.put("done", 0);
        planned.put("deleted", 0);
        // The session is planned three days ago: 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms before
        // now.
        planned.put("timestamp", System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000);
        planned.put("modified", 1L);
        planned.put("set_type", 0);
        planned.put("linked_to_next_in_order", 0);
        // The new row id becomes the player item's id, so the player opens this very session.
        long local = ViewUtils.getInstance().getDatabase().insert("actinst", null, planned);

        ActivityController<ActivityPlayerActivity> controller = Robolectric.buildActivity(ActivityPlayerActivity.class,
                ActivityPlayerActivity.companion.createIntent(RuntimeEnvironment.getApplication(), Arrays.asList(new ActivityPlayerItem(local, 7)), 0, false));
        ActivityPlayerActivity player = controller.setup().get();
        StatisticsFragment page = player.statisticsPage;
        // Polls up to 500 times, 20 ms apart, until the empty view exists and is visible.
        for (int i = 0; i < 500 && (page.noContentView == null || page.noContentView.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // A weighted strength activity is offered 7 filters, with the estimated one-rep max in the
        // first slot.
        assertEquals(7, page.filterSpinner.getAdapter().getCount());
        assertEquals("Estimated 1RM", page.filterSpinner.getAdapter().getItem(0));
        assertEquals(View.VISIBLE, page.noContentView.getVisibility());
        // With no history, the spinner is hidden but keeps its layout space.
        assertEquals(View.INVISIBLE, page.filterSpinner.getVisibility());
        // Leaving the player ends its subscriptions to the player buses.
        controller.pause().stop().destroy();
    }
}
