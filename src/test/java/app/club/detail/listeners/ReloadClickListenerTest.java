package app.club.detail.listeners;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.club.detail.contact.ClubContactItem;
import app.clubdetail.model.ClubDetailItem;
import app.paging.PagingLoader;
import app.profile.store.UserProfile;
import club.rendalia.ClubRepository;
import velrato.android.common.structure.data.network.NetworkDetector;
import velrato.android.common.structure.domain.sync.SyncCommander;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.standin.RestServer;
import server.standin.TestApi;

/** The club detail's add button makes the shown club the user's club and starts the club sync. */
@RunWith(RobolectricTestRunner.class)
public class ReloadClickListenerTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test(timeout = 60_000)
    public void addingTheClubSwitchesTheUsersClub() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7L).commit();
        server = TestApi.startSignedIn();
        List<String> shown = new ArrayList<>();
        ClubDetailPresenter presenter = new ClubDetailPresenter();
        presenter.view = (ClubDetailPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ClubDetailPresenter.View.class}, (proxy, method, args) -> shown.add(method.getName()) ? null : null);
        presenter.clubRequester = new ClubRepository();
        presenter.clubRequester.source = new PagingLoader();
        presenter.clubRequester.userDetails = new UserProfile();
        presenter.secureStorage = new NetworkDetector(app);
        presenter.locationProvider = new SyncCommander(app);
        ClubDetailItem club = new ClubDetailItem(9L, new ClubContactItem("Gym", "", 0, null, null, null, null, true), null, null, null);
        club.setSelected(false);
        presenter.clubDetailItem = club;
        ClubDetailActivity activity = Robolectric.buildActivity(ClubDetailActivity.class).get();
        activity.presenter = presenter;

        new ReloadClickListener(activity).onClick(null);
        while (!shown.contains("hideAddClubButton")) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        JSONObject sent = new JSONObject(TestApi.call(server, "GET", "/api/v0/user/current/clubs", null)).getJSONObject("result");
        assertEquals(9L, sent.getLong("club_id"));
        assertEquals(7L, sent.getLong("from_club_id"));
        assertEquals(List.of("showAddingClubDialog", "hideAddingClubDialog", "hideAddClubButton"), shown);
        assertTrue(club.selected);
        Intent sync = Shadows.shadowOf(app).getNextStartedService();
        assertTrue(String.valueOf(sync), sync != null);
    }
}
