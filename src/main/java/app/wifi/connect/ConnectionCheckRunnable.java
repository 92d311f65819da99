/*
 * Performs one poll of a connection attempt and decides what happens next. If the target network
 * is connected, it reports success. Within 30 seconds of the start time, it either restarts the
 * connect attempt when wifi is on a different SSID, or has the interactor schedule another poll.
 * Past the deadline it tears down the attempt and reports failure. Its only state is the
 * interactor and the start time, so the deadline is fixed when the runnable is created.
 */
package app.wifi.connect;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Objects;

import app.workout.model.DataUtils;

public final class ConnectionCheckRunnable implements Runnable {
    public final WifiConnectInteractor interactor;
    public final long startTime;

    @Override
    public final void run() {
        DataUtils.logDebug("Wifi : ...");
        if (this.interactor.isWifiConnected()) {
            this.interactor.connectionSuccessful();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // The deadline is the start plus 30 s; for example, a start of 10000 gives 40000, so a
            // poll at exactly 40000 still checks, while one at 40001 times out.
            long deadline = this.startTime + 30000L;
            boolean shouldRetry = false;
            if (!(currentTimeMillis > deadline)) {
                WifiConnectInteractor wifiConnectInteractor = this.interactor;
                ConnectivityManager connectivityManager = wifiConnectInteractor.connectivityManager;
                Network[] allNetworks = connectivityManager.getAllNetworks();
                int length = allNetworks.length;
                int i = 0;
                while (i < length) {
                    Network network = allNetworks[i];
                    ConnectivityManager connectivityManager2 = wifiConnectInteractor.connectivityManager;
                    NetworkCapabilities networkCapabilities = connectivityManager2.getNetworkCapabilities(network);
                    // Transport 1 is wifi; non-wifi networks and networks without capabilities are
                    // skipped, and the loop stops at the first wifi network it finds.
                    if (networkCapabilities == null || !networkCapabilities.hasTransport(1)) {
                        i++;
                        continue;
                    }
                    WifiManager wifiManager = wifiConnectInteractor.wifiManager;
                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                    String ssid = connectionInfo.getSSID();
                    // the system switched to another wifi network, so connecting has to be retried
                    if (!Objects.equals(ssid, "\"" + wifiConnectInteractor.ssid + "\"")) {
                        DataUtils.logDebug("Wifi : trying to connect to : " + ssid);
                        shouldRetry = true;
                    }
                    break;
                }
                if (shouldRetry) {
                    this.interactor.retry();
                    return;
                }
                // With no SSID mismatch, or no wifi network yet, it polls again in 250 ms; the
                // interactor reuses this stored runnable, so the original start time and deadline
                // still apply.
                this.interactor.checkNetworkIsConnected(this.startTime);
                return;
            }
            DataUtils.logDebug("Wifi : timeout reached");
            this.interactor.disposeResources();
            WifiConnectInteractor.Listener listener = this.interactor.listener;
            if (listener != null) {
                listener.onFailed();
            }
        }
    }

    public ConnectionCheckRunnable(WifiConnectInteractor wifiInteractor, long checkStartTime) {
        this.interactor = wifiInteractor;
        this.startTime = checkStartTime;
    }
}
