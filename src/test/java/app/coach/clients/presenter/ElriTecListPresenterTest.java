package app.coach.clients.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.clients.coachlist.ElriTecListFragment;
import app.coach.home.view.CoachHomeActivity;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.ElriTecDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The coach's client list: the coach's clients are listed, a further page comes in as new rows; a search that matches none empties the list and says so. */
@RunWith(RobolectricTestRunner.class)
public class ElriTecListPresenterTest {
    private RestServer server;

    @After
    public void stop() {
        leaveScreens();
        server.stop();
    }

    /** Ann (coach, member 1 of club 0) signs in with her client (member 100) on the stand-in; her home opens. */
    public static CoachHomeActivity coachHome(RestServer server, String client) throws Exception {
        // SignIn.register's Ann, with the club she coaches
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\","
                + "\"lastname\":\"Lee\",\"name\":\"Ann Lee\",\"coach_club_ids\":[0],\"member_ids\":[{\"club_id\":0,\"member_id\":1}]}");
        TestApi.call(server, "PUT", "/v1/club/0/coach/1/clients/100", client);
        return opened(Robolectric.buildActivity(CoachHomeActivity.class, shadowOf(SignIn.coachLogin()).getNextStartedActivity()).setup());
    }

    /**
     * Ann, coach (member 5) of club 7 (freemium coaching), which the stand-in holds with these features and her permissions there, signs in
     * with her clients (each a JSON object with its member_id); her home opens.
     */
    public static CoachHomeActivity clubCoachHome(RestServer server, String features, String permissions, String... clients) throws Exception {
        TestApi.call(server, "PUT", "/api/v0/club/7", "{\"id\":7,\"url_id\":\"gym\",\"name\":\"Gym\",\"domain\":\"gym.example\","
                + "\"android_application_id\":\"a\",\"ios_app_id\":\"i\",\"country_code\":\"NL\",\"street_name\":\"Main\",\"formatted_address\":\"Main 1\","
                + "\"lang\":\"nl\",\"gps_location\":{\"lat\":0,\"lng\":0},\"is_freemium_coaching\":true,\"features\":" + features + "}");
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\",\"lastname\":\"Lee\","
                + "\"name\":\"Ann Lee\",\"club_ids\":[7],\"coach_club_ids\":[7],\"member_ids\":[{\"club_id\":7,\"member_id\":5}]}");
        TestApi.call(server, "PUT", "/v1/club/7/member/5/permissions", "{\"member_permissions\":" + permissions + "}");
        for (String client : clients) {
            String memberId = client.replaceAll(".*\"member_id\":(\\d+).*", "$1");
            TestApi.call(server, "PUT", "/v1/club/7/coach/5/clients/" + memberId, client);
        }
        return opened(Robolectric.buildActivity(CoachHomeActivity.class, shadowOf(SignIn.coachLogin()).getNextStartedActivity()).setup());
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    private static <T extends android.app.Activity> T opened(org.robolectric.android.controller.ActivityController<T> screen) {
        screens.add(screen);
        return screen.get();
    }

    /** The user goes to a screen that this one opened, and comes back. */
    public static void leaveAndReturn(android.app.Activity screen) {
        for (org.robolectric.android.controller.ActivityController<?> opened : screens) {
            if (opened.get() == screen) {
                opened.pause().stop().restart().start().resume();
            }
        }
    }

    /** Leaves the screens opened here, as a user does, so they stop hearing the static buses in later tests. */
    public static void leaveScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
    }

    /** The home's client list, once it shows the row with that text (the app's syncs running). */
    public static ElriTecListFragment clientList(CoachHomeActivity home, String row) throws Exception {
        ElriTecListFragment[] list = new ElriTecListFragment[1];
        SignIn.runServicesUntil(() -> {
            for (Fragment page : home.getSupportFragmentManager().getFragments()) {
                if (page instanceof ElriTecListFragment && page.getView() != null) {
                    list[0] = (ElriTecListFragment) page;
                }
            }
            return list[0] != null && hasText(list[0].getView().findViewById(R.id.coach_client_list), row);
        });
        return list[0];
    }

    /** The coach taps the client's row (Ann's only client): the client's detail opens. */
    public static ElriTecDetailActivity openClient(CoachHomeActivity home, String client) throws Exception {
        RecyclerView rows = clientList(home, client).getView().findViewById(R.id.coach_client_list);
        rows.getChildAt(0).performClick();
        return opened(Robolectric.buildActivity(ElriTecDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup());
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aSearchMatchingNoClientEmptiesTheListAndSaysSo() throws Exception {
        server = TestApi.standIn();
        CoachHomeActivity home = coachHome(server, "{\"member_id\":100,\"user_id\":200,\"club_id\":0,\"firstname\":\"Bo\",\"lastname\":\"Ek\"}");
        ElriTecListFragment list = clientList(home, "Bo Ek");
        RecyclerView rows = list.getView().findViewById(R.id.coach_client_list);
        assertTrue(hasText(rows, "Bo Ek"));

        ((SearchBar) list.getView().findViewById(R.id.search_bar)).searchField.setText("zz");
        View noContent = list.getView().findViewById(R.id.no_content);
        for (int i = 0; i < 1000 && (noContent.getVisibility() != View.VISIBLE || rows.getAdapter().getItemCount() > 0); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(View.VISIBLE, noContent.getVisibility());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void theNextPageOfClientsIsAddedAsNewRowsWhenTheCoachScrollsToTheEnd() throws Exception {
        server = TestApi.standIn();
        for (int id = 101; id <= 200; id++) {
            TestApi.call(server, "PUT", "/v1/club/0/coach/1/clients/" + id, "{\"member_id\":" + id + ",\"user_id\":" + (id + 200)
                    + ",\"club_id\":0,\"firstname\":\"A" + id + "\",\"lastname\":\"Ek\"}");
        }
        CoachHomeActivity home = coachHome(server, "{\"member_id\":100,\"user_id\":200,\"club_id\":0,\"firstname\":\"Zed\",\"lastname\":\"Ek\"}");
        RecyclerView rows = clientList(home, "A101 Ek").getView().findViewById(R.id.coach_client_list);
        java.util.List<String> heard = new java.util.ArrayList<>();
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                heard.add("inserted " + positionStart + " " + itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                heard.add("changed " + positionStart + " " + itemCount);
            }
        });

        // The first page holds 100 clients; scrolling to its end loads the second, with Zed.
        rows.scrollBy(0, 1000000);
        SignIn.runServicesUntil(() -> rows.getAdapter().getItemCount() == 101);

        assertEquals(java.util.Collections.singletonList("inserted 100 1"), heard);
    }
}
