package heartrate.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.home.FromHome;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;
import device.standin.HeartRateStandIn;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.ble.api.device.domain.pulse.PulseControllerTest;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The heart rate measure of the home button shows the strap's readings; its End saves, shows and sends the session. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMeasureScreenTest {

    /**
     * Runs the main looper's tasks one by one (the strap reads once a second; the pulse circles
     * animate meanwhile, so the looper is never idle) until done, the io work meanwhile, at most ~20 s.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 10_000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(2);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs the main looper's tasks one by one through the next span of its clock, or until none is left. */
    private static void runFor(long millis) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + millis;
        runUntil(() -> SystemClock.uptimeMillis() >= end || shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
    }

    /** The text the screen's ongoing notification shows, or null when it shows none. */
    private static String notification(NotificationManager manager) {
        Notification shown = shadowOf(manager).getNotification(192674);
        return shown == null ? null : String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** What the stand-in holds as the heart rate of the first activity sent. */
    private static String sent(RestServer server) {
        try {
            return TestApi.call(server, "GET", "/v0/activity/1/heart_rate", null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The title of the info item of the screen's toolbar menu. */
    private static String info(Activity screen) {
        return ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_item_info).getTitle().toString();
    }

    /**
     * Signed in, with the server's Running and the strap sending the given readings: the home's
     * navigation button, "Heart rate tracking"; the measure screen opened (the home is ended).
     */
    private static ActivityController<HeartRateMeasureActivity> measure(int... readings) throws Exception {
        RestServer server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v0/activity/definition/511", "{\"id\":511,\"name\":\"Running\",\"type\":0,\"met\":8,\"addable\":1,\"thumb\":\"running.jpg\"}");
        SignedIn.member(server);
        PulseControllerTest.pairStrap(new HeartRateStandIn(readings));
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        home.get().findViewById(R.id.fab_button).performClick();
        ShadowLooper.idleMainLooper();
        FromHome.tap(home.get().getWindow().getDecorView(), "Heart rate tracking");
        ActivityController<HeartRateMeasureActivity> screen = Robolectric.buildActivity(HeartRateMeasureActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup();
        home.pause().stop().destroy();
        return screen;
    }

    /**
     * Taps the toolbar's close button, its navigation button (Back goes the same way, to the
     * screen's finish(); Robolectric's Back marks a screen finished without it).
     */
    private static void close(Activity screen) {
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no close button");
    }

    /** The measure screen opened from the home, once it shows the strap's second reading. */
    private static ActivityController<HeartRateMeasureActivity> measuringAfterTwoReadings() throws Exception {
        ActivityController<HeartRateMeasureActivity> opened = measure(72, 75, 78, 80);
        TextView heartRate = opened.get().findViewById(R.id.heart_rate_label);
        runUntil(() -> "75".contentEquals(heartRate.getText()));
        return opened;
    }

    /** Taps close; the leaving warning shows, and is returned. */
    private static Dialog closeToTheWarning(Activity screen) {
        close(screen);
        Dialog warning = shownDialog();
        assertTrue(warning != null && FromHome.find(warning.getWindow().getDecorView(), screen.getString(R.string.heart_rate_leaving_warning)) != null);
        return warning;
    }

    /** The dialog showing on the screen (the leaving warning), or null. */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test(timeout = 120_000)
    public void resumeAfterPauseRunsTheTimerOn() throws Exception {
        ActivityController<HeartRateMeasureActivity> opened = measure(72, 75, 78, 80, 82, 85, 88, 90);
        Activity screen = opened.get();
        TextView timer = screen.findViewById(R.id.timer);
        TextView heartRate = screen.findViewById(R.id.heart_rate_label);
        runUntil(() -> "00:02".contentEquals(timer.getText()));
        screen.findViewById(R.id.button_start_pause).performClick();
        // paused, the timer holds while the strap reads on
        runUntil(() -> "85".contentEquals(heartRate.getText()));
        assertEquals("00:02", timer.getText().toString());
        assertTrue(screen.findViewById(R.id.button_resume).isShown());
        screen.findViewById(R.id.button_resume).performClick();
        runUntil(() -> "00:03".contentEquals(timer.getText()));
        screen.findViewById(R.id.button_start_pause).performClick();
        opened.pause().stop().destroy();
    }

    @Test(timeout = 120_000)
    public void closeAfterInfoStaysAndASecondCloseGoesOn() throws Exception {
        ActivityController<HeartRateMeasureActivity> opened = measuringAfterTwoReadings();
        Activity screen = opened.get();
        shadowOf(screen).clickMenuItem(R.id.menu_item_info);
        close(screen);
        assertFalse(screen.isFinishing());
        assertNull(shownDialog());
        // the second close is the measurement's: its warning, whose OK leaves
        Dialog warning = closeToTheWarning(screen);
        warning.findViewById(app.resources.ResourceIds.button_ok).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(warning.isShowing());
        opened.pause().stop().destroy();
    }

    @Test(timeout = 120_000)
    public void closeWhileMeasuringWarnsAndCloseWhenPausedLeaves() throws Exception {
        ActivityController<HeartRateMeasureActivity> opened = measuringAfterTwoReadings();
        Activity screen = opened.get();
        Dialog warning = closeToTheWarning(screen);
        warning.findViewById(app.resources.ResourceIds.button_cancel).performClick();
        assertFalse(warning.isShowing());
        assertFalse(screen.isFinishing());
        // paused, close leaves straight
        screen.findViewById(R.id.button_start_pause).performClick();
        close(screen);
        assertNull(shownDialog());
        assertTrue(screen.isFinishing());
        opened.pause().stop().destroy();
    }

    @Test(timeout = 120_000)
    public void aReadingAfterLeavingChangesNoNotificationAndStartsNoTimer() throws Exception {
        ActivityController<HeartRateMeasureActivity> opened = measuringAfterTwoReadings();
        Activity screen = opened.get();
        NotificationManager notifications = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(notification(notifications), notification(notifications).contains("75 BPM"));
        closeToTheWarning(screen).findViewById(app.resources.ResourceIds.button_ok).performClick();
        assertTrue(screen.isFinishing());
        TextView timer = screen.findViewById(R.id.timer);
        String left = timer.getText().toString();
        opened.pause().stop().destroy();
        // the strap's next readings (78, 80) come after the screen has gone
        runFor(2500);
        assertNull(notification(notifications));
        assertEquals(left, timer.getText().toString());
    }

    @Test(timeout = 120_000)
    public void afterPauseAndResumeEachReadingShowsOnce() throws Exception {
        ActivityController<HeartRateMeasureActivity> opened = measuringAfterTwoReadings();
        Activity screen = opened.get();
        TextView heartRate = screen.findViewById(R.id.heart_rate_label);
        screen.findViewById(R.id.button_start_pause).performClick();
        // what the label shows from its 75 on (the pulse page shows each reading too, the same value)
        List<String> shown = new ArrayList<>(Arrays.asList(heartRate.getText().toString()));
        heartRate.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(android.text.Editable text) {
                if (text.length() > 0 && !shown.get(shown.size() - 1).contentEquals(text)) {
                    shown.add(text.toString());
                }
            }
        });
        screen.findViewById(R.id.button_resume).performClick();
        // the resumed connection's readings, each once and in order
        runUntil(() -> shown.size() >= 5);
        runFor(2500);
        assertEquals(Arrays.asList("75", "72", "75", "78", "80"), shown);
        screen.findViewById(R.id.button_start_pause).performClick();
        opened.pause().stop().destroy();
    }

    @Test(timeout = 120_000)
    public void theHomeButtonsMeasureIsSavedShownAndSent() throws Exception {
        RestServer server = TestApi.standIn();
        // the server's Running (the definitions the login's sync downloads)
        TestApi.call(server, "PUT", "/v0/activity/definition/511", "{\"id\":511,\"name\":\"Running\",\"type\":0,\"met\":8,\"addable\":1,\"thumb\":\"running.jpg\"}");
        SignedIn.member(server);
        PulseControllerTest.pairStrap(new HeartRateStandIn(70, 72, 75, 80, 82, 85, 90, 95, 100, 104));

        Activity screen = FromHome.fabItem("Heart rate tracking");
        TextView heartRate = screen.findViewById(R.id.heart_rate_label);
        runUntil(() -> "95".contentEquals(heartRate.getText()));
        assertEquals("Info", info(screen));
        assertEquals("Running", ((TextView) screen.findViewById(R.id.activity_title)).getText().toString());
        screen.findViewById(R.id.button_start_pause).performClick();
        assertTrue(screen.findViewById(R.id.button_end).isShown() && screen.findViewById(R.id.button_resume).isShown());
        screen.findViewById(R.id.button_end).performClick();
        runUntil(screen::isFinishing);
        Activity result = FromHome.next(screen);
        runUntil(() -> FromHome.find(result.getWindow().getDecorView(), "95") != null);
        assertEquals("Running", ((TextView) result.findViewById(R.id.activity_title)).getText().toString());
        assertEquals("Info", info(result));

        // the sync of the settings sends the activity (the stand-in's activity 1), then its heart rate
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings.get().findViewById(ViewIds.sync_settings).performClick();
        SignIn.runServicesUntil(() -> sent(server).contains("{\"hr\":95,"));
        assertTrue(sent(server), sent(server).contains("{\"hr\":70,"));
        // ended, so that its sync text's timer (every second for a minute after a sync) stops
        settings.pause().stop().destroy();
    }
}
