/*
 * Robolectric tests of a club member's schedule. Each test signs member 3/7 in on a test
 * RestServer, puts schedule 5 "Gym" there, opens HomeActivity through the schedule deep link and
 * builds the ScheduleActivity it started. One test books event e1 from its detail screen, then
 * cancels it by picking the first reason in a dialog, checking the server's details and leave
 * paths and the local club_event row each time. Another checks an empty day page and then the next
 * day's page, picked with the calendar dialog, and a third recreates the screen. Waiting is done
 * by until(), which polls a condition while idling the main looper; the tests assert afterwards
 * because until() itself never fails.
 */
package app.schedule.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ViewIds;
import app.ui.datepicker.DatePickerDialog;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import schedule.overview.view.day.ScheduleDayFragment;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.schedule.detail.view.ScheduleEventDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.schedule.overview.view.ScheduleActivity;

/**
 * C4/C6: a club member opens the club schedule by its link (its picker and calendar button below the toolbar), books a class, then cancels it
 * with a reason; a day without classes shows none, and no error.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassBookingTest {
    /**
     * Assigned at the start of each test and stopped in tearDown().
     */
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls at most 500 times with a 20 ms sleep each (about 10 s of sleeping), idling the main
     * looper between checks so posted UI work runs. It returns quietly on timeout, so callers must
     * assert the condition themselves.
     */
    private static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Returns the server's response for the path, or "" if the call throws. This lets it sit
     * inside until() before the resource exists.
     */
    private String stored(String path) {
        try {
            return TestApi.call(server, "GET", path, null);
        } catch (Exception notYet) {
            return "";
        }
    }

    /** The class e1 is stored among the member's booked classes, with this deleted flag. */
    private static boolean booked(int deleted) {
        try (Cursor row = Virtuagym.database.getReadableDatabase().rawQuery(
                "SELECT count(*) FROM club_event WHERE event_id = 'e1' AND deleted = ?", new String[] {String.valueOf(deleted)})) {
            // True only for exactly one matching row, so a missing row and a duplicate row both
            // count as not booked.
            return row.moveToFirst() && row.getInt(0) == 1;
        }
    }

    /** The schedule's class row is tapped and its detail opens with its action button shown. */
    public static ScheduleEventDetailActivity openClass(ScheduleActivity schedule) throws Exception {
        // A one-element array lets the lambda passed to until() record the list it found, since
        // captured locals cannot be reassigned.
        RecyclerView[] classes = new RecyclerView[1];
        until(() -> {
            for (Fragment page : schedule.scheduleFragment.getChildFragmentManager().getFragments()) {
                // Only a resumed day page with a view is used; if several match, the last one in
                // the fragment manager's order wins.
                if (page instanceof ScheduleDayFragment && page.isResumed() && page.getView() != null) {
                    classes[0] = page.getView().findViewById(ViewIds.list);
                }
            }
            return classes[0] != null && classes[0].getAdapter() != null && classes[0].getAdapter().getItemCount() > 0;
        });
        // measure and layout make the RecyclerView bind its child views; without layout,
        // getChildAt(0) has no child to click.
        classes[0].measure(0, 0);
        classes[0].layout(0, 0, 1000, 1000);
        classes[0].getChildAt(0).performClick();
        // The detail screen is built from the intent the schedule started, so it receives the
        // tapped class's extras.
        ScheduleEventDetailActivity detail = Robolectric.buildActivity(ScheduleEventDetailActivity.class,
                shadowOf(schedule).getNextStartedActivity()).setup().get();
        until(() -> detail.findViewById(R.id.action_button).getVisibility() == View.VISIBLE);
        // the button ignores taps in its first half second
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        return detail;
    }

    /**
     * The two-minute timeout bounds the many until() waits taken together.
     */
    @Test(timeout = 120_000)
    public void aClassIsBookedThenCancelledWithAReason() throws Exception {
        server = TestApi.standIn();
        SignedIn.clubMember(server, 3, 7, "{}");
        Calendar today = Calendar.getInstance();
        // two hours on, or half way to midnight: the class stays on today's schedule page
        today.add(Calendar.SECOND, Math.min(7200, (86400 - today.get(Calendar.HOUR_OF_DAY) * 3600 - today.get(Calendar.MINUTE) * 60 - today.get(Calendar.SECOND)) / 2));
        // Worked example: at 10:00 the seconds to midnight are 50400, and half of that (25200) is
        // capped at 7200, giving a start of 12:00; at 23:00 half of 3600 gives 23:30. The start is
        // in Unix seconds, as the server JSON expects.
        long start = today.getTimeInMillis() / 1000;
        TestApi.call(server, "PUT", "/api/v0/club/3/schedules/5", "{\"id\":5,\"name\":\"Gym\"}");
        // %tY/%<tm/%<td formats year, month and day from the same Calendar argument, so the
        // event's path uses today's date.
        TestApi.call(server, "PUT", String.format("/api/v0/club/3/event/%tY/%<tm/%<td/e1", today),
                "{\"event_id\":\"e1\",\"schedule_id\":5,\"service_name\":\"Yoga\",\"activity_id\":9,\"event_start\":" + start + "}");
        // The string stops at "joined": so each caller appends its own flag; the PUT below appends
        // 0, making the class not yet joined.
        String details = "{\"event_id\":\"e1\",\"activity_id\":9,\"attendees\":2,\"max_attendees\":10,\"event_start\":" + start
                + ",\"event_end\":" + (start + 3600) + ",\"bookable_from_timestamp\":" + (start - 7 * 86400)
                + ",\"joinable\":1,\"is_refundable\":true,\"enough_credits\":true,\"description\":\"Yoga\",\"joined\":";
        TestApi.call(server, "PUT", "/v1/club/3/event/e1/details", details + "0}");

        // The deep link only reaches HomeActivity, which in turn starts ScheduleActivity; that
        // started intent is picked up on the next line.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("clubapp://app.clubapp.example/fitness/club/schedule"))).setup().get();
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // the schedule picker and the calendar button lie below the toolbar
        until(() -> schedule.getSupportActionBar().getHeight() > 0);
        // getLocationInWindow fills [x, y]; the y value is compared with the action bar's height
        // once that height is non-zero.
        int[] picker = new int[2];
        schedule.findViewById(ViewIds.schedules_spinner).getLocationInWindow(picker);
        assertTrue(picker[1] + " under the toolbar", picker[1] >= schedule.getSupportActionBar().getHeight());
        assertTrue(((android.widget.ImageButton) schedule.findViewById(ViewIds.calendar)).getDrawable() != null);

        ScheduleEventDetailActivity detail = openClass(schedule);
        TextView action = detail.findViewById(R.id.action_button);
        // With joined 0 the button must offer joining; the text is also used as the failure
        // message.
        assertTrue(action.getText().toString(), action.getText().toString().equals(detail.getString(R.string.schedule_join_class)));
        action.performClick();
        until(() -> detail.isFinishing());
        // The server's details for e1 must now carry "joined":1 after the detail screen has
        // finished.
        assertTrue("not booked", detail.isFinishing() && stored("/v1/club/3/event/e1/details").contains("\"joined\":1"));
        assertTrue("booking not stored", booked(0));

        // opened again, the class is booked
        ScheduleEventDetailActivity booked = openClass(schedule);
        // On a booked class the same button opens a dialog of cancellation reasons instead of
        // booking.
        booked.findViewById(R.id.action_button).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking list position 0 picks the first reason; the test expects that to be sent as
        // "ill" to the leave path.
        reasons.getListView().performItemClick(null, 0, 0);
        until(() -> stored("/v1/club/3/event/e1/leave").contains("\"reason\":\"ill\""));
        assertTrue("not cancelled", stored("/v1/club/3/event/e1/leave").contains("\"reason\":\"ill\""));
        // The cancellation is confirmed locally by the club_event row for e1 now having deleted =
        // 1.
        until(() -> booked(1));
        assertTrue("cancellation not stored", booked(1));
    }

    /** The day page on screen of schedule 5 once it has loaded (its loader gone), or null. */
    private static ScheduleDayFragment loadedPage(ScheduleActivity schedule) {
        for (Fragment page : schedule.scheduleFragment.getChildFragmentManager().getFragments()) {
            // A page counts as loaded only when it is resumed, has a view, shows schedule 5 and
            // its event_loader is GONE.
            if (page instanceof ScheduleDayFragment && page.isResumed() && page.getView() != null && ((ScheduleDayFragment) page).selectedSchedule == 5
                    && page.getView().findViewById(ViewIds.event_loader).getVisibility() == View.GONE) {
                return (ScheduleDayFragment) page;
            }
        }
        return null;
    }

    /** A club member whose club has the schedule "Gym" opens the home screen's schedule link. */
    private ActivityController<HomeActivity> gymScheduleFromTheHomeLink() throws Exception {
        server = TestApi.standIn();
        SignedIn.clubMember(server, 3, 7, "{}");
        TestApi.call(server, "PUT", "/api/v0/club/3/schedules/5", "{\"id\":5,\"name\":\"Gym\"}");
        return Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("clubapp://app.clubapp.example/fitness/club/schedule"))).setup();
    }

    @Test(timeout = 120_000)
    public void aDayWithoutClassesShowsNoneThenTheNextDayListsItsClass() throws Exception {
        // The home screen comes from the deep-link helper; the ScheduleActivity it started is
        // built next.
        ActivityController<HomeActivity> home = gymScheduleFromTheHomeLink();
        ActivityController<ScheduleActivity> opened = Robolectric.buildActivity(ScheduleActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        ScheduleActivity schedule = opened.get();

        until(() -> loadedPage(schedule) != null);
        ScheduleDayFragment empty = loadedPage(schedule);
        assertTrue("no day page", empty != null);
        // The error text is the failure message, so an unexpected error shows what it said.
        assertTrue(((TextView) empty.getView().findViewById(ViewIds.events_error_text)).getText().toString(),
                empty.getView().findViewById(ViewIds.events_error_text).getVisibility() != View.VISIBLE);
        assertTrue("classes listed", empty.adapter.getItemCount() == 0);

        // a class the next day, picked with the calendar button
        Calendar next = Calendar.getInstance();
        // The next day is taken from the page's own selectedDay rather than the device clock, and
        // noon keeps the event inside that day.
        next.setTimeInMillis(empty.selectedDay.getMillis());
        next.add(Calendar.DAY_OF_MONTH, 1);
        next.set(Calendar.HOUR_OF_DAY, 12);
        // The event is put only after the empty page has loaded, so only the next day's load can
        // list it.
        TestApi.call(server, "PUT", String.format("/api/v0/club/3/event/%tY/%<tm/%<td/e1", next),
                "{\"event_id\":\"e1\",\"schedule_id\":5,\"service_name\":\"Yoga\",\"activity_id\":9,\"event_start\":" + next.getTimeInMillis() / 1000 + "}");
        schedule.findViewById(ViewIds.calendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker gets the same Calendar fields that formed the event's date path above.
        picker.datePicker.updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        picker.okButton.performClick();
        // Waits for a different page instance than the empty one that has loaded and has at least
        // one item.
        until(() -> loadedPage(schedule) != null && loadedPage(schedule) != empty && loadedPage(schedule).adapter.getItemCount() > 0);
        ScheduleDayFragment day = loadedPage(schedule);
        // Exactly one class, and the date dialog must have closed after OK.
        assertTrue("the class not listed", day != empty && day.adapter.getItemCount() == 1 && !picker.isShowing());
        // The screens are destroyed in reverse order of creation.
        opened.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    @Test(timeout = 120_000)
    public void theScheduleShowsItsDayPageAgainAfterARotation() throws Exception {
        ActivityController<HomeActivity> home = gymScheduleFromTheHomeLink();
        ActivityController<ScheduleActivity> opened = Robolectric.buildActivity(ScheduleActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();

        // the system builds the screen and its fragment anew, as on a rotation
        opened.recreate();
        until(() -> loadedPage(opened.get()) != null);
        assertTrue("no day page", loadedPage(opened.get()) != null);
        opened.pause().stop().destroy();
        home.pause().stop().destroy();
    }
}
