package app.fitness.home.plan.upcoming.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.BaseApplication;
import app.home.plan.view.HomePlanFragment;
import app.sync.SignIn;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import server.standin.SignedIn;
import server.standin.TestApi;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home Plan tab's today card: no activities shows the empty text; all done shows the done state. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingPlanPresenterTest {

    /**
     * Adds the Plan fragment synchronously but neither idles the looper nor waits, so callers must
     * poll until the card loads.
     */
    private static ViewGroup planCard() throws InterruptedException {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomePlanFragment plan = new HomePlanFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plan).commitNow();
        return plan.requireView().findViewById(R.id.upcoming_activities_card);
    }

    /**
     * Inserts a done, non-deleted instance of definition 42 for the current user, stamped now, so
     * it counts as one of today's activities already done.
     */
    private static void storeDone() {
        ContentValues values = new ContentValues();
        values.put("actdefid", 42);
        values.put("user_id", BaseApplication.preferences.getUserId());
        values.put("timestamp", System.currentTimeMillis());
        values.put("modified", System.currentTimeMillis());
        values.put("set_type", 0);
        values.put("linked_to_next_in_order", 0);
        values.put("done", 1);
        values.put("deleted", 0);
        ViewUtils.getInstance().getDatabase().insert("actinst", null, values);
    }

    /** A member with nothing planned opens the app: the home's Plan tab card shows its empty text. */
    @Test
    public void noActivitiesShowTheEmptyText() throws Exception {
        SignedIn.member(TestApi.standIn());
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.Activity home = Robolectric.buildActivity(velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        ViewGroup card = home.findViewById(R.id.upcoming_activities_card);
        // Relies on child order: the loader is the card's last child and the empty text the one
        // before it.
        View loader = card.getChildAt(card.getChildCount() - 1);
        // Polls up to 200 × 50 ms = 10 s until the loader hides.
        for (int i = 0; i < 200 && loader.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View empty = card.getChildAt(card.getChildCount() - 2);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(app.getString(R.string.upcoming_activities_card_empty), ((TextView) empty).getText().toString());
    }

    /**
     * An activity of today planned on another device comes with the login's sync: the home's Plan card shows today's
     * section with its picture; a later activity, synced when the member comes back, shows under it, and today's stays.
     */
    @Test
    public void aDownloadedActivityOfTodayShowsItsPicture() throws Exception {
        server.standin.RestServer server = TestApi.standIn();
        // The server's timestamps are in seconds, hence the division of the millisecond clock.
        long now = System.currentTimeMillis() / 1000;
        TestApi.call(server, "PUT", "/v0/activity/definition/511", "{\"id\":511,\"name\":\"Running\",\"type\":0,\"met\":8,\"addable\":1,\"thumb\":\"running.jpg\"}");
        TestApi.call(server, "PUT", "/v0/activity/1", "{\"act_inst_id\":1,\"act_id\":511,\"user_id\":100,\"done\":0,\"kcal\":250,\"duration\":1800,"
                + "\"timestamp\":" + now + ",\"timestamp_edit\":" + now + ",\"deleted\":0,\"order\":1}");
        SignedIn.member(server);
        // Runs the sign-in services until activity instance 1 has been stored locally, so the card
        // reads it on its first load.
        SignIn.runServicesUntil(() -> android.database.DatabaseUtils.queryNumEntries(ViewUtils.getInstance().getDatabase(), "actinst", "actinstid = 1") > 0);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity> controller =
                Robolectric.buildActivity(velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ViewGroup card = controller.get().findViewById(R.id.upcoming_activities_card);
        TextView today = card.findViewById(R.id.today);
        android.widget.ImageView thumbnail = card.findViewById(R.id.today_thumbnail);
        View section = card.findViewById(R.id.today_holder), future = card.findViewById(R.id.future_holder);
        // Waits until today's text and picture are set and no later section is shown, since only
        // today's activity exists so far.
        for (int i = 0; i < 200 && (today.getText().length() == 0 || thumbnail.getDrawable() == null || future.isShown()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("1 activity planned", today.getText().toString());
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        org.junit.Assert.assertNotNull("no picture", thumbnail.getDrawable());
        org.junit.Assert.assertTrue("today's section hidden", section.isShown() && section.getHeight() > 0);
        // Activity 2 is stamped now + 86400 s, exactly one day later, so it falls on tomorrow.
        TestApi.call(server, "PUT", "/v0/activity/2", "{\"act_inst_id\":2,\"act_id\":511,\"user_id\":100,\"done\":0,\"kcal\":250,\"duration\":1800,"
                + "\"timestamp\":" + (now + 86400) + ",\"timestamp_edit\":" + now + ",\"deleted\":0,\"order\":1}");
        // The first pause and resume is the member coming back; once instance 2 is stored, the
        // second makes the card load again with it.
        controller.pause().resume();
        SignIn.runServicesUntil(() -> android.database.DatabaseUtils.queryNumEntries(ViewUtils.getInstance().getDatabase(), "actinst", "actinstid = 2") > 0);
        controller.pause().resume();
        TextView later = card.findViewById(R.id.future_title);
        for (int i = 0; i < 200 && later.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets the final layout pass run before view positions are compared.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Tomorrow", later.getText().toString());
        // its count reads apart from the day, not "Tomorrow1 activity planned"
        TextView count = card.findViewById(R.id.future_subtitle);
        assertEquals("1 activity planned", count.getText().toString());
        // The count's text must start to the right of where the day title's text ends, so the two
        // never overlap.
        org.junit.Assert.assertTrue("day and count run together", count.getLeft() + count.getTotalPaddingLeft() > later.getRight() - later.getTotalPaddingRight());
        org.junit.Assert.assertTrue("today's section hidden beside a later one", section.isShown() && section.getHeight() > 0 && future.isShown());
        controller.pause().stop().destroy();
    }

    @Test
    public void allActivitiesDoneShowsTheDoneState() throws Exception {
        // Two done activities and nothing pending give the all-done state.
        storeDone();
        storeDone();
        ViewGroup card = planCard();
        TextView today = card.findViewById(R.id.today);
        View loader = card.getChildAt(card.getChildCount() - 1);
        // Waits until the today text is set and the loader has hidden.
        for (int i = 0; i < 200 && (today.getText().length() == 0 || loader.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("All activities done", today.getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.today_thumbnail).getVisibility());
    }
}
