/*
 * Writes the saved wifi configuration for the interactor's target network and then starts the
 * connection. It marks the interactor as connecting and notifies the listener. It then builds a
 * new configuration with the quoted SSID, a priority above every saved network, and security
 * settings chosen by whether a key is present. Finally it adds that configuration or overwrites
 * the existing entry, and calls connectToWifiNetwork, which looks the entry up again by SSID.
 */
package app.wifi.connect;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.Collections;
import java.util.List;

import app.workout.model.DataUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UpdateWifiConfigAction extends Lambda implements Function0 {
    public final ConnectAfterLocationAction owner;

    @Override
    public Object invoke() {
        WifiConnectInteractor wifiInteractor = this.owner.interactor;
        // This is set first so that a repeated connect call for the same SSID leaves this attempt
        // running instead of restarting it.
        wifiInteractor.isConnecting = true;
        WifiConnectInteractor.Listener listener = wifiInteractor.listener;
        if (listener != null) {
            listener.onConnecting();
        }
        DataUtils.logDebug("Wifi : update wifi network config");
        WifiConfiguration currentConf = wifiInteractor.getCurrentConfig();
        WifiConfiguration updatedConf = new WifiConfiguration();
        updatedConf.SSID = "\"" + wifiInteractor.ssid + "\"";
        updatedConf.status = 1;
        WifiManager wifiManager = wifiInteractor.wifiManager;
        int maxPriority = 0;
        for (WifiConfiguration configuration : wifiManager.getConfiguredNetworks()) {
            int priority = configuration.priority;
            if (priority > maxPriority) {
                maxPriority = priority;
            }
        }
        // The new priority is one above the highest saved priority; for example, saved priorities
        // 2, 5 and 3 give 6.
        int maxPriority2 = maxPriority + 1;
        // near the priority limit all networks are renumbered from 0 and the new one goes on top
        if (maxPriority2 >= 999999) {
            WifiManager wifiManager2 = wifiInteractor.wifiManager;
            List<WifiConfiguration> configurations = wifiManager2.getConfiguredNetworks();
            Collections.sort(configurations, PriorityComparator.INSTANCE);
            // With four saved networks, they get priorities 0 to 3 in their old order and the new
            // one gets 4.
            maxPriority2 = configurations.size();
            for (int index = 0; index < maxPriority2; index++) {
                WifiConfiguration config = configurations.get(index);
                config.priority = index;
                WifiManager wifiManager3 = wifiInteractor.wifiManager;
                wifiManager3.updateNetwork(config);
            }
        }
        updatedConf.priority = maxPriority2;
        updatedConf.hiddenSSID = wifiInteractor.hiddenSsid;
        updatedConf.allowedProtocols.clear();
        updatedConf.allowedKeyManagement.clear();
        updatedConf.allowedPairwiseCiphers.clear();
        updatedConf.allowedGroupCiphers.clear();
        updatedConf.allowedAuthAlgorithms.clear();
        // A non-empty key selects WPA/RSN protocols with PSK key management, TKIP/CCMP pairwise
        // ciphers and a wide set of group ciphers; an empty key sets only key management 0, an
        // open network.
        boolean hasWpaKey = wifiInteractor.wpaKey.length() > 0;
        if (hasWpaKey) {
            updatedConf.preSharedKey = "\"" + wifiInteractor.wpaKey + "\"";
            updatedConf.allowedProtocols.set(1);
            updatedConf.allowedProtocols.set(0);
            updatedConf.allowedKeyManagement.set(1);
            updatedConf.allowedPairwiseCiphers.set(1);
            updatedConf.allowedPairwiseCiphers.set(2);
            updatedConf.allowedGroupCiphers.set(0);
            updatedConf.allowedGroupCiphers.set(1);
            updatedConf.allowedGroupCiphers.set(3);
            updatedConf.allowedGroupCiphers.set(2);
            updatedConf.allowedAuthAlgorithms.set(0);
        } else {
            updatedConf.allowedKeyManagement.set(0);
        }
        if (currentConf == null) {
            WifiManager wifiManager4 = wifiInteractor.wifiManager;
            wifiManager4.addNetwork(updatedConf);
        } else {
            WifiManager wifiManager5 = wifiInteractor.wifiManager;
            // updatedConf takes the networkId of currentConf.
            updatedConf.networkId = currentConf.networkId;
            wifiManager5.updateNetwork(updatedConf);
        }
        // This must run after the add or update, because it finds the network through
        // getCurrentConfig by SSID.
        wifiInteractor.connectToWifiNetwork();
        return Unit.INSTANCE;
    }

    public UpdateWifiConfigAction(ConnectAfterLocationAction owner) {
        super(0);
        this.owner = owner;
    }
}
