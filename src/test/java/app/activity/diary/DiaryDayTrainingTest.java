package app.activity.diary;

import static app.activity.diary.TrainingDay.await;
import static app.activity.diary.TrainingDay.next;
import static app.activity.diary.TrainingDay.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog2.UnitInputDialog;
import app.ui.durationpicker.DurationPickerDialog;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import app.resources.ids.ViewIds;
import server.standin.SignedIn;
import server.standin.StoredDefinitions;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.diary.detail.view.ActivityDiaryDayActivity;

/** The training jobs a member does from today's diary day. */
@RunWith(RobolectricTestRunner.class)
public class DiaryDayTrainingTest {

    @org.junit.After
    public void tearDown() {
        TrainingDay.close();
    }


    /** A tapped row opens the activity's detail for its definition with its values: the strength sets, the cardio duration. */
    @Test
    public void aTappedRowOpensItsDetailWithItsValues() throws Exception {
        SignedIn.member(TestApi.standIn());
        StoredDefinitions.pushUp();
        StoredDefinitions.running();
        ActivityDiaryDayActivity day = TrainingDay.today(42, 43);
        ViewGroup list = day.findViewById(ViewIds.list);

        list.getChildAt(0).findViewById(ViewIds.container).performClick();
        await(() -> org.robolectric.Shadows.shadowOf(day).peekNextStartedActivity() != null);
        Activity pushUps = next(day);
        await(() -> TrainingDay.layout(pushUps) && shows(pushUps.findViewById(ViewIds.sets), "10x"));
        assertEquals(42L, pushUps.getIntent().getLongExtra("extra_definition_id", 0L));

        list.getChildAt(1).findViewById(ViewIds.container).performClick();
        await(() -> org.robolectric.Shadows.shadowOf(day).peekNextStartedActivity() != null);
        Activity run = next(day);
        await(() -> TrainingDay.layout(run) && shows(run.getWindow().getDecorView(), "30:00"));
        assertTrue(shows(run.findViewById(ViewIds.cardio_kcal_value), "80"));
    }

    /**
     * Weights entered in the set editor (a tapped set on the player of the day's push ups) reach the stand-in, not their unit,
     * with the sync the app runs when the member leaves it.
     */
    @Test
    public void weightsEnteredInTheSetEditorReachTheServer() throws Exception {
        server.standin.RestServer server = TestApi.standIn();
        SignedIn.member(server);
        StoredDefinitions.pushUp();
        ActivityDiaryDayActivity day = TrainingDay.today(42);
        day.findViewById(ViewIds.play_button).performClick();
        Activity player = next(day);
        await(() -> player.findViewById(ViewIds.strength_metadata).isShown());

        ((ViewGroup) player.findViewById(ViewIds.strength_metadata).findViewById(ViewIds.sets)).getChildAt(0).performClick();
        await(() -> org.robolectric.Shadows.shadowOf(player).peekNextStartedActivity() != null);
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(player).peekNextStartedActivity();
        Activity editor = next(player);
        String typed = pushUps("quote(weights)");
        ((EditText) editor.findViewById(ViewIds.input_weight)).setText("20");
        editor.findViewById(ViewIds.next_button).performClick();
        ((EditText) editor.findViewById(ViewIds.input_weight)).setText("25");
        // the back key: the system ends the editor, which hands its sets back
        editor.finish();
        org.robolectric.Shadows.shadowOf(player).receiveResult(opened, org.robolectric.Shadows.shadowOf(editor).getResultCode(),
                org.robolectric.Shadows.shadowOf(editor).getResultIntent());
        // the player saves them
        await(() -> !pushUps("quote(weights)").equals(typed));

        // The member goes home and leaves the app: the sync to the background sends what changed.
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<?> home = org.robolectric.Robolectric.buildActivity(
                velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity.class,
                application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup();
        home.pause().stop();
        String[] sent = {""};
        app.sync.SignIn.runServicesUntil(() -> {
            try {
                sent[0] = TestApi.call(server, "GET", "/v0/activity", null);
            } catch (Exception e) {
                sent[0] = "";
            }
            return sent[0].contains("weights") && app.core.BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L)
                    <= app.elralor.db.ClubManager.getSyncTimestamp(app.sync.SyncType.SYNC).getMillis();
        });
        home.destroy();
        assertTrue(sent[0], sent[0].contains("\"weights\":[20,25]") || sent[0].contains("\"weights\":[20.0,25.0]"));
    }

