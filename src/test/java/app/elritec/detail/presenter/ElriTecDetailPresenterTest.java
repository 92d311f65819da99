package app.elritec.detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecDao;
import app.elritec.detail.model.MessageOption;
import app.request.BaseRequest;
import app.resources.ResourceRetrieverImpl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.standin.RestServer;
import server.standin.TestApi;

/** Client detail: the ways to contact the selected client follow the details the coach has of them. */
@RunWith(RobolectricTestRunner.class)
public class ElriTecDetailPresenterTest {
    private SQLiteDatabase db;
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void clientWithEmailAndMobileCanBeMailedCalledAndTexted() throws Exception {
        db = velrato.android.virtuagym.Virtuagym.database.getWritableDatabase();
        server = TestApi.startSignedIn();
        ContentValues values = new ContentValues();
        values.put("member_id", 42);
        values.put("club_id", 7);
        values.put("length", 170f);
        values.put("weight", 60f);
        values.put("firstname", "Ann");
        values.put("lastname", "Lee");
        values.put("email", "ann@example.org");
        values.put("phone_mobile", "0612345678");
        values.put("modified", 1L);
        long localId = db.insert("coach_client", null, values);
        app.core.BaseApplication.preferences.prefs.edit().putInt("selected_coach_client.local_member_id", (int) localId).apply();
        Context context = RuntimeEnvironment.getApplication();

        ElriTecDetailPresenter presenter = new ElriTecDetailPresenter();
        presenter.elriTecRepository = new ElriTecDao();
        presenter.elriTecRepository.elriTecMapper = new ElriTecMapper();
        presenter.resourceRetriever = new ResourceRetrieverImpl(context);
        List<String> calls = new ArrayList<>();
        presenter.view = (ElriTecDetailPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ElriTecDetailPresenter.View.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return method.getReturnType() == PackageManager.class ? context.getPackageManager()
                            : method.getReturnType() == boolean.class ? false : null;
                });
        presenter.loadSelectedClientData();
        for (int i = 0; i < 500 && !(calls.contains("setName Ann Lee") && calls.contains("hideCallOption")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(calls.toString(), calls.contains("setName Ann Lee") && calls.contains("hideCallOption"));
        // WhatsApp is not installed
        assertEquals(Arrays.asList(MessageOption.EMAIL, MessageOption.CALL, MessageOption.TEXT), presenter.enabledMessageOptions);
    }
}
