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
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home Plan tab's today card: no activities hides both sections; all done shows the done state. */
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

    @Test
    public void noActivitiesTodayHidesBothSections() throws Exception {
        ViewGroup card = planCard();
        View loader = card.getChildAt(card.getChildCount() - 1);
        for (int i = 0; i < 200 && loader.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.GONE, loader.getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.today_holder).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.future_holder).getVisibility());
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
