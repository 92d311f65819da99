package velrato.android.virtuagym.structure.presentation.widget.card.productscard.view;

import app.core.BaseApplication;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.di.StubComponents;
import app.home.me.profile.view.ProfileView;
import app.paging.PagingLoader;
import app.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.callback.y;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

/** C10: the Me tab's products card lists the member's credits, those with credits left first. */
@RunWith(RobolectricTestRunner.class)
public class HomeMeProductsCardTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theMeTabListsTheMembersCreditsWithCreditsLeftFirst() throws Exception {
        server = TestApi.start();
        PagingLoader loader = new PagingLoader();
        loader.load(TestApi.store("club/3/credit/1", "{\"club_id\":3,\"member_id\":7,\"service_type\":\"pt\",\"service_name\":\"Personal training\",\"credit_amount\":0}")).toBlocking().value();
        loader.load(TestApi.store("club/3/credit/2", "{\"club_id\":3,\"member_id\":7,\"service_type\":\"spa\",\"service_name\":\"Spa\",\"credit_amount\":2}")).toBlocking().value();
        loader.load(TestApi.store("club/3/credit/4", "{\"club_id\":3,\"member_id\":7,\"service_type\":\"aqua\",\"service_name\":\"aqua\",\"credit_unlimited\":true}")).toBlocking().value();
        loader.load(TestApi.store("club/3/credit/3", "{\"club_id\":3,\"member_id\":8,\"service_type\":\"yoga\",\"service_name\":\"Yoga\",\"credit_amount\":5}")).toBlocking().value();
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 3L).putLong("member.member_id", 7L)
                .putBoolean("feature.clients_can_view_credits", true).commit();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        ProfileView fragment = new ProfileView();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.products_container);

        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.product_name)).getText() + ": " + ((TextView) row.findViewById(R.id.product_credits)).getText());
        }
        // By name regardless of case, those with credits left first (an unlimited credit has an amount of 0).
        assertEquals(List.of("Spa: 2", "aqua: Unlimited", "Personal training: 0"), rows);
    }
}
