package app.group.detail.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.db.query.TestAppDatabase;
import app.domain.db.group.GroupDataMapper;
import app.group.api.GroupDetailApi;
import app.group.detail.model.GroupDetailRetriever;
import app.group.detail.model.GroupMemberItem;
import app.group.storage.GroupMapper;
import app.paging.PagingLoader;
import app.stream.model.GroupTextItem;
import app.workout.option.OptionData;
import velrato.android.common.structure.domain.api.group.requester.GroupRequester;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.pro.ryu.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import network.callback.y;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** The group detail (S9): the group comes from the server, is stored, and heads the screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailPresenterTest {
    private SQLiteDatabase db;
    private RestServer server;
    private List<ListItem> shown = new ArrayList<>();
    private String title;
    private boolean refreshFinished;

    @Before
    public void setUp() throws Exception {
        db = TestAppDatabase.install();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        server = TestApi.start();
        // The group is stored through the app component's database.
        y client = new y();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    @Test
    public void privateGroupLoadsWithHeaderAndJoinHintAndIsStored() throws Exception {
        new PagingLoader().load(TestApi.store("group/5", "{\"group_id\":5,\"name\":\"Trail runners\",\"descr\":\"Hills\","
                + "\"joinable\":false,\"joined\":false,\"nr_members\":12,\"language\":\"en\",\"club_id\":\"7\",\"avatar\":\"\",\"header_image\":\"\"}")).toBlocking().value();

        GroupDetailPresenter presenter = new GroupDetailPresenter();
        GroupRequester requester = new GroupRequester();
        requester.source = new PagingLoader();
        requester.groupDetailApi = new GroupDetailApi();
        requester.groupMapper = new GroupMapper();
        GroupDetailRetriever retriever = new GroupDetailRetriever();
        retriever.groupRequester = requester;
        retriever.groupDataMapper = new GroupDataMapper();
        presenter.retrieveInteractor = retriever;
        // Analytics is not under test.
        presenter.firebaseAnalyticsInteractor = new FirebaseAnalyticsInteractor(null) {
            @Override public void logEvent(OptionData event) { }
        };
        presenter.view = (GroupDetailPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{GroupDetailPresenter.View.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getGroupRemoteId": return 5;
                        case "setTitle": title = (String) args[0]; break;
                        case "showItems": shown = new ArrayList<>((List<ListItem>) args[0]); break;
                        case "finishRefreshing": refreshFinished = true; break;
                    }
                    return null;
                });

        presenter.loadGroupAndMessages();
        for (int i = 0; i < 500 && !refreshFinished; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }

        assertEquals("Trail runners", title);
        // Not a member of a closed group: the header, then the hint to join instead of messages.
        assertEquals(2, shown.size());
        GroupMemberItem header = (GroupMemberItem) shown.get(0);
        assertEquals(5, header.groupId);
        assertEquals(12, header.memberCount);
        assertFalse(header.isPublic);
        assertFalse(header.isJoined);
        assertEquals(R.string.social_group_messages_private_content, ((GroupTextItem) shown.get(1)).textResId);
        try (Cursor c = db.rawQuery("SELECT name FROM fitgroup WHERE group_id = ?", new String[]{"5"})) {
            c.moveToFirst();
            assertEquals("Trail runners", c.getString(0));
        }
    }
}
