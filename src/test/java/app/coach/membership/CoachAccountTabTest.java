package app.coach.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.coach.clients.presenter.ElriTecListPresenterTest;
import app.coach.products.view.CoachProductsScreen;
import app.coach.home.view.CoachHomeActivity;
import app.core.BaseApplication;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import app.widget.dialog.coachfinder.AddEditProductDialog;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.membership.view.CoachMembershipActivity;
import app.coach.register.presenter.ProfessionalProfileEditorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The coach's account tab, after the coach's login: the membership's "Buy", the professional profile. */
@RunWith(RobolectricTestRunner.class)
public class CoachAccountTabTest {
    private RestServer server;

    @After
    public void stop() {
        ElriTecListPresenterTest.leaveScreens();
        server.stop();
    }

    /** The account tab's button whose text starts with the given words (once the tab shows it). */
    public static View accountButton(CoachHomeActivity home, String text) throws Exception {
        // The account tab is taken to be the pager's last page, so it is selected by index count −
        // 1.
        ViewPager pager = home.findViewById(ViewIds.pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        View[] button = new View[1];
        // Searches the whole window on each poll, since the tab's views may be created only after
        // it is selected.
        SignIn.runServicesUntil(() -> (button[0] = find(home.getWindow().getDecorView(), text)) != null);
        assertNotNull(text, button[0]);
        // The label itself is not clickable, so the loop walks up its parents until it reaches the
        // view with id account_button.
        ViewParent parent = button[0].getParent();
        while (((View) parent).getId() != R.id.account_button) {
            parent = parent.getParent();
        }
        return (View) parent;
    }

    /**
     * Depth-first search that returns the first TextView whose text starts with the given prefix
     * and that is shown (it and all its ancestors visible), or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text) && view.isShown()) {
            return view;
        }
        // The loop condition checks for ViewGroup on each round, so a plain view ends the loop at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A coach of a freemium club opens the membership and taps "Buy": the purchase stays unpaid; the FAQ opens on the server's web host. */
    @Test
    public void buyStaysUnpaid() throws Exception {
        server = TestApi.standIn();
        CoachHomeActivity home = ElriTecListPresenterTest.clubCoachHome(server, "{}", "[]");
        accountButton(home, home.getString(R.string.current_membership)).performClick();

        CoachMembershipActivity membership = Robolectric.buildActivity(CoachMembershipActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Picks the gold tier first, so the upgrade button has a tier to buy.
        membership.findViewById(R.id.tier_gold_background).performClick();
        membership.findViewById(R.id.upgrade_downgrade_button).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertFalse(membership.isFinishing());
        // The empty default also matches when the key was never written, so the test passes only
        // if no payment data was stored.
        assertEquals("", BaseApplication.preferences.getString("coach.coach_membership_payment_data", ""));

        // the tab's FAQ loads the FAQ page of the server's web host
        accountButton(home, home.getString(R.string.faq)).performClick();
        android.content.Intent faq;
        // Takes started intents one at a time, dropping those the home screen started earlier,
        // until it reaches the web page screen; the loop body is empty on purpose.
        while (!(faq = shadowOf(home).getNextStartedActivity()).getComponent().getClassName().endsWith("WebPageActivity")) {
        }
        android.app.Activity page = Robolectric.buildActivity(velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity.class, faq).setup().get();
        // The loaded URL must start with the server's base URL plus /faq?lang=, showing that the
        // FAQ link is built on the server's host.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.in_app_web_view)).getLastLoadedUrl().startsWith(server.url() + "/faq?lang="));
    }

    /**
     * A free coach without a professional profile taps the profile button: the profile editor opens; a product is refused with
     * "Upgrade membership" (products need a paid membership); the saved profile carries the coach's member id (5, not club 7).
     */
    @Test
    public void aCoachWithoutAProfileSavesOneWithHerMemberId() throws Exception {
        server = TestApi.standIn();
        // Turns on coach finder in the club settings so the tab offers the professional profile.
        CoachHomeActivity home = ElriTecListPresenterTest.clubCoachHome(server, "{\"enable_coach_finder\":true}", "[]");
        accountButton(home, home.getString(R.string.professional_profile)).performClick();
        android.content.Intent[] editor = new android.content.Intent[1];
        // (the screens the home started before are passed over)
        SignIn.runServicesUntil(() -> (editor[0] = shadowOf(home).getNextStartedActivity()) != null
                && editor[0].getComponent().getClassName().equals(ProfessionalProfileEditorActivity.class.getName()));

        assertEquals(ProfessionalProfileEditorActivity.class.getName(), editor[0].getComponent().getClassName());
        ActivityController<ProfessionalProfileEditorActivity> editorScreen = Robolectric.buildActivity(ProfessionalProfileEditorActivity.class, editor[0]).setup();
        ProfessionalProfileEditorActivity profile = editorScreen.get();

        profile.findViewById(R.id.add_product_holder).performClick();
        // The products screen is opened for a result, so the intent is taken from the
        // started-for-result record.
        ActivityController<CoachProductsScreen> products = Robolectric.buildActivity(CoachProductsScreen.class,
                shadowOf(profile).getNextStartedActivityForResult().intent).setup();
        products.get().findViewById(R.id.add_product_holder).performClick();
        ShadowLooper.idleMainLooper();
        // The add dialog is a fragment tagged "product", and its dialogView field holds the
        // AlertDialog shown.
        Dialog dialog = ((AddEditProductDialog) products.get().getSupportFragmentManager().findFragmentByTag("product")).dialogView;
        ((EditText) dialog.findViewById(R.id.input_product_name)).setText("PT session");
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // A free coach's product is refused, and the latest toast shows the "Upgrade membership"
        // text.
        assertEquals(profile.getString(R.string.upgrade_membership), ShadowToast.getTextOfLatestToast());
        // Destroys the products screen so it cannot hold on to anything after the test.
        products.pause().stop().destroy();

        profile.findViewById(R.id.button_save).performClick();
        String[] saved = {""};
        // Polls the server's profiles until one with a member id has been stored; held() returns
        // an empty string on error, so a failed call simply polls again.
        SignIn.runServicesUntil(() -> (saved[0] = held()).contains("\"member_id\""));
        // The profile must carry member id 5 and not the refused product.
        assertTrue(saved[0], saved[0].contains("\"member_id\":5") && !saved[0].contains("PT session"));
        // the coach's new profile opens
        SignIn.runServicesUntil(() -> (editor[0] = shadowOf(profile).getNextStartedActivity()) != null
                && !editor[0].getComponent().getClassName().equals(CoachProductsScreen.class.getName()));
        assertEquals("velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.view.BrideDexActivity", editor[0].getComponent().getClassName());
        editorScreen.pause().stop().destroy();
    }

    /** The coach, back from another screen, picks a photo from the gallery on the account tab: it shows as the coach's picture, under the tab's own title. */
    @Test(timeout = 90_000)
    public void aPickedPhotoShowsAsTheCoachsPicture() throws Exception {
        server = TestApi.standIn();
        // Builds a 40×30 bitmap and compresses it to JPEG at quality 90, giving real image bytes
        // for the picker to return.
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/7");
        // Registers the URI with the shadow content resolver; the supplier makes a new stream on
        // each read, so every read starts with the first byte.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picked, () -> new java.io.ByteArrayInputStream(jpeg.toByteArray()));
        CoachHomeActivity home = ElriTecListPresenterTest.clubCoachHome(server, "{}", "[]");
        // Used only to wait until the account tab is showing.
        accountButton(home, home.getString(R.string.faq));
        ElriTecListPresenterTest.leaveAndReturn(home);

        home.findViewById(R.id.profile_picture).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        // Delivers a RESULT_OK gallery result whose data is the registered URI, as if the user had
        // picked that photo.
        shadowOf(home).receiveResult(gallery.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
        // The photo, uploaded and made the avatar, is loaded from the stand-in (before, the tab showed nothing).
        android.widget.ImageView picture = home.findViewById(R.id.profile_picture);
        // Waits up to 200 rounds (50 ms sleep plus 250 ms of looper time each) for the upload and
        // reload to put a bitmap in the image view.
        for (int i = 0; i < 200 && !(picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        String title = null;
        // Finds the account fragment among the home screen's fragments and reads its own toolbar
        // title, not the activity's.
        for (androidx.fragment.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof app.coach.home.account.CoachHomeAccountFragment) {
                title = String.valueOf(((androidx.appcompat.widget.Toolbar) tab.requireView().findViewById(R.id.toolbar)).getTitle());
            }
        }
        assertEquals(home.getString(R.string.account), title);
    }

    /** The coach profile the stand-in holds. */
    private String held() {
        try {
            return TestApi.call(server, "GET", "/v1/coach_profiles", null);
        } catch (Exception none) {
            return "";
        }
    }
}
