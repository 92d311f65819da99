// Stand-in for Fabric's io.fabric.sdk.android.Fabric (a discontinued crash-reporting SDK): with(..) starts nothing and reports nothing.
package io.fabric.sdk.android;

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
