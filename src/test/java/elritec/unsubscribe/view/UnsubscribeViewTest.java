package elritec.unsubscribe.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.paging.PagingLoader;
import app.sync.SyncEventBus;
import server.standin.TestApi;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.elritec.db.ElriTecTableMigration;
import app.injection.mapper.ProviderModule;
import app.request.BaseRequest;
import app.resources.ResourceRetrieverImpl;
import app.resources.ids.ViewIds;
import app.theme.color.AccentColor;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.pro.ryu.R;

/** K9: a coach unsubscribes the selected client: the member is deactivated on the server, the local row goes and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class UnsubscribeViewTest {

    /**
     * Taken from the app component in startScreen; the test inserts through it and later counts
     * coach_client rows through it.
     */
    private SQLiteDatabase db;
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // Undoes setOnIOScheduler so the immediate scheduler does not carry over into other tests.
        RxJavaHooks.reset();
    }

    @Test
    public void confirmedUnsubscribeDeactivatesTheMemberAndClosesTheScreen() throws Exception {
        UnsubscribeView activity = startScreen();

        activity.findViewById(R.id.button_unsubscribe_client).performClick();
        // Idles so the confirmation dialog opened by the click is showing before its OK button is
        // looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.button_ok).performClick();
        // Polls up to 500 times at 20 ms (about 10 s) until the activity is finishing, idling the
        // main looper each round so posted results are delivered.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        try (InputStream in = new URL(server.url() + "/api/v1/club/7/member/42").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"active\":0"));
        }
        // The row inserted in startScreen is expected to be deleted, leaving coach_client empty.
        assertEquals(0, db.rawQuery("SELECT * FROM coach_client", null).getCount());
    }

    @Test
    public void theSyncAfterAPullToRefreshReloadsTheClientsProductsCard() throws Exception {
        UnsubscribeView activity = startScreen();
        RecyclerView products = activity.findViewById(R.id.product_card).findViewById(R.id.products_container);
        // The card starts empty because the credit is stored on the server only after the screen
        // is up.
        assertEquals(0, products.getAdapter().getItemCount());
        // Stores a credit for member 42 in club 7, the same ids as the local row, and blocks until
        // the store call completes.
        new PagingLoader().load(TestApi.store("club/7/credit/1",
                "{\"club_id\":7,\"member_id\":42,\"service_type\":\"pt\",\"service_name\":\"Personal training\",\"credit_amount\":3}")).toBlocking().value();
        ((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).setRefreshing(true);

        // What the sync service sends when the selected client's sync is done.
        new SyncEventBus().notifyDone();
        // Waits until the products list has an entry and the spinner is off, with the same 500 by
        // 20 ms limit as above.
        for (int i = 0; i < 500 && (products.getAdapter().getItemCount() == 0
                || ((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).isRefreshing()); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).isRefreshing());
        assertEquals(1, products.getAdapter().getItemCount());
        // Lays out the list so its first row exists for the name check.
        products.measure(0, 0);
        products.layout(0, 0, 1000, 1000);
        assertEquals("Personal training", ((TextView) products.getChildAt(0).findViewById(R.id.product_name)).getText().toString());
    }

    private UnsubscribeView startScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        // Work scheduled on Schedulers.io() runs on the calling thread instead, which keeps the Rx
        // chains in step with the test thread.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        server = TestApi.standIn();
        ContentValues values = new ContentValues();
        values.put("member_id", 42);
        values.put("user_id", 12);
        values.put("club_id", 7);
        values.put("firstname", "Ann");
        values.put("lastname", "Lee");
        values.put("length", 170f);
        values.put("weight", 60f);
        values.put("modified", 1L);
        long localId = db.insert("coach_client", null, values);
        // The id returned by insert selects the client, narrowed from long to int. apply() updates
        // the in-memory preferences at once, so the activity built next already sees it.
        BaseApplication.preferences.prefs.edit().putInt("selected_coach_client.local_member_id", (int) localId).apply();
        return Robolectric.buildActivity(UnsubscribeView.class).setup().get();
    }
}
