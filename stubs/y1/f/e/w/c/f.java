// Stand-in for ZXing's com.google.zxing.qrcode.decoder.ErrorCorrectionLevel under its renamed name y1.f.e.w.c.f: wraps the real (enum) level; y1.f.e.h unwraps it from encode hints.
package y1.f.e.w.c;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public final class f {
    public static final f L = new f(ErrorCorrectionLevel.L);
    public static final f M = new f(ErrorCorrectionLevel.M);
    public static final f Q = new f(ErrorCorrectionLevel.Q);
    public static final f H = new f(ErrorCorrectionLevel.H);

    public final ErrorCorrectionLevel level;

    private f(ErrorCorrectionLevel level) {
        this.level = level;
    }
}
