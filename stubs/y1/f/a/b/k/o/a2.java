// Stand-in for Play Services Vision's native barcode detector handle under its renamed name y1.f.a.b.k.o.a2: the
// stand-in BarcodeDetector decodes with ZXing, which is always on the class path, so it is operational.
package y1.f.a.b.k.o;

import android.content.Context;

public final class a2 {
    public final h0 options;

    public a2(Context context, h0 options) {
        this.options = options;
    }

    public boolean isOperational() {
        return true;
    }
}
