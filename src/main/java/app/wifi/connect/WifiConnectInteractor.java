/*
 * Drives connecting the device to one wifi network by SSID and key on systems before API 29,
 * reporting progress through Listener. connect stores the target and, if the device is not already
 * connected, requests location. The callbacks then enable wifi, write the saved configuration and
 * enable it. After that, a handler polls every 250 ms until success, a retry or a 30 second
 * timeout. The fields hold the shared state of one attempt (isConnecting, the pending check
 * runnable, the subscriptions and the connected Network), and disposeResources resets all of them.
 */
package app.wifi.connect;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;

import java.util.List;
import java.util.Objects;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.location.LocationSettingsController;
import app.workout.model.DataUtils;
import kotlin.jvm.functions.Function0;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import kotlin.Unit;

public final class WifiConnectInteractor {

	public LocationSettingsController locationSettingsController;
	public ConnectivityManager connectivityManager;
	public WifiManager wifiManager;
	/**
	 * Stored without quotes; comparisons with system SSIDs add surrounding double quotes.
	 */
	public String ssid;
	public String wpaKey;
	public boolean hiddenSsid;
	public WifiConnectInteractor.Listener listener;
	public Network wifiNetwork;
	public final CompositeSubscription subscriptions = new CompositeSubscription();
	/**
	 * Both handlers use the looper of the constructing thread; one runs the connection polls and
	 * the other runs the wifi-enable poll.
	 */
	public final Handler handler = new Handler();
	public Handler enableWifiHandler = new Handler();
	public Runnable enableWifiRunnable;
	public Runnable checkNetworkRunnable;
	public boolean isConnecting;

	public WifiConnectInteractor() {
		super();
		this.ssid = "";
		this.wpaKey = "";
		this.enableWifiRunnable = EmptyRunnable.INSTANCE;
	}

	public final void connect(final String ssid, final String wpaKey, final boolean hiddenSsid, final WifiConnectInteractor.Listener listener) {
		// Compared before the fields are overwritten, so a second call for the same SSID can keep
		// an attempt that is already marked as connecting.
		boolean isSameNetwork = Objects.equals(ssid, this.ssid);
		this.ssid = ssid;
		this.hiddenSsid = hiddenSsid;
		this.wpaKey = wpaKey;
		this.listener = listener;
		if (Build.VERSION.SDK_INT < 29) {
			if (!this.isConnecting || !isSameNetwork) {
				this.disposeResources();
			}

			if (this.isWifiConnected()) {
				this.connectionSuccessful();
			} else if (!this.isConnecting) {
				ConnectAfterLocationAction connectAction = new ConnectAfterLocationAction(this);
				this.subscriptions.clear();
				DataUtils.logDebug("Wifi : enabling location");
				Subscription subscription = ViewUtils.subscribe(this.locationSettingsController.requestLocationEnabled(), new LocationEnabledCallback(connectAction));
				this.subscriptions.add(subscription);
			}

		} else {
			// From API 29 on nothing is configured here; the caller is only told that system wifi
			// handling is required.
			listener.onSystemWifiRequired();
		}

	}

	public final void enableSystemWifi(final Function0<Unit> onEnabled) {
		DataUtils.logDebug("Wifi : enabling wifi");
		this.wifiManager.setWifiEnabled(true);
		// An array lets the anonymous runnable count its own retries: a first check runs at once,
		// then up to 30 retries follow 100 ms apart (about 3 s), after which it only logs.
		final int[] retryCount = {0};
		// Cancels any earlier poll before the field is replaced, so only one poll runs at a time.
		this.enableWifiHandler.removeCallbacks(this.enableWifiRunnable);
		// polls until the system reports wifi as enabled, at most 30 retries
		this.enableWifiRunnable = new Runnable() {
			@Override
			public final void run() {
				if (WifiConnectInteractor.this.wifiManager.isWifiEnabled()) {
					DataUtils.logDebug("Wifi : enabling wifi successful");
					onEnabled.invoke();
				} else {
					DataUtils.logDebug("Wifi : enabling wifi schedule retry");
					if (retryCount[0] < 30) {
						WifiConnectInteractor.this.enableWifiHandler.postDelayed(WifiConnectInteractor.this.enableWifiRunnable, 100L);
						retryCount[0]++;
					} else {
						DataUtils.logDebug("Wifi : enabling wifi failed");
					}
				}
			}
		};
		this.enableWifiHandler.post(this.enableWifiRunnable);
	}

