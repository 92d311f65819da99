package app.profile.username;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.club.login.FitnessUserRequester;
import app.di.activity.AppComponent;
import app.dialog2.DialogFactory;
import app.model.user.UserProfileMapper;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import network.callback.y;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.injection.ComponentProvider;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

/** The name dialog: OK sends the new names as the current user's profile, and stores them once the server took them. */
@RunWith(RobolectricTestRunner.class)
public class EditNameDialogTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The session's credentials, as the app's client sends them. */
    static void signIn(String email, String password) {
        y.b builder = new y.b();
        builder.f.add(chain -> {
            e2.m0.f.f real = (e2.m0.f.f) chain;
            network.callback.b0.a request = real.f.c();
            request.c_3.a("Authorization", "Basic " + Base64.encodeToString((email + ":" + password).getBytes(), Base64.NO_WRAP));
            return real.a(request.a());
        });
        y client = new y(builder);
        AppComponent component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(), new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getReturnType() == app.server.ServerUrls.class ? TestApi.serverUrls() : method.getName().equals("getHttpClient") ? client : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(ComponentProvider.class.getClassLoader(),
                new Class<?>[] {ComponentProvider.class}, (proxy, method, args) -> component));
    }

    static FitnessUserRequester requester() {
        FitnessUserRequester requester = new FitnessUserRequester();
        requester.source = requester.apiClient = new PagingLoader();
        requester.mUserMapper = requester.bodyMapper = new UserProfileMapper();
        requester.mUserMapper.preferences = new UserDetails();
        return requester;
    }

    @Test
    public void newNameIsSentAndStored() throws Exception {
        server = TestApi.start();
        SharedPreferences prefs = TestApi.installApplication("edit_name_test");
        prefs.edit().putString("profile.firstname", "Ann").putString("profile.lastname", "Lee").putString("profile.email", "ann@example.org").apply();
        new PagingLoader().load(TestApi.store("user", "{\"email\":\"ann@example.org\",\"password\":\"pw\",\"firstname\":\"Ann\"}")).toBlocking().value();
        signIn("ann@example.org", "pw");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditNameDialog dialog = new EditNameDialog();
        dialog.userRequester = requester();
        dialog.userMapper = dialog.userRequester.mUserMapper;
        dialog.dialogFactory = new DialogFactory();
        dialog.dialogFactory.activity = activity;
        dialog.userDetails = new UserDetails();
        dialog.show(activity.getSupportFragmentManager(), "name");
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals("Ann", ((EditText) dialog.dialogView.findViewById(ViewIds.input_firstname)).getText().toString());

        ((EditText) dialog.dialogView.findViewById(ViewIds.input_firstname)).setText("Anna");
        ((EditText) dialog.dialogView.findViewById(ViewIds.input_lastname)).setText("Berg");
        dialog.dialogView.getButton(-1).performClick();
        for (int i = 0; i < 100 && !"Anna Berg".equals(prefs.getString("profile.fullname", null)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Anna Berg", prefs.getString("profile.fullname", null));
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
        String stored = new PagingLoader().load(new app.api.user.request.UserCurrentApiRequestGet(null)).toBlocking().value().responseText;
        assertTrue(stored, stored.contains("\"firstname\":\"Anna\"") && stored.contains("\"lastname\":\"Berg\""));
    }
}
