/*
 * Opens the planner for definition 42 and waits with the planner test's activityLoaded check. It
 * opens the date picker from the calendar button, picks the day three days ahead and confirms. It
 * then checks that exactly one undeleted row for 42 was stored on that day.
 */
package activity.planner.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;

import app.analytics.event.ActivitySource;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import app.ui.datepicker.DatePickerDialog;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;

/** Saving an activity for later: the day picked in the planner page's date picker is the day it is stored on. */
@RunWith(RobolectricTestRunner.class)
public class DatePickerListenerTest {

    @Test
    public void theActivityIsStoredOnThePickedDay() throws Exception {
        server.standin.StoredDefinitions.pushUp();
        Activity planner = Robolectric.buildActivity(ActivityPlannerActivity.class, ActivityPlannerActivity.companion.createFlowIntent(
                RuntimeEnvironment.getApplication(), ActivitySource.FROM_DIARY_ACTIVITIES_DETAIL, 42, Timestamp.now())).setup().get();
        for (int i = 0; i < 100 && !activity.planner.ActivityPlannerResultTest.activityLoaded((androidx.fragment.app.FragmentActivity) planner); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The save-for-later button shows its calendar icon.
        assertNotNull(((com.google.android.material.button.MaterialButton) planner.findViewById(ViewIds.fab_calendar)).getIcon());
        planner.findViewById(ViewIds.fab_calendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click shows the dialog through the main looper, which is idled first. The latest
        // dialog is then cast to the app's DatePickerDialog to reach its buttons and picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals("OK", picker.okButton.getText().toString());
        assertEquals("Cancel", picker.cancelButton.getText().toString());
        Calendar inThreeDays = Calendar.getInstance();
        // Calendar.add rolls over months and years, so 30 January plus three days becomes 2
        // February.
        inThreeDays.add(Calendar.DAY_OF_MONTH, 3);
        // Calendar.MONTH is zero-based, which is what DatePicker.updateDate expects.
        picker.datePicker.updateDate(inThreeDays.get(Calendar.YEAR), inThreeDays.get(Calendar.MONTH), inThreeDays.get(Calendar.DAY_OF_MONTH));

        picker.okButton.performClick();
        // Confirming the date is expected to store the activity and finish the planner, and the
        // wait is bounded like the others.
        for (int i = 0; i < 100 && !planner.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Activity.RESULT_OK, shadowOf(planner).getResultCode());
        try (Cursor rows = ViewUtils.getInstance().getDatabase().rawQuery("SELECT timestamp FROM actinst WHERE actdefid = 42 AND deleted = 0", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            // Both sides are cut to the start of their day, so only the date has to match, not the
            // time of day the row was stored with.
            assertEquals(Timestamp.fromMillis(inThreeDays.getTimeInMillis()).startOfDay().getMillis(),
                    Timestamp.fromMillis(rows.getLong(0)).startOfDay().getMillis());
        }
    }
}
