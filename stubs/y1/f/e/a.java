// Stand-in for ZXing's com.google.zxing.BarcodeFormat under its renamed name y1.f.e.a: the real constant the app reads.
package y1.f.e;

import com.google.zxing.BarcodeFormat;

public final class a {
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;

    private a() {
    }
}
