// Stand-in for ZXing's com.google.zxing.EncodeHintType under its renamed name y1.f.e.f: the real constant the app reads.
package y1.f.e;

import com.google.zxing.EncodeHintType;

public final class f {
    public static final EncodeHintType ERROR_CORRECTION = EncodeHintType.ERROR_CORRECTION;

    private f() {
    }
}
