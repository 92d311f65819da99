/*
 * Logs a weight on the progress card and an activity in the planner, each reached from home's
 * menu. After each, it syncs from the settings screen until the server lists the item. It checks
 * that the server's id is the local id and that a further sync sends nothing more. The helpers
 * share the sync start time in the preferences and the SYNC timestamp in ClubManager, and a sync
 * counts as finished only when the second has caught up with the first.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.elralor.db.ClubManager;
import app.resources.ids.ViewIds;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.presentation.widget.card.progress.view.ProgressCard;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem;

/** What a member logs is sent by the next sync, gets the server's id and is not sent again by the sync after. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class LoggedItemsSentOnceTest {

    /** A weight logged on its progress card (home's menu, Progress). */
    @Test(timeout = 90_000)
    public void aLoggedBodyValueGetsItsIdAndIsSentOnce() throws Exception {
        RestServer server = signedIn();
        TestApi.call(server, "PUT", "/v0/syvevio/definition/weight", "{\"type\":\"weight\",\"name\":\"Weight\",\"unit_type\":1,"
                + "\"unit_metric\":\"kg\",\"unit_imperial\":\"lbs\",\"ord\":1,\"max\":500,\"increment\":0.1}");
        // This first sync downloads the weight definition, so the Progress screen has a Weight
        // card.
        syncFromTheSettings(() -> true);
        Activity progress = fromHomesMenu(NavigationItem.PROGRESS);
        ProgressCard card = waitForCard(progress);
        card.findViewById(R.id.log_value_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The number picker is a ViewGroup, and its inner EditText takes the typed value.
        editText(dialog.findViewById(R.id.number_picker)).setText("82");
        dialog.findViewById(app.resources.ResourceIds.button_ok).performClick();

        // The sync is repeated until the server lists one syvevio item.
        syncFromTheSettings(() -> sent(server, "syvevio").length() > 0);
        JSONArray sent = sent(server, "syvevio");
        assertEquals(1, sent.length());
        // count reads a single value here. The id the server gave back must be the metricid stored
        // for the weight.
        assertEquals(sent.getJSONObject(0).getLong("id"), count("SELECT metricid FROM meltato WHERE type = 'weight'"));
        // A sync that waits only for itself to end. Its result shows whether the item is sent
        // again.
        syncFromTheSettings(() -> true);
        // The server still lists one item, so the second sync did not resend it.
        assertEquals(1, sent(server, "syvevio").length());
    }

    /** An activity picked in the browser (home's menu, Activities) and added in the planner. */
    @Test(timeout = 90_000)
    public void aLoggedActivityGetsItsIdAndIsSentOnce() throws Exception {
        RestServer server = signedIn();
        // An addable activity definition is put on the server, for the browser to list after the
        // first sync.
        TestApi.call(server, "PUT", "/v0/activity/definition/12", "{\"id\":12,\"name\":\"Squat\",\"type\":1,\"addable\":1}");
        syncFromTheSettings(() -> true);
        ActivityBrowserActivity browser = (ActivityBrowserActivity) fromHomesMenu(NavigationItem.ACTIVITIES);
        RecyclerView list = browser.findViewById(R.id.browser_list);
        // Each pass measures with unspecified specs and lays out at 1000 by 1000, so loaded rows
        // become child views. It stops at the first row or after about 10 seconds.
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
        }
        list.getChildAt(0).findViewById(ViewIds.container).performClick();
        Activity planner = opened(browser);
        // The add button is only tapped once the planner has loaded the picked activity.
        for (int i = 0; i < 500 && !activity.planner.ActivityPlannerResultTest.activityLoaded((androidx.fragment.app.FragmentActivity) planner); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        planner.findViewById(ViewIds.add_activity_button).performClick();
        // The planner finishes itself after adding, which marks the add as done.
        for (int i = 0; i < 500 && !planner.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        syncFromTheSettings(() -> sent(server, "activity").length() > 0);
        JSONArray sent = sent(server, "activity");
        assertEquals(1, sent.length());
        // The server's act_inst_id must equal the actinstid stored for definition 12.
        assertEquals(sent.getJSONObject(0).getLong("act_inst_id"), count("SELECT actinstid FROM actinst WHERE actdefid = 12"));
        syncFromTheSettings(() -> true);
        assertEquals(1, sent(server, "activity").length());
    }

    /**
     * This returns only after the login's sync has ended, so it cannot overlap the syncs the tests
     * start.
     */
    private static RestServer signedIn() throws Exception {
        RestServer server = TestApi.standIn();
        SignIn.register(server);
        SignIn.login();
        SignIn.runServicesUntil(LoggedItemsSentOnceTest::syncEnded);
        return server;
    }

    private static long syncStarted() {
        // The value is 0 until a sync start has been recorded.
        return app.core.BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L);
    }

    private static boolean syncEnded() {
        // The sync counts as ended when a start has been recorded and the SYNC timestamp is at or
        // after it. A sync still running has a start later than the last end.
        return syncStarted() > 0 && ClubManager.getSyncTimestamp(SyncType.SYNC).getMillis() >= syncStarted();
    }

    /** The screen home's menu (its button, then the item's card) opens. */
    private static Activity fromHomesMenu(NavigationItem item) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Home is built from the package's launch intent, as a launcher would open it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // This runs the services home started, such as its background sync.
        SignIn.runStartedServices();
        home.findViewById(R.id.fab_button).performClick();
        ViewGroup cards = home.findViewById(ViewIds.navigation_list);
        // The loop goes over every menu card and clicks each one whose title text equals the
        // item's title string.
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            if (home.getString(item.getTitleId()).contentEquals(((TextView) card.findViewById(ViewIds.navigation_title)).getText())) {
                card.findViewById(ViewIds.card).performClick();
            }
        }
        return opened(home);
    }

    /** The screen this one started. */
    private static Activity opened(Activity screen) throws Exception {
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The started intent names its activity by class name. That class is loaded and built with
        // the same intent, so it gets its extras.
        return Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
    }

    /** The settings screen's sync row is tapped; the sync runs until done and has ended. */
    private static void syncFromTheSettings(java.util.function.BooleanSupplier done) throws Exception {
        // The start time is taken before the tap, so only a sync started by this tap can satisfy
        // the wait.
        long before = syncStarted();
        ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = settingsScreen.get();
        settings.findViewById(ViewIds.sync_settings).performClick();
        // The wait needs a new start, its end and the caller's own condition all at once.
        SignIn.runServicesUntil(() -> syncStarted() > before && syncEnded() && done.getAsBoolean());
        // Ended as the user leaves it: it listens on the static sync buses (a later test's sync set off its timer).
        settingsScreen.pause().stop().destroy();
    }

    /** What the stand-in lists at this path. */
    private static JSONArray sent(RestServer server, String path) {
        try {
            // The server answers the GET with an object whose result array lists what was sent to
            // that path.
            return new JSONObject(TestApi.call(server, "GET", "/v0/" + path, null)).getJSONArray("result");
        } catch (Exception e) {
            // Failures are wrapped as unchecked, so the helper can be called inside
            // BooleanSupplier lambdas.
            throw new IllegalStateException(e);
        }
    }

    private static long count(String sql) {
        try (Cursor cursor = Virtuagym.database.getReadableDatabase().rawQuery(sql, null)) {
            // The helper returns -1 when there is no row, which cannot equal a server id.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    private static ProgressCard waitForCard(Activity screen) throws InterruptedException {
        // The search makes up to 150 passes, each idling the looper and then sleeping 100 ms, so
        // it gives up after about 15 seconds.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            View view = screen.findViewById(R.id.container);
            for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
                // Every child of the container is cast to ProgressCard. Only the card titled
                // Weight is returned.
                ProgressCard card = (ProgressCard) ((ViewGroup) view).getChildAt(c);
                if ("Weight".contentEquals(((TextView) card.findViewById(R.id.card_title)).getText())) {
                    return card;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no progress card");
    }

    /**
     * The search is depth first and returns the first EditText in the tree, or null when there is
     * none.
     */
    private static android.widget.EditText editText(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
