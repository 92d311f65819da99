// Stand-in for Play Services Vision's com.google.android.gms.vision.barcode.BarcodeDetector (Google Maven only): setProcessor,
// isOperational (as its native detector handle says); receiveFrame decodes a camera preview frame (NV21) with ZXing and hands
// each QR code found to the processor's tracker for its value (one tracker per value, as Vision's MultiProcessor keeps them).
package com.google.android.gms.vision.barcode;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.HashMap;
import java.util.Map;

public class BarcodeDetector {
    /** Vision's Barcode.QR_CODE format. */
    private static final int QR_CODE = 256;

    private final y1.f.a.b.k.o.a2 nativeDetector;
    private final y1.f.a.b.k.o.a2_2 unavailableDetector;
    public MultiProcessor<?> processor;
    private final Map<String, Tracker> trackers = new HashMap<>();

    public BarcodeDetector(y1.f.a.b.k.o.a2 nativeDetector, Object unused) {
        this.nativeDetector = nativeDetector;
        this.unavailableDetector = null;
    }

    public BarcodeDetector(y1.f.a.b.k.o.a2_2 nativeDetector, Object unused) {
        this.nativeDetector = null;
        this.unavailableDetector = nativeDetector;
    }

    public void setProcessor(MultiProcessor<?> processor) {
        this.processor = processor;
    }

    public boolean isOperational() {
        return nativeDetector != null ? nativeDetector.isOperational() : unavailableDetector.isOperational();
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
        Barcode barcode = new Barcode();
        barcode.format = QR_CODE;
        barcode.displayValue = result.getText();
        Tracker tracker = trackers.get(barcode.displayValue);
        if (tracker == null) {
            tracker = processor.factory.create(barcode);
            trackers.put(barcode.displayValue, tracker);
        }
        tracker.onUpdate(new Detector.Detections(), barcode);
    }
}
