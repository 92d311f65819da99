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

    private static ViewGroup planCard() throws InterruptedException {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomePlanFragment plan = new HomePlanFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plan).commitNow();
        return plan.requireView().findViewById(R.id.upcoming_activities_card);
    }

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
        View loader = card.getChildAt(card.getChildCount() - 1);
        for (int i = 0; i < 200 && loader.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View empty = card.getChildAt(card.getChildCount() - 2);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(app.getString(R.string.upcoming_activities_card_empty), ((TextView) empty).getText().toString());
    }

    @Test
    public void allActivitiesDoneShowsTheDoneState() throws Exception {
        storeDone();
        storeDone();
        ViewGroup card = planCard();
        TextView today = card.findViewById(R.id.today);
        View loader = card.getChildAt(card.getChildCount() - 1);
        for (int i = 0; i < 200 && (today.getText().length() == 0 || loader.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("All activities done", today.getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.today_thumbnail).getVisibility());
    }
}
