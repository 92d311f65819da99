/*
 * Checks that the product dialog, opened from a product with a name, a price and a currency
 * symbol, fills its name and price fields, with the price written to two decimals.
 */
package app.widget.dialog.coachfinder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.coach.profile.CoachProfileProduct;
import app.resources.ids.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AddEditProductDialogTest {

    @Test
    public void productIsShownWithItsPriceInTwoDecimals() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddEditProductDialog dialog = AddEditProductDialog.Companion.newInstance(new CoachProfileProduct("Intake", 12.5f, "€"), null);

        dialog.show(activity.getSupportFragmentManager(), "product");
        // Showing the dialog only queues a fragment transaction, so the main looper is idled to
        // run it before dialogView and its fields are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Intake", ((EditText) dialog.dialogView.findViewById(ViewIds.input_product_name)).getText().toString());
        // The stored price 12.5f must come back as "12.50", padded to two decimals with a trailing
        // zero.
        assertEquals("12.50", ((EditText) dialog.dialogView.findViewById(ViewIds.input_product_price)).getText().toString());
    }
}
