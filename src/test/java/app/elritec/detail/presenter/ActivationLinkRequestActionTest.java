package app.elritec.detail.presenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.elritec.ElriTec;
import app.elritec.ElriTecMapper;
import app.elritec.db.SelectedElriTecStore;
import app.paging.PagingLoader;
import app.profile.store.UserDetails;
import app.request.BaseRequest;
import app.widget.coach.activate.ActivateClientBus;
import app.widget.coach.activate.ElriTecActivator;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

/** Once the coach clients are synced, the selected client's invite e-mail is requested, confirmed and its send time stored. */
@RunWith(RobolectricTestRunner.class)
public class ActivationLinkRequestActionTest {
    private SQLiteDatabase db;
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void inviteEmailIsRequestedAndItsSendTimeStored() throws Exception {
        db = velrato.android.virtuagym.Virtuagym.database.getWritableDatabase();
        server = TestApi.startSignedIn();
        app.core.BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7).putInt("selected_coach_client.member_id", 42).apply();
        ContentValues values = new ContentValues();
        values.put("member_id", 42);
        values.put("club_id", 7);
        values.put("length", 170f);
        values.put("weight", 60f);
        values.put("firstname", "Ann");
        values.put("lastname", "Lee");
        values.put("email", "ann@example.org");
        values.put("modified", 1L);
        db.insert("coach_client", null, values);

        ActivateElriTecPresenter presenter = new ActivateElriTecPresenter();
        List<String> shown = new ArrayList<>();
        presenter.view = (ActivateElriTecPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ActivateElriTecPresenter.View.class},
                (proxy, method, args) -> shown.add(method.getName() + (args == null ? "" : " " + args[0])));
        presenter.activateClientBus = new ActivateClientBus();
        ElriTecActivator activator = presenter.elriTecActivationInteractor = new ElriTecActivator();
        activator.userDetails = new UserDetails();
        activator.clubMemberRequester = new ClubMemberRequester();
        activator.clubMemberRequester.source = new PagingLoader();
        activator.elriTecDataMapper = new SelectedElriTecStore();
        activator.elriTecDataMapper.elriTecMapper = new ElriTecMapper();
        try (Cursor cursor = db.rawQuery("SELECT * FROM coach_client", null)) {
            cursor.moveToFirst();
            presenter.selectedElriTec = (ElriTec) activator.elriTecDataMapper.elriTecMapper.fromCursor(cursor);
        }

        new ActivationLinkRequestAction(presenter).call(null);
        for (int i = 0; i < 200 && !shown.contains("showInviteEmailSent ann@example.org"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(shown.toString(), shown.contains("showInviteEmailSent ann@example.org"));
        try (InputStream in = new URL(server.url() + "/api/v1/club/7/member/42/invite").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("send_invite_email"));
        }
        // stored as changed, with its send time, for the next client sync
        long sent = 0;
        for (int i = 0; i < 500 && sent == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            try (Cursor cursor = db.rawQuery("SELECT last_invite_sent FROM coach_client WHERE dirty = 1", null)) {
                sent = cursor.moveToFirst() ? cursor.getLong(0) : 0;
            }
        }
        assertTrue(sent > 0);
    }
}
