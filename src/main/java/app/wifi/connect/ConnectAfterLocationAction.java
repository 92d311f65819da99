package app.wifi.connect;

import k1.p;
import k1.w.c.j;

public final class ConnectAfterLocationAction extends j implements k1.w.b.a {
    public final WifiConnectInteractor interactor;

    @Override
    public Object invoke() {
        // Runs once location is on; the config update waits until wifi reports enabled.
        this.interactor.enableSystemWifi(new UpdateWifiConfigAction(this));
        return p.a;
    }

    public ConnectAfterLocationAction(WifiConnectInteractor interactor) {
        super(0);
        this.interactor = interactor;
    }
}
