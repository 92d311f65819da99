/*
 * Tests the QR scanner end to end under Robolectric. frame() draws a QR code into an NV21 preview
 * buffer with ZXing's writer. show() reaches the scanner's camera through reflection and keeps
 * feeding that frame to the shadow camera's preview callback until a condition holds. Each test
 * opens the scanner from home, either through the action menu or a deep link, shows it codes, and
 * passes the scanner's result back to home with receiveResult. It then checks where home goes: a
 * mapped code opens the activity planner, and an LFconnect link is posted to the qr_code service.
 */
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
import org.robolectric.shadows.ShadowSystemClock;

import app.home.FromHome;

import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** Q1/Q2: the scanner opened by its link decodes an LFconnect QR code the camera shows; home sends it to qr_code. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    /** The camera's preview frame (NV21) of a QR code holding text. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The code is square, sized to the shorter side, and drawn from the top-left corner. For a
        // 640×480 preview it is 480×480, and the rest of each row stays white.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, Math.min(width, height), Math.min(width, height));
        // NV21 holds a full-size luma plane followed by interleaved chroma at a quarter resolution
        // per channel, so width*height*3/2 bytes in all; 640×480 gives 460800.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // 128 is neutral chroma; the luma part of this fill is overwritten below.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Only the luma plane is written: a set module is black (0), and everything else,
                // including the area outside the code, is white (255).
                nv21[y * width + x] = x < code.getWidth() && y < code.getHeight() && code.get(x, y) ? 0 : (byte) 255;
            }
        }
        return nv21;
    }

    /** Shows the camera a QR code holding text until the scanner has done with it. */
    private static void show(QrCaptureActivity scanner, String text, java.util.function.BooleanSupplier done) throws Exception {
        // The camera lives in a private field named "camera" on the camera source, so it is read
        // by reflection.
        java.lang.reflect.Field opened = scanner.cameraSource.getClass().getDeclaredField("camera");
        opened.setAccessible(true);
        Camera camera = (Camera) opened.get(scanner.cameraSource);
        // The frame matches the preview size the camera source requested, so the buffer length
        // fits what the decoder expects.
        byte[] shown = frame(text, scanner.cameraSource.requestedPreviewWidth, scanner.cameraSource.requestedPreviewHeight);
        // Feeds the frame up to 300 times, about 6 s, and stops as soon as the done condition
        // holds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(camera).invokePreviewCallback(shown);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test(timeout = 90_000)
    public void aCodeTheServerMapsToAnActivityOpensItAndAnUnknownOneIsNotRecognized() throws Exception {
        RestServer server = TestApi.standIn();
        // Activity definition 9 exists, and mapping 1 ties the text "MEMBER-CARD-123" to that
        // activity.
        TestApi.call(server, "PUT", "/v0/activity/definition/9", "{\"id\":9,\"name\":\"Squat\",\"type\":1,\"addable\":1}");
        TestApi.call(server, "PUT", "/v1/mapping/1", "{\"external_id\":\"MEMBER-CARD-123\",\"type\":\"activity\",\"id\":\"9\"}");
        // The club settings enable QR codes for this member.
        SignedIn.clubMember(server, 3, 7, "{\"enable_qrcodes\":true}");
        // Camera permission is granted up front, so the scanner can open the camera without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<HomeActivity> launcher = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        HomeActivity home = launcher.get();
        // The action button opens a menu, and the "Scan QR code" entry starts the scanner for a
        // result.
        home.findViewById(velrato.android.virtuagym.pro.ryu.R.id.fab_button).performClick();
        ShadowLooper.idleMainLooper();
        FromHome.tap(home.getWindow().getDecorView(), "Scan QR code");
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        org.robolectric.android.controller.ActivityController<QrCaptureActivity> scanning = Robolectric.buildActivity(QrCaptureActivity.class, scan.intent).setup();
        QrCaptureActivity scanner = scanning.get();
        String unknown = scanner.getString(velrato.android.virtuagym.pro.ryu.R.string.unrecognized_qr_code);
        // "GIFT-CARD-9" has no mapping, so the scanner should show its unrecognized-code message
        // and stay open.
        show(scanner, "GIFT-CARD-9", () -> FromHome.find(scanner.getWindow().getDecorView(), unknown) != null);
        assertTrue("not told", FromHome.find(scanner.getWindow().getDecorView(), unknown) != null);

        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(5));
        show(scanner, "MEMBER-CARD-123", scanner::isFinishing);
        // A mapped code ends the scanner with result code 1; the LFconnect test below expects 3.
        assertEquals(1, shadowOf(scanner).getResultCode());
        // Robolectric does not route results between activities, so the scanner's result is handed
        // to home by hand.
        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ShadowLooper.idleMainLooper();
        android.app.Activity opened = FromHome.next(home);
        // the planner for the server's activity 9
        assertEquals("ActivityPlannerActivity", opened.getClass().getSimpleName());
        // The activity id in the extra comes from the server's mapping for the scanned text.
        assertEquals(9, opened.getIntent().getLongExtra("extra_activity_id", 0));
        // The scanner is torn down first and home after it, the reverse of the order they were
        // created.
        scanning.pause().stop().destroy();
        launcher.pause().stop().destroy();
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

        String text = "https://www.lfconnect.com/login?l=abc123";
        show(scanner, text, scanner::isFinishing);
        assertEquals(3, shadowOf(scanner).getResultCode());

        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        String sent = "";
        // Polls the server's qr_code resource for up to about 10 s. An IOException while nothing
        // is stored yet resets the text so the loop keeps going.
        for (int i = 0; i < 500 && !sent.contains("qr_text"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            try {
                sent = TestApi.call(server, "GET", "/v1/qr_code", null);
            } catch (java.io.IOException notYet) {
                sent = "";
            }
        }
        // Accepts the link either plain or with its slashes JSON-escaped as \/, since either form
        // may be stored.
        assertTrue(sent, sent.contains(text.replace("/", "\\/")) || sent.contains(text));
    }
}