	public final WifiConfiguration getCurrentConfig() {
		List<WifiConfiguration> configuredNetworks = this.wifiManager.getConfiguredNetworks();
		if (configuredNetworks != null) {
			for (WifiConfiguration configuration : configuredNetworks) {
				String configSsid = configuration.SSID;
				// configured SSIDs may be stored with or without surrounding quotes
				if (configSsid != null && (Objects.equals(configSsid, this.ssid) || Objects.equals(configuration.SSID, "\"" + this.ssid + "\""))) {
					return configuration;
				}
			}
		}
		return null;
	}

	public final void connectToWifiNetwork() {
		WifiConfiguration conf = this.getCurrentConfig();
		if (conf != null) {
			DataUtils.logDebug("Wifi : enable network " + conf.SSID);
			this.wifiManager.disconnect();
			// Disconnects first, then enables this network with true, which asks the system to
			// disable the other saved networks, and starts polling from the current time.
			this.wifiManager.enableNetwork(conf.networkId, true);
			DataUtils.logDebug("Wifi : start interval check for connection");
			long time = System.currentTimeMillis();
			this.checkNetworkIsConnected(time);
		} else {
			DataUtils.logDebug("Wifi : no config found");
			WifiConnectInteractor.Listener listener = this.listener;
			if (listener != null) {
				listener.onFailed();
			}
		}
	}

	public final void checkNetworkIsConnected(final long startTime) {
		// An existing check runnable is reused with its original start time, so retries don't
		// extend the deadline; only disposeResources clears it.
		if (this.checkNetworkRunnable == null) {
			this.checkNetworkRunnable = new ConnectionCheckRunnable(this, startTime);
		}

		this.handler.postDelayed(this.checkNetworkRunnable, 250L);
	}

	public final boolean isWifiConnected() {
		DataUtils.logDebug("Wifi : -----------------------");
		if (this.wifiManager.isWifiEnabled()) {
			for (Network network : this.connectivityManager.getAllNetworks()) {
				NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
				// Only the first wifi-transport network is checked, and a different SSID returns
				// false without looking further; on success the Network is recorded for
				// connectionSuccessful.
				if (networkCapabilities != null && networkCapabilities.hasTransport(1)) {
					WifiInfo connectionInfo = this.wifiManager.getConnectionInfo();
					String connectedSsid = connectionInfo.getSSID();
					DataUtils.logDebug("Wifi : ssid : " + connectedSsid);
					if (Objects.equals(connectedSsid, "\"" + this.ssid + "\"")) {
						this.wifiNetwork = network;
						return true;
					}

					DataUtils.logDebug("Wifi : connected to different network");
					return false;
				}
			}
		}

		DataUtils.logDebug("Wifi : no active wifi connection");
		return false;
	}

	public final void connectionSuccessful() {
		DataUtils.logDebug("Wifi : CONNECTION SUCCESSFUL!");
		WifiConnectInteractor.Listener listener = this.listener;
		if (listener != null) {
			Network network = this.wifiNetwork;
			if (network == null) {
				throw new NullPointerException();
			}

			// The Network is read before disposeResources, which clears it.
			listener.onConnected(network);
		}

		this.disposeResources();
	}

	public final void retry() {
		DataUtils.logDebug("Wifi : retry connecting to wifi");
		this.connectToWifiNetwork();
	}

	public final void disposeResources() {
		// Cancels a pending location request and connection poll and resets the attempt state, so
		// a later connect starts fresh.
		this.subscriptions.clear();
		if (this.checkNetworkRunnable != null) {
			this.handler.removeCallbacks(this.checkNetworkRunnable);
			this.checkNetworkRunnable = null;
		}

		this.isConnecting = false;
		this.wifiNetwork = null;
	}

	public final void cancelConnecting() {
		WifiConnectInteractor.Listener listener = this.listener;
		if (listener != null) {
			listener.onCancelled();
		}

		this.disposeResources();
	}

	public interface Listener {

		void onConnected(Network network);

		void onSystemWifiRequired();

		void onConnecting();

		void onFailed();

		void onCancelled();
	}
}
