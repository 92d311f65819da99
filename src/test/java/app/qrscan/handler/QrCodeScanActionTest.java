package app.qrscan.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A scanned scale QR code (its packet's bytes as "[b0, b1, ...]") becomes the measurement's metrics. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeScanActionTest {

    @Test
    public void scaleQrCodeIsDecodedIntoMetrics() {
        WorkoutPreviewRetrieveInteractor host = new WorkoutPreviewRetrieveInteractor();
        // weight 600 tenths (60.0 kg), fat 300 tenths (30.0 %), muscle 200 (20.0 kg), bone 25 tenths
        new QrCodeScanAction(host).invoke("[0, 0, 128, 180, 2, 88, 1, 44, 200, 2, 38, 150, 0, 25, 0, 30]");

        assertEquals(60f, host.infoProvider.metrics.weight.getValue(), 0.01f);
        assertEquals(18f, host.infoProvider.metrics.fatMass.getValue(), 0.01f);
        assertEquals(2.5f, host.infoProvider.metrics.boneMass, 0.01f);
    }

    @Test
    public void unreadableContentLeavesTheMetricsUnset() {
        WorkoutPreviewRetrieveInteractor host = new WorkoutPreviewRetrieveInteractor();
        new QrCodeScanAction(host).invoke("[1, 2, x]");

        assertNull(host.infoProvider.metrics);
    }
}
