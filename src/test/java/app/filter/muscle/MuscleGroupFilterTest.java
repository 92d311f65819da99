/*
 * Checks the muscle group filter from start to finish. Two activity definitions with different
 * primary muscle groups are stored, and the activity browser is opened through
 * ActivityNavigator.openFlowDay. After a tap on the chest in the front muscle view, the filter's
 * result is handed back to the browser. The browser is then expected to label its muscle group
 * button "Chest" and list only the chest activity.
 */
package app.filter.muscle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import activity.storage.ActivityInsertOperation;
import app.activitydefinition.ActivityDefinitionMapper;
import app.analytics.event.ActivitySource;
import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.ui.activity.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;

/** The browser's muscle group filter: the chest tapped on the muscle man lists the chest activities only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class MuscleGroupFilterTest {

    /**
     * Builds a definition with type 1 and addable 1 whose only primary muscle group is the given
     * key.
     */
    private static ActivityDefinitionJsonModel definition(long id, String name, String muscleGroup) {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = id;
        json.activityName = name;
        json.type = 1;
        json.addable = 1;
        json.primaryMuscleGroupsKeys = List.of(muscleGroup);
        return json;
    }

    private static void waitForRows(RecyclerView list, int rows) throws Exception {
        // Both the adapter's item count and the laid-out children must reach the expected number,
        // within at most 500 passes of 20 ms.
        for (int i = 0; i < 500 && (list.getAdapter().getItemCount() != rows || list.getChildCount() != rows); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // measure(0, 0) is an unspecified spec of size 0, and the layout to 1000 by 1000 px
            // turns the adapter's current items into child views after each pass.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
        }
    }

    @Test
    public void theChestPickedListsTheChestActivities() throws Exception {
        ActivityDefinitionMapper mapper = new ActivityDefinitionMapper();
        new ActivityInsertOperation(Arrays.asList(mapper.fromJsonModel(definition(12, "Bench press", "chest_all")),
                mapper.fromJsonModel(definition(13, "Squat", "legs_quads")))).execute().toBlocking().value();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        navigator.openFlowDay(Timestamp.now(), ActivitySource.DIARY, null);
        ActivityBrowserActivity browser = Robolectric.buildActivity(ActivityBrowserActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = browser.findViewById(R.id.browser_list);
        waitForRows(list, 2);

        browser.findViewById(R.id.browser_muscle_group).performClick();
        Intent filterIntent = Shadows.shadowOf(browser).getNextStartedActivity();
        FilterMuscleGroupActivity filter = Robolectric.buildActivity(FilterMuscleGroupActivity.class, filterIntent).setup().get();
        ShadowLooper.idleMainLooper();
        // The chest is the sixth band of the front colour map (20dp each).
        View front = filter.findViewById(R.id.front_muscles);
        float density = filter.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is sent at x = 50 dp and y = 110 dp, converted to pixels with the
        // screen density; 110 dp falls in the band from 100 to 120 dp, the sixth.
        front.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50 * density, 110 * density, 0));
        // The filter finishes on the down event alone, with no ACTION_UP.
        assertTrue(filter.isFinishing());

        // The browser and filter are built separately, so the filter's result is delivered to the
        // browser by hand, matched against the intent that started the filter.
        Shadows.shadowOf(browser).receiveResult(filterIntent, Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        // Waiting for one row lets the filtered reload finish and checks that the squat was left
        // out.
        waitForRows(list, 1);
        assertEquals("Chest", ((Button) browser.findViewById(R.id.browser_muscle_group)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bench press", ((TextView) list.getChildAt(0).findViewById(ViewIds.title)).getText().toString());
    }
}