    /** On the player a day's run opens in, a typed duration of 25:30 and a distance of 4.2 km are stored as typed; the day shows them. */
    @Test
    public void aTypedDurationAndDistanceAreStoredAsTyped() throws Exception {
        SignedIn.member(TestApi.standIn());
        StoredDefinitions.running();
        ActivityDiaryDayActivity day = TrainingDay.today(43);
        day.findViewById(ViewIds.play_button).performClick();
        Activity player = next(day);
        await(() -> player.findViewById(ViewIds.cardio_metadata).isShown());

        player.findViewById(ViewIds.main_stat_value).performClick();
        ShadowLooper.idleMainLooper();
        DurationPickerDialog duration = (DurationPickerDialog) ShadowDialog.getLatestDialog();
        duration.minutePicker.editText.setText("25");
        duration.secondPicker.editText.setText("30");
        duration.okButton.performClick();
        player.findViewById(ViewIds.edit_button).performClick();
        await(() -> player.findViewById(ViewIds.cardio_data_distance).isShown());
        player.findViewById(ViewIds.cardio_data_distance).performClick();
        ShadowLooper.idleMainLooper();
        UnitInputDialog distance = (UnitInputDialog) ShadowDialog.getLatestDialog();
        distance.numberPicker.editText.setText("4.2");
        distance.okButton.performClick();

        await(() -> "25:30".equals(((TextView) player.findViewById(ViewIds.main_stat_value)).getText().toString())
                && stored("duration").equals("1530") && stored("distance").equals("4.2"));
        assertEquals("4.20", ((TextView) player.findViewById(ViewIds.cardio_distance_value)).getText().toString());
        // the diary day, opened again, reads the run's distance and speed
        ActivityDiaryDayActivity again = TrainingDay.today();
        await(() -> shows(again.findViewById(ViewIds.list), "4.2 km") && shows(again.findViewById(ViewIds.list), "9.9 km/h"));
    }

    private static String pushUps(String column) {
        try (Cursor row = ViewUtils.getInstance().getDatabase().rawQuery("SELECT " + column + " FROM actinst WHERE actdefid = 42", null)) {
            return row.moveToFirst() ? row.getString(0) : "";
        }
    }

    private static String stored(String column) {
        try (Cursor row = ViewUtils.getInstance().getDatabase().rawQuery("SELECT " + column + " FROM actinst WHERE actdefid = 43 AND deleted = 0", null)) {
            return row.moveToFirst() ? row.getString(0) : "";
        }
    }

    /**
     * A day of push ups (two sets) and a 3 second sprint plays to its end: a tap on the video starts the push ups, their
     * skip button leads on to the sprint, which auto advance starts; its end shows the workout's totals.
     */
    @Test
    public void aTwoActivityDayPlaysToItsEnd() throws Exception {
        SignedIn.member(TestApi.standIn());
        StoredDefinitions.pushUp();
        StoredDefinitions.cardio(44, "Sprint", 3);
        ActivityDiaryDayActivity day = TrainingDay.today(42, 44);
        day.findViewById(ViewIds.play_button).performClick();
        androidx.fragment.app.FragmentActivity player = next(day);
        await(() -> player.findViewById(ViewIds.strength_metadata).isShown());

        player.findViewById(ViewIds.videoframe).performClick();
        await(() -> player.findViewById(ViewIds.button_skip).isShown());
        // Each set is an item of its own: the second starts as the first is skipped.
        player.findViewById(ViewIds.button_skip).performClick();
        await(() -> shows(player.findViewById(ViewIds.main_stat_title), "2"));
        player.findViewById(ViewIds.button_skip).performClick();
        await(() -> player.findViewById(ViewIds.cardio_metadata).isShown());

        await(() -> player.getSupportFragmentManager().findFragmentByTag("workout_completed") != null);
        android.app.AlertDialog totals = ((app.activity.presentation.widget.dialog.WorkoutCompleted) player.getSupportFragmentManager()
                .findFragmentByTag("workout_completed")).dialogView;
        assertEquals("1 minute", ((TextView) totals.findViewById(ViewIds.time_total)).getText().toString());
        assertEquals("OK", ((TextView) totals.findViewById(ViewIds.button_dismiss)).getText().toString());
        // the finish stores both activities done
        try (Cursor done = ViewUtils.getInstance().getDatabase().rawQuery("SELECT count(*) FROM actinst WHERE done = 1 AND deleted = 0", null)) {
            assertTrue(done.moveToFirst() && done.getInt(0) == 2);
        }
    }
}
