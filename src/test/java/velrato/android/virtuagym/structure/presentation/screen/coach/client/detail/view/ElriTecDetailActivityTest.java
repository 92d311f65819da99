package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import app.theme.color.AccentColor;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import network.callback.y;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.pro.ryu.R;

/** K4/K9: the coach opens a client who has not activated the account and activates the client by hand. */
@RunWith(RobolectricTestRunner.class)
public class ElriTecDetailActivityTest {
    private SQLiteDatabase db;
    private RestServer server;

    @After
    public void tearDown() {
        app.coach.clients.presenter.ElriTecListPresenterTest.leaveScreens();
        server.stop();
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The detail screen of the selected client Ann (member 42 of club 7), who has not activated the account. */
    private ElriTecDetailActivity open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(s -> Schedulers.immediate());
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return AndroidSchedulers.from(Looper.getMainLooper());
            }
        });
        AndroidSchedulers.reset();
        server = TestApi.standIn();
        HttpURLConnection put = (HttpURLConnection) new URL(server.url() + "/api/v1/club/7/member/42/invite/code").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write("{\"invite_code\":\"42-abc\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, put.getResponseCode());
        ContentValues values = new ContentValues();
        values.put("member_id", 42);
        values.put("user_id", 12);
        values.put("length", 170f);
        values.put("weight", 60f);
        values.put("club_id", 7);
        values.put("firstname", "Ann");
        values.put("lastname", "Lee");
        values.put("email", "ann@example.com");
        values.put("gender", "f");
        values.put("last_invite_sent", 1L);
        values.put("user_activation_pending", 1);
        values.put("modified", 1L);
        long localId = db.insert("coach_client", null, values);
        BaseApplication.preferences.prefs.edit().putInt("selected_coach_client.local_member_id", (int) localId)
                .putInt("selected_coach_client.member_id", 42).putLong("profile.primary_club", 7).apply();
        ElriTecDetailActivity activity = Robolectric.buildActivity(ElriTecDetailActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void manualActivationOpensTheActivationPageWithTheClientsInviteCode() throws Exception {
        ElriTecDetailActivity activity = open();

        assertEquals("Ann Lee", ((TextView) activity.findViewById(R.id.client_name)).getText().toString());
        View manual = activity.findViewById(R.id.activate_manually_button);
        assertEquals(View.VISIBLE, manual.getVisibility());
        manual.performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals("42-abc", started[0].getStringExtra("extra_activation_key"));
    }

    /** A coach allowed to edit members signs in and opens a client: the menu's edit opens the client's editor; the diary item closes the menu and opens the diary. */
    @Test
    public void menuEditOpensTheEditorAndTheDiaryItemOpensTheDiary() throws Exception {
        server = TestApi.standIn();
        app.coach.home.view.CoachHomeActivity home = app.coach.clients.presenter.ElriTecListPresenterTest.clubCoachHome(server, "{}",
                "[\"edit_member\"]", "{\"member_id\":100,\"user_id\":200,\"club_id\":7,\"firstname\":\"Bo\",\"lastname\":\"Ek\"}");
        ElriTecDetailActivity activity = app.coach.clients.presenter.ElriTecListPresenterTest.openClient(home, "Bo Ek");

        activity.findViewById(R.id.menu_edit).performClick();
        assertEquals("app.coach.client.bank.edit.EditBasicInfoActivity", Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.fab).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_menu).getVisibility());
        activity.findViewById(R.id.menu_client_diary).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.fab_menu).getVisibility());
        assertEquals("velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.DiaryActivity",
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
