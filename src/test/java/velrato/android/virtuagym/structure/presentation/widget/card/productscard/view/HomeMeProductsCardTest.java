package velrato.android.virtuagym.structure.presentation.widget.card.productscard.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import app.home.me.profile.view.ProfileView;
import app.nav.view.tab.BottomNavItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import app.sync.SignIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** C10: the Me tab's products card lists the member's credits, those with credits left first. */
@RunWith(RobolectricTestRunner.class)
public class HomeMeProductsCardTest {
    /**
     * Created inside the test and stopped in stop after it.
     */
    private RestServer server;

    @After
    public void stop() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    @Test(timeout = 60_000)
    public void theMeTabListsTheMembersCreditsWithCreditsLeftFirst() throws Exception {
        server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v1/club/3/credit/1", "{\"club_id\":3,\"member_id\":7,\"service_type\":\"pt\",\"service_name\":\"Personal training\",\"credit_amount\":0}");
        TestApi.call(server, "PUT", "/v1/club/3/credit/2", "{\"club_id\":3,\"member_id\":7,\"service_type\":\"spa\",\"service_name\":\"Spa\",\"credit_amount\":2}");
        // This credit has no credit_amount and a lower-case name, which exercises the ordering by
        // name regardless of case.
        TestApi.call(server, "PUT", "/v1/club/3/credit/4", "{\"club_id\":3,\"member_id\":7,\"service_type\":\"aqua\",\"service_name\":\"aqua\",\"credit_unlimited\":true}");
        // Belongs to member 8, so it must stay out of member 7's list, which is why the check
        // expects three rows from four credits.
        TestApi.call(server, "PUT", "/v1/club/3/credit/3", "{\"club_id\":3,\"member_id\":8,\"service_type\":\"yoga\",\"service_name\":\"Yoga\",\"credit_amount\":5}");
        // Ann, member 7 of the (non-fitness) club 3, logs in; the home opens right after the login's sync.
        TestApi.call(server, "PUT", "/api/v0/club/3", "{\"id\":3,\"url_id\":\"gym\",\"name\":\"Gym\",\"is_nonfitness\":true,"
                + "\"domain\":\"gym.example\",\"android_application_id\":\"a\",\"ios_app_id\":\"i\",\"country_code\":\"NL\","
                + "\"street_name\":\"Main\",\"formatted_address\":\"Main 1\",\"lang\":\"nl\",\"gps_location\":{\"lat\":0,\"lng\":0},"
                + "\"features\":{\"clients_can_view_credits\":true}}");
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\","
                + "\"lastname\":\"Lee\",\"club_ids\":[3],\"member_ids\":[{\"club_id\":3,\"member_id\":7}]}");
        // login returns the activity that started the home screen, and its recorded intent is
        // replayed below.
        android.app.Activity access = SignIn.login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, org.robolectric.Shadows.shadowOf(access).getNextStartedActivity()).setup().get();
        // Counts the items before the one whose view is a ProfileView, which gives the Me tab's
        // position in the bottom bar.
        int me = 0;
        for (BottomNavItem item : home.navigationPresenter.getItems()) {
            if (item.view instanceof ProfileView) break;
            me++;
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(me);
        // Idled so the tab switch has attached the Me page before the fragments are searched.
        ShadowLooper.idleMainLooper();
        RecyclerView list = null;
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof ProfileView) list = page.requireView().findViewById(R.id.products_container);
        }
        // Polls up to 500 times, 20 ms apart, until the adapter holds all three of member 7's
        // credits.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < 3; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // A RecyclerView creates its row views only during layout, so it is measured and laid out
        // in a 1000 by 1000 box before its children are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row becomes "name: credits"; for example, the spa credit gives "Spa: 2".
            rows.add(((TextView) row.findViewById(R.id.product_name)).getText() + ": " + ((TextView) row.findViewById(R.id.product_credits)).getText());
        }
        // By name regardless of case, those with credits left first (an unlimited credit has an amount of 0).
        assertEquals(List.of("Spa: 2", "aqua: Unlimited", "Personal training: 0"), rows);
    }
}
