/*
 * Opens the Me tab of HomeActivity for a signed-in club member and inspects real layout. It walks
 * the club, achievement and products cards for empty text views that have an id. It also checks
 * the bottom bar: each title fits on one line, exactly one badge sits above its title, and the
 * middle button stays over its empty slot and draws an icon. The second test uploads a PNG to the
 * server as the club logo and polls until the club card shows it as a bitmap of the uploaded
 * width.
 */
package app.home.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.home.me.profile.view.ProfileView;
import app.nav.view.tab.BottomNavItem;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/**
 * A club member opens the Me tab: its club, achievement and products cards show no control or bar without words; the bottom
 * bar's titles and badge and the middle button's icon show.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class MeTabCardsTest {

    /**
     * Walks the view tree depth first and skips hidden subtrees. It records the resource entry
     * name of every TextView that has an id (id > 0, so NO_ID is excluded) but no text.
     */
    private static void wordless(View view, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        // The cards' buttons and bars (an empty line of text without an id shows nothing).
        if (view instanceof TextView && view.getId() > 0 && ((TextView) view).getText().length() == 0) {
            found.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wordless(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void theMeTabCardsShowNoEmptyButtonsOrBars() throws Exception {
        server.standin.RestServer server = TestApi.standIn();
        // a club with its own home screen and the community (six cells); one unread notification
        TestApi.call(server, "PUT", "/v1/notifications/n-1", "{\"push_notification_guid\":\"n-1\",\"notification_text\":\"Hi\","
                + "\"deeplink\":\"\",\"viewed\":0,\"clicked\":0,\"deleted\":0,\"timestamp\":1700000000000}");
        // Signs in to club 3 with credits, community and custom home screen enabled. Together
        // these give the bar the six cells counted below.
        SignedIn.clubMember(server, 3, 7, "{\"clients_can_view_credits\":true,\"enable_community\":true,\"enable_custom_homescreen\":true}");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The loop finds the index of the tab whose view is the ProfileView, which is the Me tab
        // selected next.
        int me = 0;
        for (BottomNavItem item : home.navigationPresenter.getItems()) {
            if (item.view instanceof ProfileView) break;
            me++;
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(me);
        ShadowLooper.idleMainLooper();

        ViewGroup club = home.findViewById(R.id.club_account_card);
        assertEquals(View.VISIBLE, club.getVisibility());
        assertTrue("the club card starts with its logo", club.getChildAt(0) instanceof ImageView);
        List<String> found = new ArrayList<>();
        wordless(club, found);
        wordless(home.findViewById(R.id.achievement_card), found);
        wordless(home.findViewById(R.id.my_products_view), found);
        // An empty list means no control or bar on the three cards was left without words.
        assertEquals(List.of(), found);

        // the bar: each title on one line within its cell, the unread badge above the title; the middle button shows its icon
        View decor = home.getWindow().getDecorView();
        // Measuring the whole window at 720×1280 gives every view its real bounds, line counts and
        // text layout for the checks below.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        // The bottom navigation's first child is the row of cells. In each cell, child 0 is the
        // icon, child 1 the title and an optional child 2 the badge.
        ViewGroup row = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(0);
        int badges = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) row.getChildAt(i);
            TextView title = (TextView) cell.getChildAt(1);
            // The title must fit on one line, and that line's width must not exceed the view's
            // width, so the text is neither wrapped nor clipped.
            assertTrue(title.getText() + "", title.getLineCount() == 1 && title.getLayout().getLineWidth(0) <= title.getWidth());
            if (cell.getChildCount() > 2) {
                View badge = cell.getChildAt(2);
                // The badge must be shown, end at or above the title's top, and not start above
                // the cell.
                assertTrue(badge.isShown() && badge.getBottom() <= title.getTop() && badge.getTop() >= 0);
                badges++;
            }
        }
        // Exactly one badge appears, matching the one unread notification served above.
        assertEquals(1, badges);
        // the button stands over its empty slot, clear of every tab's icon and title
        View button = home.findViewById(R.id.fab_button);
        assertEquals(6, row.getChildCount());
        for (int i = 0; i < row.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) row.getChildAt(i);
            // A cell whose fragment is a FabSlotFragment is the empty slot under the middle
            // button.
            boolean slot = home.navigationPresenter.getItems().get(i).fragment instanceof app.home.navigation.FabSlotFragment;
            // For the slot, the button must lie horizontally within the whole cell. For every
            // other cell, the button must not overlap its icon or its title.
            for (View part : slot ? List.of(cell) : List.of(cell.getChildAt(0), cell.getChildAt(1))) {
                android.graphics.Rect fab = new android.graphics.Rect(), seen = new android.graphics.Rect();
                button.getGlobalVisibleRect(fab);
                part.getGlobalVisibleRect(seen);
                assertTrue(i + " " + fab + " " + seen, slot ? fab.left >= seen.left && fab.right <= seen.right : !android.graphics.Rect.intersects(fab, seen));
            }
        }
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(button.getWidth(), button.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        button.draw(new android.graphics.Canvas(drawn));
        // Drawing the button into a bitmap and comparing its centre pixel with a pixel a quarter
        // of the way down shows that something is drawn in the middle.
        assertTrue(drawn.getPixel(button.getWidth() / 2, button.getHeight() / 2) != drawn.getPixel(button.getWidth() / 2, button.getHeight() / 4));
    }

    /** A club without a website shows its logo on the Me tab's club card. */
    @Test(timeout = 90_000)
    public void theClubCardShowsTheClubsLogo() throws Exception {
        // Clears the static Picasso instance held by ImageLoader, which would otherwise persist
        // across tests in the same process.
        app.image.loader.ImageLoader.mPicasso = null;
        server.standin.RestServer server = TestApi.standIn();
        android.graphics.Bitmap logo = android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888);
        logo.eraseColor(0xff3366cc);
        // Uploads a 60×40 solid PNG to the server at /logo.png. Reading the response at the end
        // completes the request.
        java.net.HttpURLConnection upload = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/logo.png").openConnection();
        upload.setRequestMethod("PUT");
        upload.setRequestProperty("Content-Type", "image/png");
        upload.setDoOutput(true);
        try (java.io.OutputStream out = upload.getOutputStream()) {
            logo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        upload.getInputStream().close();
        // Club 3's record points its logo at the uploaded image, and it has no website.
        TestApi.call(server, "PUT", "/api/v0/club/3", "{\"logo\":\"" + server.url() + "/logo.png\"}");
        SignedIn.clubMember(server, 3, 7, "{}");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        int me = 0;
        while (!(home.navigationPresenter.getItems().get(me).view instanceof ProfileView)) {
            me++;
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(me);
        ShadowLooper.idleMainLooper();

        ImageView icon = (ImageView) ((ViewGroup) home.findViewById(R.id.club_account_card)).getChildAt(0);
        // Waits up to 400 rounds, each a 50 ms sleep plus 250 ms of idling the looper, for the
        // logo to arrive as a BitmapDrawable.
        for (int i = 0; i < 400 && !(icon.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
            Thread.sleep(50);
            // The image client hands its results over in batches, a moment apart.
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(icon.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // A width of 60 shows that the drawable is the uploaded logo at its original size.
        assertEquals(60, ((android.graphics.drawable.BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
    }
}
