package app.group.overview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseApplication;
import app.group.storage.Group;
import app.group.storage.GroupMapper;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.TestApi;

/** The group overview (S8): joined groups from the local table, the club's other groups from the server, two to a row. */
@RunWith(RobolectricTestRunner.class)
public class GroupOverviewPresenterTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private void serve(int id, String name, boolean joined) throws Exception {
        TestApi.call(server, "PUT", "/v0/group/" + id, "{\"group_id\":" + id + ",\"club_id\":\"7\",\"name\":\"" + name
                + "\",\"descr\":\"\",\"joined\":" + joined + "}");
    }

    @Test(timeout = 60_000)
    public void joinedGroupsComeUnderTheirHeaderAndOtherGroupsLeaveOutJoinedOnes() throws Exception {
        server = TestApi.standIn();
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7).commit();
        Virtuagym.database.getWritableDatabase().insert("fitgroup", null, new GroupMapper().toContentValues(
                new Group(1, "Yoga", "", "en", true, true, true, 40, true, false, 7, "", "")));
        serve(1, "Yoga", true);
        serve(2, "Run club", false);

        GroupOverviewActivity activity = Robolectric.buildActivity(GroupOverviewActivity.class,
                GroupOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (int i = 0; i < 500 && activity.adapter.getItemCount() < 4; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Your groups, Yoga, Other groups, Run club: the joined Yoga is not listed again among the others.
        assertEquals(4, activity.adapter.getItemCount());
        assertEquals("Yoga", ((TextView) list.getChildAt(1).findViewById(R.id.group_title)).getText().toString());
        assertEquals("Run club", ((TextView) list.getChildAt(3).findViewById(R.id.group_title)).getText().toString());
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(3));
    }

    /** A member of no group finds the club's groups listed. */
    @Test(timeout = 60_000)
    public void withoutJoinedGroupsTheOtherGroupsAreListed() throws Exception {
        server = TestApi.standIn();
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7).commit();
        serve(2, "Run club", false);

        GroupOverviewActivity activity = Robolectric.buildActivity(GroupOverviewActivity.class,
                GroupOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (int i = 0; i < 250 && activity.adapter.getItemCount() < 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, activity.adapter.getItemCount());
    }
}
