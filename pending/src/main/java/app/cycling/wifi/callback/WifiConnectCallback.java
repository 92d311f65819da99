/*
 * Turns Wi-Fi connect events into dialogs on the virtual cycling screen. Connecting shows a
 * loading dialog, and a failure or an unsupported Android version shows an error dialog built from
 * a string resource. dismissDialog hides the loading dialog. Each UI callback reads the
 * controller's listHost at call time, casts it to WifiStateListener and reaches the view through
 * that listener's presenter, so it does nothing while listHost is null. A successful connection
 * goes to the controller rather than to the view.
 */
package app.cycling.wifi.callback;

import android.net.Network;

import velrato.android.virtuagym.pro.ryu.R;

import app.home.navigation.VirtualCyclingPresenter;
import app.home.navigation.WifiStateListener;
import app.resource.ResourceRetrieverImpl;
import app.wifi.connect.WifiConnectInteractor;
import k1.w.c.Intrinsics;

public final class WifiConnectCallback implements WifiConnectInteractor.Listener {
    public final WifiConnectController controller;

    public WifiConnectCallback(WifiConnectController controller) {
        this.controller = controller;
    }

    @Override // app.wifi.connect.WifiConnectInteractor.Listener
    public void onAndroidVersionUnsupported() {
        VirtualCyclingPresenter.ComponentBuilderHelper view;
        // Read on every call rather than cached, so a host attached or cleared later is seen; a
        // host that is not a WifiStateListener makes the cast throw ClassCastException.
        WifiConnectController.ListHost listHost = this.controller.listHost;
        if (listHost != null) {
            WifiStateListener wifiStateListener = (WifiStateListener) listHost;
            view = VirtualCyclingPresenter.getView(wifiStateListener.presenter);
            String message = ((ResourceRetrieverImpl) wifiStateListener.presenter.getResourceRetriever()).getString(R.string.feature_requires_android_5);
            Intrinsics.a((Object) message, "resourceRetriever.getStr…ature_requires_android_5)");
            view.showErrorDialog(message);
        }
    }

    @Override // app.wifi.connect.WifiConnectInteractor.Listener
    public void onConnected(Network network) {
        // A null network never reaches the controller, because the throw null raises a
        // NullPointerException.
        if (network == null) {
            Intrinsics.a("network");
            throw null;
        }
        this.controller.onNetworkConnected();
    }

    @Override // app.wifi.connect.WifiConnectInteractor.Listener
    public void onConnecting() {
        VirtualCyclingPresenter.ComponentBuilderHelper view;
        WifiConnectController.ListHost listHost = this.controller.listHost;
        if (listHost != null) {
            WifiStateListener wifiStateListener = (WifiStateListener) listHost;
            view = VirtualCyclingPresenter.getView(wifiStateListener.presenter);
            String message = ((ResourceRetrieverImpl) wifiStateListener.presenter.getResourceRetriever()).getString(R.string.connecting);
            Intrinsics.a((Object) message, "resourceRetriever.getString(R.string.connecting)");
            // A loading dialog rather than an error dialog; dismissDialog is the callback in this
            // class that hides it.
            view.showLoadingDialog(message);
        }
    }

    @Override // app.wifi.connect.WifiConnectInteractor.Listener
    public void onConnectionFailed() {
        VirtualCyclingPresenter.ComponentBuilderHelper view;
        WifiConnectController.ListHost listHost = this.controller.listHost;
        if (listHost != null) {
            WifiStateListener wifiStateListener = (WifiStateListener) listHost;
            view = VirtualCyclingPresenter.getView(wifiStateListener.presenter);
            String message = ((ResourceRetrieverImpl) wifiStateListener.presenter.getResourceRetriever()).getString(R.string.virtual_cycling_connection_failed);
            Intrinsics.a((Object) message, "resourceRetriever.getStr…ycling_connection_failed)");
            view.showErrorDialog(message);
        }
    }

    @Override // app.wifi.connect.WifiConnectInteractor.Listener
    public void dismissDialog() {
        // The same null check as the other UI callbacks: with no host attached, nothing is hidden.
        WifiConnectController.ListHost listHost = this.controller.listHost;
        if (listHost != null) {
            VirtualCyclingPresenter.getView(((WifiStateListener) listHost).presenter).hideLoadingDialog();
        }
    }
}
