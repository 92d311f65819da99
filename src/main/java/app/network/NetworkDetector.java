package app.network;

import android.content.Context;

/** The network check under this package's name; see the common {@link velrato.android.common.structure.data.network.NetworkDetector}. */
public class NetworkDetector extends velrato.android.common.structure.data.network.NetworkDetector {
    public NetworkDetector() {
    }

    public NetworkDetector(Context context) {
        super(context);
    }
}
