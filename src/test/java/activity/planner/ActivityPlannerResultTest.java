/*
 * Opens the activity planner from the diary for definition 42, waits for the planner page to load,
 * and adds the activity. It then checks both the result handed back and the row written to
 * actinst. activityLoaded is the readiness check, also used by the date picker test.
 */
package activity.planner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import app.analytics.event.ActivitySource;
import app.diary.items.DiaryModifiedActivitiesData;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ActivityPlannerResultTest {

    /** Adding an activity from the diary's planner stores it and hands the diary the day and the number added. */
    @Test
    public void addedActivityIsStoredAndReportedInTheFlowData() throws Exception {
        server.standin.StoredDefinitions.pushUp();

        Activity planner = Robolectric.buildActivity(ActivityPlannerActivity.class, ActivityPlannerActivity.companion.createFlowIntent(
                RuntimeEnvironment.getApplication(), ActivitySource.FROM_DIARY_ACTIVITIES_DETAIL, 42, Timestamp.now())).setup().get();
        // The page's activity loads in the background; adding plans what it loaded.
        for (int i = 0; i < 100 && !activityLoaded((androidx.fragment.app.FragmentActivity) planner); i++) {
            // Each round sleeps so background work can progress, then runs whatever was posted to
            // the main looper. After 100 rounds, about ten seconds, the loop gives up and the test
            // carries on.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        planner.findViewById(ViewIds.add_activity_button).performClick();
        // The add counts as done once the planner starts finishing, and the same bounded polling
        // waits for that.
        for (int i = 0; i < 100 && !planner.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Activity.RESULT_OK, shadowOf(planner).getResultCode());
        Intent result = shadowOf(planner).getResultIntent();
        // The diary data sits as a serializable inside the flow data bundle, not directly on the
        // result intent.
        DiaryModifiedActivitiesData added = (DiaryModifiedActivitiesData) result.getBundleExtra("extra_flow_data")
                .getSerializable("extra_diary_modified_data");
        assertEquals(1, added.getAmountOfModifiedActivities());
        assertEquals(true, added.getTimestamp().isToday());
        // Exactly one undeleted row for definition 42 is expected, so the table must hold none
        // before the click. Try-with-resources closes the cursor.
        try (Cursor stored = ViewUtils.getInstance().getDatabase().rawQuery("SELECT count(*) FROM actinst WHERE actdefid = 42 AND deleted = 0", null)) {
            stored.moveToFirst();
            assertEquals(1, stored.getInt(0));
        }
    }

    /** Whether the planner's page holds the activity it loaded. */
    public static boolean activityLoaded(androidx.fragment.app.FragmentActivity planner) {
        // Fragments that are not planner pages are skipped, and so are pages whose model has no
        // activity info yet. With no match the method returns false.
        for (androidx.fragment.app.Fragment page : planner.getSupportFragmentManager().getFragments()) {
            if (page instanceof activity.planner.page.ActivityPlannerPageFragment
                    && ((activity.planner.page.ActivityPlannerPageFragment) page).presenter.model.activityInfo != null) {
                return true;
            }
        }
        return false;
    }
}
