package velrato.android.common.structure.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a network connection, from the system's connectivity service. */
public class NetworkDetector {
    public Context context;

    public NetworkDetector() {
    }

    public NetworkDetector(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager == null ? null : manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /** Read as a property ({@code isConnectedToNetwork}) by Kotlin callers. */
    public boolean isConnectedToNetwork() {
        return isConnected();
    }

    /** The name some callers use for the connection check (they show the no-network dialog when it fails). */
    public boolean isSignedIn() {
        return isConnected();
    }
}
