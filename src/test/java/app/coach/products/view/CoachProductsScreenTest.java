/*
 * Drives the coach products screen through Robolectric with a profile that already holds one
 * product. It adds products through the product dialog and checks what comes out. open() writes
 * the coach membership type and member id into preferences, starts the test server and launches
 * the screen with the profile as an intent extra. addProduct() then fills in and confirms the
 * dialog. Each test reads the outcome from the screen's views, its presenter's product list, the
 * finished activity's result intent or the server.
 */
package app.coach.products.view;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import app.coach.profile.CoachProfile;
import app.coach.profile.CoachProfileProduct;
import app.widget.dialog.coachfinder.AddEditProductDialog;
import app.workout.model.Gender;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** K15: the coach adds a product to the profile's products and pricing; done saves the profile. */
@RunWith(RobolectricTestRunner.class)
public class CoachProductsScreenTest {
    /**
     * Set by open(), so every test must call open() before tearDown() stops it.
     */
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Preferences are applied before the activity is built so the screen reads this membership
     * type and member id 42 when it is created. The profile (id 5, member 42) carries one product,
     * Intake at 30, which is why the counts below start at 1.
     */
    private CoachProductsScreen open(String membershipType) throws Exception {
        BaseApplication.preferences.prefs.edit().putString("primary_club.coach_app_membership_type", membershipType)
                .putLong("profile.member_id", 42).apply();
        server = TestApi.start();
        ArrayList<CoachProfileProduct> products = new ArrayList<>(Collections.singletonList(new CoachProfileProduct("Intake", 30f, "€")));
        CoachProfile profile = new CoachProfile(5, 42, "Kim", "Ray", "Coach", null, Gender.FEMALE, "Bio", null, null, null, new ArrayList<>(), products);
        return Robolectric.buildActivity(CoachProductsScreen.class, new Intent().putExtra("extra_coach_profile", profile)).setup().get();
    }

    private void addProduct(CoachProductsScreen activity, String name, String price) {
        activity.findViewById(R.id.add_product_holder).performClick();
        // Drains the main looper so the dialog fragment tagged "product" is shown before its
        // dialogView is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((AddEditProductDialog) activity.getSupportFragmentManager().findFragmentByTag("product")).dialogView;
        ((EditText) dialog.findViewById(R.id.input_product_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.input_product_price)).setText(price);
        ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive click, so validation and the add have taken effect
        // when the caller asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedProductIsSavedWithTheProfile() throws Exception {
        CoachProductsScreen activity = open("virtuagym.subscription.android_coach_membership_v1_silver");
        // 45.555 is typed, and the assertion further down expects 45.56. The saved price is
        // therefore rounded to two decimals rather than cut to 45.55.
        addProduct(activity, "PT session", "45.555");
        // The one existing row plus the added one gives 2 rows.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.products_container)).getChildCount());

        activity.findViewById(R.id.done).performClick();
        // Saving does not finish on the test thread. This polls up to 500 times at 20 ms, about 10
        // seconds, and drains the looper each pass until the screen finishes.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        CoachProfile saved = (CoachProfile) Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("extra_coach_profile");
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // Index 1 is the added product: it is appended after the existing Intake.
        assertEquals(45.56f, saved.products.get(1).price, 0.001f);
        // Reads back what the server holds. Both names must be there, so the whole list was sent,
        // not just the new product.
        String stored = TestApi.call(server, "GET", "/api/v1/coach_profiles", null);
        assertTrue(stored, stored.contains("PT session") && stored.contains("Intake"));
    }

    /** Products need a paid coach membership: a free coach is asked to upgrade and the product is not added. */
    @Test
    public void freeCoachIsAskedToUpgrade() throws Exception {
        CoachProductsScreen activity = open("free");
        addProduct(activity, "PT session", "");
        assertEquals(1, activity.getPresenter().products.size());
        assertEquals(activity.getString(R.string.upgrade_membership), ShadowToast.getTextOfLatestToast());
    }

    /** A price that is no number (a lone decimal point) marks the price field; the dialog stays open, nothing is added. */
    @Test
    public void aPriceThatIsNoNumberKeepsTheDialogOpen() throws Exception {
        CoachProductsScreen activity = open("virtuagym.subscription.android_coach_membership_v1_silver");
        addProduct(activity, "PT session", ".");
        AddEditProductDialog dialog = (AddEditProductDialog) activity.getSupportFragmentManager().findFragmentByTag("product");
        assertTrue(dialog.dialogView.isShowing());
        assertEquals(activity.getString(R.string.field_mandatory), ((EditText) dialog.dialogView.findViewById(R.id.input_product_price)).getError().toString());
        assertEquals(1, activity.getPresenter().products.size());
    }
}
