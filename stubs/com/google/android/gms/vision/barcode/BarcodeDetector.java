// Stand-in for Play Services Vision's BarcodeDetector under its renamed name y1.f.a.b.t.e.b: a(processor) = setProcessor,
// a() = isOperational; receiveFrame decodes a camera preview frame (NV21) with ZXing and hands each QR code found to
// the processor's tracker for its value (one tracker per value, as Vision's MultiProcessor keeps them).
package y1.f.a.b.t.e;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.HashMap;
import java.util.Map;

public class b {
    /** Vision's Barcode.QR_CODE format. */
    private static final int QR_CODE = 256;

    private final y1.f.a.b.k.o.a2 nativeDetector;
    public y1.f.a.b.t.c<?> processor;
    private final Map<String, y1.f.a.b.t.d> trackers = new HashMap<>();

    public b(y1.f.a.b.k.o.a2 nativeDetector, Object unused) {
        this.nativeDetector = nativeDetector;
    }

    public void a(y1.f.a.b.t.c<?> processor) {
        this.processor = processor;
    }

    public boolean a() {
        return nativeDetector.isOperational();
    }

    public void receiveFrame(byte[] nv21, int width, int height) {
        if (processor == null) {
            return;
        }
        Result result;
        try {
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false))));
        } catch (ReaderException noCode) {
            return;
        }
        a barcode = new a();
        barcode.f = QR_CODE;
        barcode.h = result.getText();
        y1.f.a.b.t.d tracker = trackers.get(barcode.h);
        if (tracker == null) {
            tracker = processor.a.a(barcode);
            trackers.put(barcode.h, tracker);
        }
        tracker.a(new y1.f.a.b.t.a.a(), barcode);
    }
}
