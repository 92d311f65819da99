package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.deeplink.ActivityNavigator;
import app.base.common.structure.domain.model.goal.GoalLookup;
import app.fitness.units.Timestamp;
import app.plan.definition.loader.ElraLorLoader;
import app.workout.plan.WorkoutPlanDraft;
import velrato.android.common.structure.domain.model.elralor.Difficulty;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.BaseApplication;
import app.elralor.db.ClubManager;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import app.sync.SyncType;
import org.robolectric.android.controller.ActivityController;
import server.standin.SignedIn;
import server.standin.StoredDefinitions;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;

/** Leaving the workout editor saves the downloaded plan's row as typed, marked for sending, and its days' activities; the next sync sends it in place of the old one. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutEditorPresenterTest {

    /** A workout sent from another device, its exercise without kcal as the app sends it (a 0 is left out), is downloaded at login. */
    @Test
    public void aWorkoutSentFromAnotherDeviceIsDownloaded() throws Exception {
        server.standin.RestServer server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v1/plan/definition", "{\"name\":\"Arms\",\"goal\":1,\"difficulty\":1,\"day_names\":[\"Mon\"],"
                + "\"act_days\":[[{\"act_id\":42,\"order\":1,\"done\":0,\"time_based\":false,\"reps\":[10],\"weights\":[0],\"rest_sets\":[30]}]]}");
        SignedIn.member(server);
        SignIn.runServicesUntil(() -> syncEnded(0) && DatabaseUtils.queryNumEntries(Virtuagym.database.getWritableDatabase(), "plan", "name = 'Arms' AND deleted = 0") > 0);
        assertEquals(1, DatabaseUtils.queryNumEntries(Virtuagym.database.getWritableDatabase(), "actinst",
                "plan_definition_local_id IN (SELECT _id FROM plan WHERE name = 'Arms' AND deleted = 0)"));
    }

    @Test
    public void leavingTheEditorStoresThePlanWithItsActivities() throws Exception {
        server.standin.RestServer server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v1/plan/definition/mine/70", "{\"id\":70,\"name\":\"Morning\",\"difficulty\":1,\"goal\":1,"
                + "\"timestamp_edit\":" + System.currentTimeMillis() / 1000 + ",\"act_days\":[[]],\"day_names\":[\"Mon\"]}");
        SignedIn.member(server);
        // Until the workout is listed: a sync an earlier test left running may end (its time and event) while the login's still runs.
        SignIn.runServicesUntil(() -> syncEnded(0) && DatabaseUtils.queryNumEntries(Virtuagym.database.getWritableDatabase(), "plan", "planid = 70 AND deleted = 0") > 0);
        // Stored again since the login download started (as in that download's second): the sync below lists it with the edit unsent.
        TestApi.call(server, "PUT", "/v1/plan/definition/mine/70", "{\"timestamp_edit\":" + System.currentTimeMillis() / 1000 + "}");
        StoredDefinitions.pushUp();
        SQLiteDatabase db = Virtuagym.database.getWritableDatabase();
        long planId = DatabaseUtils.longForQuery(db, "SELECT _id FROM plan WHERE planid = 70 AND deleted = 0", null);
        db.execSQL("INSERT INTO actinst (actdefid, user_id, plan_definition_local_id, dayid, ord, modified, set_type, linked_to_next_in_order, deleted)"
                + " VALUES (42, 100, ?, 0, 1, 1, 0, 0, 0)", new Object[]{planId});
        WorkoutEditorActivity editor = openEditor(planId);

        ((EditText) editor.findViewById(R.id.workout_editor_name)).setText("Legs day");
        ((EditText) editor.findViewById(R.id.workout_editor_description)).setText("Squats first");
        leave(editor);

        assertTrue(editor.isFinishing());
        try (Cursor row = db.rawQuery("SELECT name, descr, dirty FROM plan WHERE _id = ?", new String[]{String.valueOf(planId)})) {
            assertTrue(row.moveToFirst());
            assertEquals("Legs day", row.getString(0));
            assertEquals("Squats first", row.getString(1));
            assertEquals(1, row.getInt(2));
        }
        try (Cursor rows = db.rawQuery("SELECT actdefid, dayid FROM actinst WHERE plan_definition_local_id = ? AND deleted = 0",
                new String[]{String.valueOf(planId)})) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(42, rows.getLong(0));
            assertEquals(0, rows.getInt(1));
        }

        // The settings screen's sync row is tapped: the edit is sent, and the workout stays.
        long before = BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings.get().findViewById(ViewIds.sync_settings).performClick();
        SignIn.runServicesUntil(() -> syncEnded(before));
        settings.pause().stop().destroy();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "plan", "name = 'Legs day' AND deleted = 0"));
        // The row keeps the id the stand-in answered and is sent: the next sync sends nothing new.
        long sent = new org.json.JSONObject(TestApi.call(server, "GET", "/v1/plan/definition/mine", null)).getJSONArray("result").getJSONObject(0).getLong("id");
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "plan", "_id = ? AND planid = ? AND dirty = 0", new String[]{String.valueOf(planId), String.valueOf(sent)}));
        long again = BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings.get().findViewById(ViewIds.sync_settings).performClick();
        SignIn.runServicesUntil(() -> syncEnded(again));
        settings.pause().stop().destroy();
        assertEquals(1, new org.json.JSONObject(TestApi.call(server, "GET", "/v1/plan/definition/mine", null)).getJSONArray("result").length());
    }

    /** A workout made on this device and not sent yet (no server id) keeps its one row when the editor is left. */
    @Test
    public void leavingTheEditorOfAnUnsentWorkoutKeepsItsOneRow() throws Exception {
        server.standin.RestServer server = TestApi.standIn();
        SignedIn.member(server);
        SignIn.runServicesUntil(() -> syncEnded(0));
        StoredDefinitions.pushUp();
        WorkoutPlanDraft draft = new WorkoutPlanDraft(null, null, "Morning", Timestamp.now(), 100L, "", "", Difficulty.NOVICE, 0L,
                GoalLookup.Companion.fromId(1, RuntimeEnvironment.getApplication().getResources()), 0, "", null, null, 1, false, 1,
                true, false, true, false, null, false, true, Collections.singletonList(Collections.emptyList()));
        new ElraLorLoader().fetcher.save(draft).toBlocking().value();
        SQLiteDatabase db = Virtuagym.database.getWritableDatabase();
        db.execSQL("INSERT INTO actinst (actdefid, user_id, plan_definition_local_id, dayid, ord, modified, set_type, linked_to_next_in_order, deleted)"
                + " VALUES (42, 100, ?, 0, 1, 1, 0, 0, 0)", new Object[]{draft.sourceId});
        WorkoutEditorActivity editor = openEditor(draft.sourceId);

        ((EditText) editor.findViewById(R.id.workout_editor_name)).setText("Legs day");
        leave(editor);

        assertEquals(1, DatabaseUtils.queryNumEntries(db, "plan", "_id = ? AND name = 'Legs day'", new String[]{String.valueOf(draft.sourceId)}));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "plan", "_id != ? AND name IN ('Legs day', 'Morning')", new String[]{String.valueOf(draft.sourceId)}));
    }

    /** A workout whose exercise has two sets opens with its name, description and exercise; the typed description is sent and kept. */
    @Test
    public void theEditorShowsAWorkoutWithSetsAndSendsItsDescription() throws Exception {
        server.standin.RestServer server = TestApi.standIn();
        ActivityController<WorkoutEditorActivity> controller = openWorkoutWithSets(server);
        WorkoutEditorActivity editor = controller.get();
        assertEquals("Morning", ((EditText) editor.findViewById(R.id.workout_editor_name)).getText().toString());
        assertEquals("Warm up", ((EditText) editor.findViewById(R.id.workout_editor_description)).getText().toString());
        assertEquals(1, ((RecyclerView) editor.findViewById(R.id.workout_editor_list_activities)).getAdapter().getItemCount());

        ((EditText) editor.findViewById(R.id.workout_editor_description)).setText("Squats first");
        leave(editor);
        controller.pause().stop().destroy();
        syncFromSettingsAnsweringTheSendLate(server);
        assertEquals("Squats first", new org.json.JSONObject(TestApi.call(server, "GET", "/v1/plan/definition/mine", null))
                .getJSONArray("result").getJSONObject(0).getString("description"));
        syncFromSettings();
        assertEquals(1, DatabaseUtils.queryNumEntries(Virtuagym.database.getWritableDatabase(), "plan", "descr = 'Squats first' AND deleted = 0"));
    }

    /** The editor's delete asks first: Cancel keeps the workout; OK takes it off the list and the next sync deletes it on the server. */
    @Test
    public void deletingTheWorkoutRemovesItHereAndOnTheServer() throws Exception {
        server.standin.RestServer server = TestApi.standIn();
        ActivityController<WorkoutEditorActivity> controller = openWorkoutWithSets(server);
        WorkoutEditorActivity editor = controller.get();
        SQLiteDatabase db = Virtuagym.database.getWritableDatabase();
        Button delete = editor.findViewById(R.id.button_delete);
        assertEquals(editor.getString(R.string.dialog_workout_confirm_delete_title), delete.getText().toString());

        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(app.resources.ResourceIds.button_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!editor.isFinishing());
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "plan", "planid = 70 AND deleted = 0"));

        delete.performClick();
        assertEquals(editor.getString(R.string.dialog_workout_confirm_delete_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(app.resources.ResourceIds.text)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(app.resources.ResourceIds.button_ok).performClick();
        for (int i = 0; i < 500 && !editor.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(editor.getIntent().getBooleanExtra("extra_workout_deleted", false));
        controller.pause().stop().destroy();
        // The workouts list shows only rows not deleted.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "plan", "deleted = 0"));
        syncFromSettings();
        assertEquals(0, new org.json.JSONObject(TestApi.call(server, "GET", "/v1/plan/definition/mine", null)).getJSONArray("result").length());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "plan", "planid = 70"));
    }

    /** The editor of the stored plan, as the navigator opens it, once it shows the plan's activities. */
    private static WorkoutEditorActivity openEditor(long planId) throws Exception {
        Activity workouts = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = workouts;
        navigator.openWorkoutEditor(planId, Timestamp.now(), null, null);
        WorkoutEditorActivity editor = Robolectric.buildActivity(WorkoutEditorActivity.class,
                shadowOf(workouts).getNextStartedActivityForResult().intent).setup().get();
        for (int i = 0; i < 500 && editor.presenter.daysInteractor.getDaysWithActivitiesMap().values().stream().allMatch(d -> d.isEmpty()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return editor;
    }

    /** Leaves the editor, which stores the plan on its way out. */
    private static void leave(WorkoutEditorActivity editor) throws Exception {
        editor.finish();
        for (int i = 0; i < 500 && !editor.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The member's plan 70 ("Morning", "Warm up"), whose push up has two sets, downloaded by the login's sync and open in the editor. */
    private static ActivityController<WorkoutEditorActivity> openWorkoutWithSets(server.standin.RestServer server) throws Exception {
        TestApi.call(server, "PUT", "/v1/plan/definition/mine/70", "{\"id\":70,\"name\":\"Morning\",\"description\":\"Warm up\",\"difficulty\":1,\"goal\":1,"
                + "\"timestamp_edit\":" + System.currentTimeMillis() / 1000 + ",\"day_names\":[\"Mon\"],\"act_days\":[[{\"act_id\":42,\"user_id\":100,\"order\":1,"
                + "\"kcal\":0,\"duration\":60,\"done\":0,\"deleted\":0,\"reps\":[10,10],\"weights\":[20,20]}]]}");
        // Stored before the login's download starts, so the next sync does not list it again (that case is the test above's).
        Thread.sleep(1000 - System.currentTimeMillis() % 1000);
        SignedIn.member(server);
        SignIn.runServicesUntil(() -> syncEnded(0) && DatabaseUtils.queryNumEntries(Virtuagym.database.getWritableDatabase(), "plan", "planid = 70 AND deleted = 0") > 0);
        StoredDefinitions.pushUp();
        long planId = DatabaseUtils.longForQuery(Virtuagym.database.getWritableDatabase(), "SELECT _id FROM plan WHERE planid = 70", null);
        ActivityController<Activity> workouts = Robolectric.buildActivity(Activity.class).setup();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = workouts.get();
        navigator.openWorkoutEditor(planId, Timestamp.now(), null, null);
        ActivityController<WorkoutEditorActivity> controller = Robolectric.buildActivity(WorkoutEditorActivity.class,
                shadowOf(workouts.get()).getNextStartedActivityForResult().intent).setup();
        workouts.pause().stop().destroy();
        EditText name = controller.get().findViewById(R.id.workout_editor_name);
        for (int i = 0; i < 250 && name.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return controller;
    }

    /** Taps the settings screen's sync row and waits for that sync to end. */
    private static void syncFromSettings() throws Exception {
        long before = BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings.get().findViewById(ViewIds.sync_settings).performClick();
        SignIn.runServicesUntil(() -> syncEnded(before));
        settings.pause().stop().destroy();
    }

    /**
     * As syncFromSettings, the stand-in answering the workout's send (as a slow network does) only once the download,
     * run with the send, has listed the sent workout under the id the send gave it and stored it.
     */
    private static void syncFromSettingsAnsweringTheSendLate(server.standin.RestServer server) throws Exception {
        java.lang.reflect.Field field = server.getClass().getDeclaredField("http");
        java.lang.reflect.Method handle = server.getClass().getDeclaredMethod("handle", com.sun.net.httpserver.HttpExchange.class);
        field.setAccessible(true);
        handle.setAccessible(true);
        com.sun.net.httpserver.HttpServer http = (com.sun.net.httpserver.HttpServer) field.get(server);
        java.util.concurrent.CountDownLatch sent = new java.util.concurrent.CountDownLatch(1);
        http.createContext("/v0/plan/definition", exchange -> new Thread(() -> {
            try {
                if (exchange.getRequestURI().getPath().endsWith("/mine")) {
                    sent.await(10, java.util.concurrent.TimeUnit.SECONDS);
                }
                java.io.OutputStream answer = exchange.getResponseBody();
                java.io.ByteArrayOutputStream held = new java.io.ByteArrayOutputStream();
                exchange.setStreams(null, held);
                handle.invoke(server, exchange);
                if (exchange.getRequestMethod().equals("PUT") && exchange.getRequestURI().getPath().equals("/v0/plan/definition")) {
                    sent.countDown();
                    for (int i = 0; i < 500 && DatabaseUtils.queryNumEntries(Virtuagym.database.getWritableDatabase(), "plan", "planid != 70") == 0; i++) {
                        Thread.sleep(20);
                    }
                }
                answer.write(held.toByteArray());
                answer.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                exchange.close();
            }
        }).start());
        syncFromSettings();
        http.removeContext("/v0/plan/definition");
    }

    /** A sync started after that time has ended. */
    private static boolean syncEnded(long after) {
        long started = BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L);
        return started > after && started <= ClubManager.getSyncTimestamp(SyncType.SYNC).getMillis();
    }
}
