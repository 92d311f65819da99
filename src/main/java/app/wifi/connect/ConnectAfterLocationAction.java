/*
 * Runs once location is enabled: asks the interactor to switch system wifi on and, when wifi
 * reports enabled, runs the network-config update that starts connecting.
 */
package app.wifi.connect;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConnectAfterLocationAction extends Lambda implements Function0 {
    public final WifiConnectInteractor interactor;

    @Override
    public Object invoke() {
        this.interactor.enableSystemWifi(new UpdateWifiConfigAction(this));
        return Unit.INSTANCE;
    }

    public ConnectAfterLocationAction(WifiConnectInteractor interactor) {
        super(0);
        this.interactor = interactor;
    }
}
