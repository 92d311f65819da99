package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.view.CmaAccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** An account the server no longer knows is logged out, and nothing of it stays on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class LogoutCleanupTest {

    private static int count(String sql) {
        try (Cursor cursor = Virtuagym.database.getReadableDatabase().rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** The stores of an account: what the member's syncs store, and what the app stores on the device (the user's own plan, check-in barcode). */
    private static final String[] STORES = {"notification", "club_event", "habit", "food_plan", "user_info", "banner",
        "navigation_item", "custom_home_screen_settings", "activity_heart_rate_session", "fitgroup", "rentator", "plan", "check_in_barcode"};

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean allStored() {
        for (String store : STORES) {
            if (count("SELECT count(*) FROM " + store) == 0) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void anAccountErrorLogsOutAndCleansTheAccountsData() throws Exception {
        RestServer server = TestApi.standIn();
        SignIn.register(server);
        TestApi.call(server, "PUT", "/v1/notifications/n-1", "{\"push_notification_guid\":\"n-1\",\"notification_text\":\"Hi\","
                + "\"deeplink\":\"\",\"viewed\":0,\"clicked\":0,\"deleted\":0,\"timestamp\":1700000000000}");
        TestApi.call(server, "PUT", "/v1/user/100/booked_club_events/9", "{\"event_id\":\"9\",\"club_id\":5,\"user_id\":100,"
                + "\"activity_definition_id\":3,\"start\":1700000000,\"end\":1700003600,\"timestamp_edit\":1700000000}");
        TestApi.call(server, "POST", "/v1/club/1/user/100/habit", "{\"habit_type\":\"steps\",\"preferred_days\":\"1111111\","
                + "\"user_id\":100,\"daily_goal\":8000,\"enabled\":1,\"reminder_enabled\":0,\"timestamp_start\":1700000000,\"timestamp_edit\":1700000000}");
        long start = Timestamp.now().getSeconds() - 3600;
        TestApi.call(server, "PUT", "/v0/food/plan/7", "{\"id\":7,\"user_id\":100,\"diet_id\":\"3\",\"pref_weight\":70,\"calories\":1800,"
                + "\"protein\":135,\"fats\":60,\"carbs\":180,\"start_date\":" + start + ",\"end_date\":" + (start + 30 * 24 * 3600)
                + ",\"timestamp_created\":" + start + ",\"timestamp_edit\":" + start + "}");
        // Ann logs in (the access screen stays subscribed to the sync errors: its handler logs out first).
        SignIn.login();
        SignIn.runServicesUntil(() -> count("SELECT count(*) FROM notification") > 0 && count("SELECT count(*) FROM club_event") > 0
                && count("SELECT count(*) FROM habit") > 0 && count("SELECT count(*) FROM food_plan") > 0);
        // what no member sync fills from the stand-in: a banner, a club's navigation item and home screen, a heart rate
        // session, a group, a social update, a plan with an activity and a check-in barcode
        android.database.sqlite.SQLiteDatabase db = Virtuagym.database.getWritableDatabase();
        db.execSQL("INSERT INTO banner (id) VALUES (1)");
        db.execSQL("INSERT INTO navigation_item (navigation_item_id, club_id) VALUES (1, 1)");
        db.execSQL("INSERT INTO custom_home_screen_settings (club_id) VALUES (1)");
        db.execSQL("INSERT INTO activity_heart_rate_session (activity_local_id, dirty) VALUES (1, 0)");
        db.execSQL("INSERT INTO fitgroup (group_id, name, descr, language, joinable, allowed_to_comment, allowed_to_post, nr_members,"
                + " joined, pending_invitation) VALUES (1, 'Runners', '', 'en', 1, 1, 1, 2, 1, 0)");
        db.execSQL("INSERT INTO rentator (stream_type, update_id, user_avatar, user_id, user_displayname, nr_comments, nr_likes,"
                + " user_liked, timestamp, message, update_order, comments_allowed) VALUES (1, 1, '', 1, 'Ann Lee', 0, 0, 0, 1, 'Hi', 1, 1)");
        db.execSQL("INSERT INTO plan DEFAULT VALUES");
        db.execSQL("INSERT INTO actinst (actdefid, modified, set_type, linked_to_next_in_order, plan_definition_local_id)"
                + " SELECT 1, 1, 0, 0, max(_id) FROM plan");
        db.execSQL("INSERT INTO check_in_barcode (value, type, timestamp) VALUES ('123', 'CODE_128', 1)");
        assertTrue(allStored());

        // The account is gone from the server: the settings sync (after the user changed their
        // details) is refused, and neither a new token nor a new login is given: an account error.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
            // the screens home opened before (the onboarding)
        }
        TestApi.call(server, "DELETE", "/v0/user", null);
        new SyncCommander(RuntimeEnvironment.getApplication()).startSync();
        // Until the access screen opens and the clean-up (on its own threads) has removed the account's data.
        SignIn.runServicesUntil(() -> shadowOf(home.get()).peekNextStartedActivity() != null
                && !BaseApplication.isLoggedIn() && count("SELECT count(*) FROM notification") == 0);

        Intent access = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(CmaAccessActivity.class.getName(), access.getComponent().getClassName());
        // the access screen tells why
        String message = home.get().getString(velrato.android.virtuagym.pro.ryu.R.string.logged_out_account_error_message);
        assertEquals(message, access.getStringExtra("extra_logged_message"));
        ActivityController<CmaAccessActivity> screen = Robolectric.buildActivity(CmaAccessActivity.class, access).setup();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), message));
        screen.pause().stop().destroy();
        assertFalse(BaseApplication.isLoggedIn());
        for (String store : STORES) {
            assertEquals(store, 0, count("SELECT count(*) FROM " + store));
        }
        assertEquals("the plan's activities", 0, count("SELECT count(*) FROM actinst WHERE plan_definition_local_id IS NOT NULL"));
    }
}
