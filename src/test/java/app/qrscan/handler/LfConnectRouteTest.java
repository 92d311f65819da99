package app.qrscan.handler;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.QrScannerResultHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.standin.RestServer;
import server.standin.TestApi;

/** An LFconnect code the QR scanner returns (result 3) is sent to the QR code service. */
@RunWith(RobolectricTestRunner.class)
public class LfConnectRouteTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test(timeout = 60_000)
    public void scannedLfConnectCodeReachesTheQrCodeService() throws Exception {
        server = TestApi.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QrScannerResultHandler handler = DependencyFactory.createActivityComponent(activity).provideQrScannerResultHandler();

        // toBlocking().value() waits only for the handler's single result; the upload may still be
        // pending afterwards, hence the poll below.
        handler.handle(8, 3, new Intent().putExtra("extra_qr_content", "LFC-1234")).toBlocking().value();
        String stored = "";
        // Runs at most 500 rounds of 20 ms, about 10 s, well inside the 60 s timeout; each round
        // idles the main looper so posted work runs, then reads the stored list again.
        for (int i = 0; i < 500 && !stored.contains("LFC-1234"); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            stored = TestApi.call(server, "GET", "/api/v1/qr_code", null);
        }
        // The last server answer is the failure message, so a failed run shows what was stored.
        assertTrue(stored, stored.contains("\"qr_text\":\"LFC-1234\""));
    }
}
