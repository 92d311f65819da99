/*
 * Turns a string into a square QR code bitmap. ZXing encodes it into a BitMatrix at the requested
 * pixel size and error correction level. Each matrix cell is then copied, row by row, into a pixel
 * array for an ARGB_8888 bitmap.
 */
package app.data.qr;

import android.graphics.Bitmap;
import android.view.View;

import java.util.HashMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public final class QrCodeGenerator {
    public final Bitmap generateQrCode(String str, int sizeInPx, ErrorCorrectionLevel errorLevel) {
        HashMap hints = new HashMap();
        hints.put(EncodeHintType.ERROR_CORRECTION, errorLevel);
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, sizeInPx, sizeInPx, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // Row-major buffer: the pixel at (x, y) sits at y * width + x, so (3, 2) in a 200-wide
            // matrix is index 403.
            int[] pixels = new int[(width * height)];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // set modules are opaque black, the rest stays transparent
                    pixels[offset + x] = bitMatrix.get(x, y) ? View.MEASURED_STATE_MASK : 0;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride is width, so the pixel array lines up whatever size the matrix
            // comes back at.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
