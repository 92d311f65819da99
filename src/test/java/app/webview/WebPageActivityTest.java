/*
 * Drives ActivityNavigator from a bare host activity and checks the intents it starts, which
 * Robolectric shadows record instead of opening anything. One test replays the web-page intent
 * into WebPageActivity, checks the URL its WebView loaded and selects the open-in-browser item;
 * the other stores basic-auth credentials and a club domain, then checks the autologin URL handed
 * to the page.
 */
package app.webview;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import app.db.query.TestAppDatabase;
import app.deeplink.ActivityNavigator;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** C12/A11: a web page the navigator opens loads its URL; the menu's item opens the same URL in the browser. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {
    private SQLiteDatabase db;

    /**
     * Clears the static database reference along with the test database, so a later test does not
     * reach a store left from this one.
     */
    @After
    public void tearDown() {
        Virtuagym.database = null;
        TestAppDatabase.uninstall();
    }

    @Test
    public void loadsThePageAndOpensItInTheBrowser() {
        db = TestAppDatabase.install();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;
        navigator.openWebPage("http://127.0.0.1/classes", "Classes");
        Intent opened = shadowOf(host).getNextStartedActivity();

        // The page is built from the intent the navigator started, so the URL arrives the same way
        // as in the app.
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, opened).setup().get();
        // Draining the main looper lets the page's posted work run before the WebView is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = page.findViewById(R.id.in_app_web_view);
        assertEquals("http://127.0.0.1/classes", shadowOf(webView).getLastLoadedUrl());

        // RoboMenu stands in for the options menu; the page fills it, then the item is selected by
        // its id.
        RoboMenu menu = new RoboMenu(page);
        page.onCreateOptionsMenu(menu);
        page.onOptionsItemSelected(menu.findItem(R.id.menu_open_in_browser));
        Intent browser = shadowOf(page).getNextStartedActivity();
        // The browser intent may be started through the application context rather than the page,
        // so the application's shadow is checked as well.
        if (browser == null) {
            browser = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://127.0.0.1/classes"), browser.getData());
    }

    /** The club's web pages (my services, videos) open signed in: the club domain, the stored credentials and the page path. */
    @Test
    public void autologinPageCarriesTheCredentialsAndThePath() throws Exception {
        server.standin.TestApi.startUpEnded();
        // The basic-auth type and the club domain decide the autologin host; apply() updates the
        // in-memory preferences at once.
        BaseApplication.preferences.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("primary_club.domain", "club.example").apply();
        // Credentials are stored encrypted, while the expected key below is built from the plain
        // values, so the navigator must read them back decrypted.
        app.core.BaseApplication.preferences.putEncryptedString("profile.email", "ann@example.org");
        app.core.BaseApplication.preferences.putEncryptedString("profile.password", "pw");
        db = TestAppDatabase.install();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;

        navigator.openAutoLoginPage("/fitness-on-demand", "Videos");

        // The page URL travels in the intent's "extra_url" extra.
        String url = shadowOf(host).getNextStartedActivity().getStringExtra("extra_url");
        String key = android.util.Base64.encodeToString("ann@example.org:pw".getBytes(), 10);
        // The key is the Base64 of email and password joined by a colon, then URL-encoded; the
        // path goes into redirect with its slash encoded as %2F.
        assertEquals("http://club.example/autologin?key=" + java.net.URLEncoder.encode(key) + "&redirect=%2Ffitness-on-demand", url);
    }
}
