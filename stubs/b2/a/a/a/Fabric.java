// Stand-in for Fabric's io.fabric.sdk.android.Fabric (a discontinued crash-reporting SDK) under the renamed package b2.a.a.a: with(..) starts nothing and reports nothing.
package b2.a.a.a;

import android.content.Context;

public final class Fabric {

    private static volatile Fabric singleton;

    private Fabric() {
    }

    public static Fabric with(Context context, Object... kits) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    singleton = new Fabric();
                }
            }
        }
        return singleton;
    }
}
