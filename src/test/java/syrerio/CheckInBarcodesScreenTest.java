/*
 * Checks the barcode create screen against the check-in barcodes screen, with a signed-in member
 * and a local REST server. A click with an empty id must set an error on the id field and keep the
 * activity open. After an id and a name are typed, the same click must finish the activity with
 * RESULT_OK. A newly built barcodes activity must then page exactly one barcode. The main looper
 * is idled after each click so that posted UI work runs before the checks.
 */
package syrerio;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import app.db.query.TestAppDatabase;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.syrerio.create.view.CheckInSyreRioCreateActivity;
import velrato.android.virtuagym.structure.presentation.screen.syrerio.show.view.CheckInBarcodesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** C8: a barcode added on the create screen is stored and shown on the check-in barcodes screen; a blank one is refused. */
@RunWith(RobolectricTestRunner.class)
public class CheckInBarcodesScreenTest {
    private SQLiteDatabase db;

    /**
     * Held in a field so that tearDown can stop it; it is set at the start of the test.
     */
    private RestServer server;

    @After
    public void tearDown() {
        // Undoes the IO-scheduler hook that the test sets, so later tests get RxJava's own
        // schedulers.
        RxJavaHooks.reset();
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    @Test
    public void addedBarcodeIsShownAndABlankOneRefused() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        // IO work runs on the calling thread, so the save has finished by the time the looper is
        // idled.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());

        CheckInSyreRioCreateActivity create = Robolectric.buildActivity(CheckInSyreRioCreateActivity.class).setup().get();
        create.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The blank id is refused with a field error, and the screen stays open for another try.
        assertTrue(((EditText) create.findViewById(R.id.barcode_id)).getError() != null);
        assertTrue(!create.isFinishing());

        ((EditText) create.findViewById(R.id.barcode_id)).setText("AB-1234");
        ((EditText) create.findViewById(R.id.barcode_name)).setText("Gym card");
        create.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        CheckInBarcodesActivity barcodes = Robolectric.buildActivity(CheckInBarcodesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // One page means the saved barcode was read back and the refused blank attempt added
        // nothing.
        assertEquals(1, ((ViewPager) barcodes.findViewById(R.id.pager)).getAdapter().getCount());
    }
}
