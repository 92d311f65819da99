/*
 * Drives two Robolectric flows through ActivityBrowserActivity. Each flow first stores activity
 * definitions through ActivityInsertOperation. ActivityNavigator then starts the browser from a
 * bare host Activity, and the browser is built by hand from the Intent that host recorded. The
 * first flow follows a tapped row into ActivityPlannerActivity, presses add and counts rows in the
 * actinst table for the definition id. The second opens the heart rate variant and checks the
 * result Intent it returns. Both poll by sleeping, draining the main looper and forcing a layout,
 * because the list fills asynchronously and a RecyclerView creates no children until it is
 * measured and laid out.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import activity.storage.ActivityInsertOperation;
import app.activitydefinition.ActivityDefinitionMapper;
import app.analytics.event.ActivitySource;
import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ActivityBrowserActivityTest {

    /** Home's activities button opens the browser; the stored definition is listed, tapped it opens the planner, whose add stores it in today's diary. */
    @Test
    public void aPickedDefinitionReachesThePlannerAndIsStoredInTheDiary() throws Exception {
        // Id 12 is the value the final query matches against actdefid. Type 1 is the type the
        // second test expects the heart rate browser to leave out.
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = 12;
        json.activityName = "Squat";
        json.type = 1;
        json.addable = 1;
        // toBlocking().value() waits for the insert to finish, so the rows exist before the
        // browser queries them.
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
        // Only this Activity's shadow matters here, as the record of the Intents started from it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        // The navigator's activity field is set directly, so the browser Intent is started from
        // home and can be read back from home's shadow.
        navigator.activity = home;
        navigator.openFlowDay(Timestamp.now(), ActivitySource.DIARY, null);
        // getNextStartedActivity pops the recorded Intent without launching anything, so the
        // browser has to be built from it by hand.
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();

        ActivityBrowserActivity browser = Robolectric.buildActivity(ActivityBrowserActivity.class, opened).setup().get();
        RecyclerView list = browser.findViewById(R.id.browser_list);
        // The loop runs at most 500 rounds of 20 ms, about 10 s, and stops as soon as a first row
        // exists. Each round runs the main looper, then measures and lays out the list in a 1000
        // by 1000 box.
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
        }
        // If the wait timed out, getChildAt(0) is null and this line throws instead of failing the
        // assertion.
        assertEquals("Squat", ((TextView) list.getChildAt(0).findViewById(ViewIds.title)).getText().toString());
        // The tap targets the row's container view, not the row root.
        list.getChildAt(0).findViewById(ViewIds.container).performClick();
        Intent plannerIntent = Shadows.shadowOf(browser).getNextStartedActivity();
        // Only the target class is checked here. The same Intent, extras included, builds the
        // planner below.
        assertEquals(ActivityPlannerActivity.class.getName(), plannerIntent.getComponent().getClassName());

        ActivityPlannerActivity planner = Robolectric.buildActivity(ActivityPlannerActivity.class, plannerIntent).setup().get();
        // The page's activity loads in the background; adding plans what it loaded.
        for (int i = 0; i < 500 && !activity.planner.ActivityPlannerResultTest.activityLoaded(planner); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        planner.findViewById(ViewIds.add_activity_button).performClick();
        // Adding is awaited by waiting for the planner to finish, for at most about 10 s.
        for (int i = 0; i < 500 && !planner.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The count is read straight from SQLite for definition 12. Exactly one row means the add
        // stored the activity once, with no duplicate. try-with-resources closes the Cursor.
        try (Cursor stored = Virtuagym.database.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM actinst WHERE actdefid = ?", new String[]{"12"})) {
            assertTrue(stored.moveToFirst());
            assertEquals(1, stored.getInt(0));
        }
    }

    /** The heart rate browser lists cardio definitions only and hands the one tapped back to the measure screen. */
    @Test
    public void theHeartRateBrowserHandsTheCardioDefinitionBack() throws Exception {
        // The two definitions differ only in id, name and type: Rowing has type 0 and Squat has
        // type 1.
        ActivityDefinitionJsonModel cardio = new ActivityDefinitionJsonModel();
        cardio.activityDefinitionId = 31;
        cardio.activityName = "Rowing";
        cardio.type = 0;
        cardio.addable = 1;
        ActivityDefinitionJsonModel strength = new ActivityDefinitionJsonModel();
        strength.activityDefinitionId = 32;
        strength.activityName = "Squat";
        strength.type = 1;
        strength.addable = 1;
        ActivityDefinitionMapper mapper = new ActivityDefinitionMapper();
        // Both definitions go in through one insert operation, which is awaited before the browser
        // opens.
        new ActivityInsertOperation(Arrays.asList(mapper.fromJsonModel(cardio), mapper.fromJsonModel(strength))).execute().toBlocking().value();
        Activity measure = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = measure;
        navigator.openHeartRateBrowser();

        // The Intent that openHeartRateBrowser started from measure is read back and used directly
        // to build the browser.
        ActivityBrowserActivity browser = Robolectric.buildActivity(ActivityBrowserActivity.class, Shadows.shadowOf(measure).getNextStartedActivity()).setup().get();
        RecyclerView list = browser.findViewById(R.id.browser_list);
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
        }
        // A count of one means the type 1 definition was filtered out. The adapter count does not
        // depend on how many rows fit in the layout.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(ViewIds.container).performClick();

        // The browser is expected to finish itself with a result rather than start another screen.
        // The id is read as a long with default 0, so a missing extra would read 0, not Rowing's
        // id 31.
        assertTrue(browser.isFinishing());
        assertEquals(31L, Shadows.shadowOf(browser).getResultIntent().getLongExtra("extra_activity_definition_remote_id", 0));
    }
}
