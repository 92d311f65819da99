/*
 * Saves a club member record, opens the QR code screen through ActivityNavigator from a bare
 * activity, and builds the intent it started. The test checks that the screen prints the stored
 * "CM-99" value, that the code image has a drawable, and that the close button finishes the
 * screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.qrcodegenerator.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.client.core.data.domain.database.status.StatusSink;
import app.deeplink.ActivityNavigator;
import club.dalvomex.db.ClubMember;
import velrato.android.virtuagym.pro.ryu.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class QrCodeGeneratorActivityTest {

    /** The check-in link shows the member's club member id as a QR code; close leaves. */
    @Test
    public void theCheckInCodeShows() {
        // The screen is expected to print the last constructor argument, "CM-99", so the record
        // must be saved before the screen opens.
        new StatusSink().saveMember(new ClubMember(12, 42, 7, null, "EXT-1", "CM-99"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        // The navigator only records the start on the bare host; the line below builds that
        // recorded intent into the real screen.
        navigator.openQrCodeGenerator(true);

        QrCodeGeneratorActivity screen = Robolectric.buildActivity(QrCodeGeneratorActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();

        assertEquals("CM-99", ((TextView) screen.findViewById(R.id.qr_code_text)).getText().toString());
        // A non-null drawable shows that a code image was rendered from the text.
        assertNotNull(((ImageView) screen.findViewById(R.id.qr_code)).getDrawable());
        screen.findViewById(R.id.close_button).performClick();
        // The screen is checked only for finishing, not for any result code.
        assertTrue(screen.isFinishing());
    }
}
