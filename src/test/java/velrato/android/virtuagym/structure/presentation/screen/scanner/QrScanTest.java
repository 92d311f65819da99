package velrato.android.virtuagym.structure.presentation.screen.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** Q1/Q2: the scanner opened by its link decodes an LFconnect QR code the camera shows; home sends it to qr_code. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    /** The camera's preview frame (NV21) of a QR code holding text. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, Math.min(width, height), Math.min(width, height));
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                nv21[y * width + x] = x < code.getWidth() && y < code.getHeight() && code.get(x, y) ? 0 : (byte) 255;
            }
        }
        return nv21;
    }

    @Test(timeout = 90_000)
    public void anLfconnectCodeShownToTheCameraReachesTheQrCodeService() throws Exception {
        RestServer server = TestApi.standIn();
        SignedIn.clubMember(server, 3, 7, "{\"enable_qrcodes\":true}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("clubapp://app.clubapp.example/fitness/qrscanner"))).setup().get();
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        QrCaptureActivity scanner = Robolectric.buildActivity(QrCaptureActivity.class, scan.intent).setup().get();

        java.lang.reflect.Field opened = scanner.cameraSource.getClass().getDeclaredField("camera");
        opened.setAccessible(true);
        Camera camera = (Camera) opened.get(scanner.cameraSource);
        String text = "https://www.lfconnect.com/login?l=abc123";
        byte[] shown = frame(text, scanner.cameraSource.requestedPreviewWidth, scanner.cameraSource.requestedPreviewHeight);
        for (int i = 0; i < 100 && !scanner.isFinishing(); i++) {
            shadowOf(camera).invokePreviewCallback(shown);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, shadowOf(scanner).getResultCode());

        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        String sent = "";
        for (int i = 0; i < 500 && !sent.contains("qr_text"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            try {
                sent = TestApi.call(server, "GET", "/v1/qr_code", null);
            } catch (java.io.IOException notYet) {
                sent = "";
            }
        }
        assertTrue(sent, sent.contains(text.replace("/", "\\/")) || sent.contains(text));
    }
}
