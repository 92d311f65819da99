package app.group.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.group.api.GroupApi;
import app.group.cache.item.GroupItem;
import app.group.cache.item.GroupItemCursorMapper;
import app.group.cache.item.GroupOverviewItemRepository;
import app.group.overview.GroupOverviewPresenter.MapKey;
import app.group.storage.Group;
import app.group.storage.GroupMapper;
import app.paging.PagingLoader;
import app.profile.store.UserProfile;
import velrato.android.common.structure.domain.api.group.requester.GroupRequester;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.adapter.header.SubHeaderItem;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;

import java.util.List;
import java.util.Map;

import network.callback.y;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** The group overview (S8): joined groups from the local table, other groups page by page from the server. */
@RunWith(RobolectricTestRunner.class)
public class GroupOverviewPresenterTest {
    private SQLiteDatabase db;
    private RestServer server;
    private Map<MapKey, List<ListItem>> shown;
    private int loadingShown;

    @Before
    public void setUp() throws Exception {
        db = TestAppDatabase.install();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        server = TestApi.start();
        y client = new y();
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putLong("profile.primary_club", 7).apply();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    private GroupOverviewPresenter presenter() {
        GroupOverviewPresenter presenter = new GroupOverviewPresenter();
        presenter.groupOverviewItemRepository = new GroupOverviewItemRepository();
        presenter.groupOverviewItemRepository.mapper = new GroupItemCursorMapper();
        GroupRequester requester = new GroupRequester();
        requester.source = new PagingLoader();
        requester.groupApi = new GroupApi();
        requester.groupMapper = new GroupMapper();
        requester.appContext = new UserProfile();
        presenter.groupRequester = requester;
        for (MapKey key : MapKey.values()) {
            presenter.map.put(key, new java.util.ArrayList<>());
        }
        presenter.view = new GroupOverviewPresenter.GroupOverviewView() {
            @Override public int getResultsPerPage() { return 2; }
            @Override public void onSyncFinished() { }
            @Override public void showLoading() { loadingShown++; }
            @Override public void showItems(Map<MapKey, List<ListItem>> items) { shown = items; }
        };
        return presenter;
    }

    private void serve(int id, String name, boolean joined) throws Exception {
        new PagingLoader().load(TestApi.store("group/" + id, "{\"group_id\":" + id + ",\"club_id\":\"7\",\"name\":\"" + name
                + "\",\"descr\":\"\",\"joined\":" + joined + "}")).toBlocking().value();
    }

    /** The server's answer comes on the HTTP client's thread. */
    private List<ListItem> othersWhenLoaded(int size) throws InterruptedException {
        for (int i = 0; i < 500 && shown.get(MapKey.OTHER_GROUPS).size() < size; i++) {
            Thread.sleep(20);
        }
        return shown.get(MapKey.OTHER_GROUPS);
    }

    @Test
    public void joinedGroupsComeUnderTheirHeaderAndOtherGroupsLeaveOutJoinedOnes() throws Exception {
        db.insert("fitgroup", null, new GroupMapper().toContentValues(
                new Group(1, "Yoga", "", "en", true, true, true, 40, true, false, 7, "", "")));
        serve(1, "Yoga", true);
        serve(2, "Run club", false);
        serve(3, "Swim", false);
        serve(4, "Bike", false);

        GroupOverviewPresenter presenter = presenter();
        presenter.refreshJoinedGroupsFromLocal();

        assertEquals(1, loadingShown);
        assertEquals("Yoga", ((GroupItem) shown.get(MapKey.JOINED_GROUPS).get(0)).name);
        assertEquals(1, ((SubHeaderItem) shown.get(MapKey.SUB_HEADER_JOINED_GROUPS).get(0)).id);
        // Page 1 holds Yoga and Run club: the joined one is left out.
        List<ListItem> others = othersWhenLoaded(1);
        assertEquals(1, others.size());
        assertEquals("Run club", ((GroupItem) others.get(0)).name);

        presenter.loadOtherGroups(2);
        others = othersWhenLoaded(3);
        assertEquals(3, others.size());
        assertEquals("Bike", ((GroupItem) others.get(2)).name);
        assertTrue(!((GroupItem) others.get(1)).isJoined());
    }

    @Test
    public void screenListsJoinedThenOtherGroupsTwoToARow() throws Exception {
        db.insert("fitgroup", null, new GroupMapper().toContentValues(
                new Group(1, "Yoga", "", "en", true, true, true, 40, true, false, 7, "", "")));
        serve(2, "Run club", false);
        // The screen's results come on the main looper (idled below), where its views may be touched.
        TestAppDatabase.uninstall();

        GroupOverviewActivity activity = Robolectric.buildActivity(GroupOverviewActivity.class).setup().get();
        for (int i = 0; i < 500 && activity.adapter.getItemCount() < 4; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Your groups, Yoga, Other groups, Run club
        assertEquals(4, list.getChildCount());
        assertEquals("Yoga", ((TextView) list.getChildAt(1).findViewById(R.id.group_title)).getText().toString());
        assertEquals("Run club", ((TextView) list.getChildAt(3).findViewById(R.id.group_title)).getText().toString());
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(3));
    }
}
