package app.home.me.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.home.me.profile.view.ProfileView;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** A photo picked from the gallery on the Me tab is uploaded, made the user's picture, and shown from the server when the tab opens again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class MeTabPhotoTest {

    /**
     * The image client and the file provider's roots (a cache folder) are kept for the process:
     * dropped, so that neither this test nor the next one uses an earlier test's folders.
     */
    @Before
    @After
    public void forgetTheProcesssImageClientAndFileRoots() throws Exception {
        app.image.loader.ImageLoader.mPicasso = null;
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @Test(timeout = 90_000)
    public void aPickedPhotoIsUploadedAndShown() throws Exception {
        RestServer server = TestApi.standIn();
        SignIn.register(server);
        SignIn.login();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(jpeg.toByteArray()));

        HomeActivity home = meTab();
        home.findViewById(R.id.user_profile_image).performClick();
        // The first option: the gallery.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // The upload, then the profile sync that sends the new picture.
        // Until that sync has ended too: left running, it ran into the next test.
        SignIn.runServicesUntil(() -> !avatar(server).isEmpty() && app.core.BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L)
                <= app.elralor.db.ClubManager.getSyncTimestamp(app.sync.SyncType.SYNC).getMillis());
        String avatar = avatar(server);
        assertTrue(TestApi.call(server, "GET", "/thumb/220/" + avatar, null).length() > 0);

        ImageView shown = meTab().findViewById(R.id.user_profile_image);
        // The picked photo as uploaded (scaled to the profile picture's 500 px), loaded from the server.
        for (int i = 0; i < 400 && width(shown.getDrawable()) != 500; i++) {
            Thread.sleep(50);
            // The image client hands its results over in batches, a moment apart.
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(500, width(shown.getDrawable()));
    }

    /** The user's picture as the server keeps it. */
    private static String avatar(RestServer server) {
        try {
            return new JSONObject(TestApi.call(server, "GET", "/v0/user/current", null)).getJSONObject("result").optString("user_avatar");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static HomeActivity meTab() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        int tab = 0;
        while (!(home.navigationPresenter.getItems().get(tab).view instanceof ProfileView)) {
            tab++;
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(tab);
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** The width of the picture shown (0 for a placeholder that is no picture). */
    private static int width(Drawable drawable) {
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
    }
}
