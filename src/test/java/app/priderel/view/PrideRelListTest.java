package app.priderel.view;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.core.BaseApplication;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.PrideRelActivity;

/** The club finder: the clubs of a search answer that lie in view are listed; the others are left out. */
@RunWith(RobolectricTestRunner.class)
public class PrideRelListTest {

    private static String club(int id, String name, double lat, double lng) {
        return "{\"club_id\":" + id + ",\"name\":\"" + name + "\",\"street_name\":\"Main " + id + "\",\"gradient_light\":\"2196f3\","
                + "\"gps_location\":{\"lat\":\"" + lat + "\",\"lng\":\"" + lng + "\"},\"opening_periods\":[]}";
    }

    @Test(timeout = 60_000)
    public void clubsInViewAreListed() throws Exception {
        BaseApplication.context = RuntimeEnvironment.getApplication();
        PrideRelActivity activity = Robolectric.buildActivity(PrideRelActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        PrideRelActivity.deliverClubsResponse(activity, "{\"result\":[" + club(3, "Harbour Gym", 1.0, 2.0) + ","
                + club(4, "Far Gym", 80.0, 2.0) + "]}");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.club_finder_list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals("Harbour Gym", ((TextView) list.getChildAt(0).findViewById(R.id.club_name)).getText().toString());
        assertEquals("-", ((TextView) list.getChildAt(0).findViewById(R.id.club_tordavik_hours)).getText().toString());
    }
}
