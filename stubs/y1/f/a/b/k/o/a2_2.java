// Stand-in for Play Services Vision's native barcode detector handle under its renamed name y1.f.a.b.k.o.a2_2: without Play Services the native detector is never available.
package y1.f.a.b.k.o;

import android.content.Context;

public final class a2_2 {
    public final h0 options;

    public a2_2(Context context, h0 options) {
        this.options = options;
    }

    public boolean isOperational() {
        return false;
    }
}
