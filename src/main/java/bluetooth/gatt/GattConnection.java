/*
 * Drives one GATT client connection to the device a GattProfile describes and reports progress to
 * a GattListener. connect() closes any earlier client, drops an existing bond and opens a new
 * client. The GattEventHandler callbacks then start service discovery, turn on notifications for
 * the notify characteristic and pass changes on to the listener. The public calls and the
 * callbacks share the gatt field, the disconnecting flag and disconnectListener. Each disconnect
 * or lost link ends in cleanUp(), which closes the client and asks the adapter controller to
 * switch Bluetooth off. Set context, adapterController and bluetoothManager before calling
 * connect(), disconnect() or writeData().
 */
package bluetooth.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;

import app.device.sync.Packet;

public class GattConnection {

  public GattProfile profile;
  public GattListener listener;
  public Context context;
  public AdapterController adapterController;
  public BluetoothManager bluetoothManager;
  public BluetoothGatt gatt;
  /**
   * True only between disconnect() on a connected client and handleManualDisconnect(). While it is
   * set, the next STATE_DISCONNECTED counts as manual, and a STATE_CONNECTED is torn down instead
   * of discovered.
   */
  public boolean disconnecting = false;
  public GattEventHandler gattCallback = new GattEventHandler();
  /**
   * Set by disconnect() and notified at most once by handleManualDisconnect(), which then clears
   * it.
   */
  public DisconnectListener disconnectListener;

  // Implements callback methods for GATT events that the app cares about.
  // For example,connection change and services discovered.
  public class GattEventHandler extends BluetoothGattCallback {

    /**
     * The status argument is not read; the branch taken depends only on newState and the
     * disconnecting flag. All other states fall through to default.
     */
    @Override public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      switch (newState) {
        case BluetoothProfile.STATE_CONNECTED:
          logMessage("connected");
          // If a disconnect is pending, the fresh connection is dropped again instead of being
          // used.
          if (disconnecting) {
            disconnect(null);
          } else {
            // This only starts discovery; the result comes back in onServicesDiscovered.
            boolean discovering = gatt.discoverServices();
            logMessage("services discovery " + (discovering ? "started" : "failed"));
          }
          break;
        case BluetoothProfile.STATE_DISCONNECTED:
          if (disconnecting) {
            handleManualDisconnect();
          } else {
            // The client holds no services until discovery succeeds, so a drop before discovery
            // finished is reported as device not found.
            if (gatt.getServices().isEmpty()) {
              GattConnection.this.logMessage("Device not found. Unable to connect.");
              listener.onDeviceNotFound();
              cleanUp(GattConnection.this);
            } else {
              logMessage("connection lost");
              listener.onConnectionLost();
              cleanUp(GattConnection.this);
            }
          }
          break;
        default:
          break;
      }
    }

    @Override public void onServicesDiscovered(BluetoothGatt gatt, int status) {
      // On any other status only a log line is written, and the listener hears nothing from this
      // step.
      if (status == BluetoothGatt.GATT_SUCCESS) {
        logMessage("services discovered");
        boolean enabledTwoWay;
        // The field already holds this client from connect(); getService and the write path use it.
        GattConnection.this.gatt = gatt;
        // This is null when the service or the notify characteristic is missing. In that case no
        // descriptor is written, so this step never triggers onDescriptorWrite or
        // listener.onReady().
        BluetoothGattCharacteristic dataCharacteristic = getDataCharacteristic();
        BluetoothGattDescriptor descriptor =
            dataCharacteristic != null ? dataCharacteristic.getDescriptor(profile.descriptorUuid) : null;
        if (descriptor != null) {
          // Writing ENABLE_NOTIFICATION_VALUE to the profile's descriptor asks the device to send
          // notifications. Completion of the write arrives in onDescriptorWrite.
          descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
          enabledTwoWay = gatt.writeDescriptor(descriptor);
        } else {
          enabledTwoWay = false;
        }

        if (enabledTwoWay) {
          logMessage("two way communication enabled");
        } else {
          logMessage("failed to enable two way communication");
        }

        // Local notifications are enabled even when the descriptor write failed.
        if (dataCharacteristic != null) {
          // This makes the local stack deliver onCharacteristicChanged for this characteristic;
          // the descriptor write is what reaches the device.
          gatt.setCharacteristicNotification(dataCharacteristic, true);
        }
      } else {
        logMessage("services not discovered");
      }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      listener.onDataReceived(characteristic);
    }

    @Override public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
      logMessage("ble connection ready");
      // The status is not checked. The only descriptor written in this class is the notification
      // one, so this marks the connection ready.
      listener.onReady();
    }
  }

  public void connect(@NonNull GattProfile profile, @NonNull GattListener listener) {
    this.profile = profile;
    this.listener = listener;
    String deviceMac = profile.macAddress;

    // An empty or null MAC returns here without telling the listener and without closing an
    // existing client.
    if (TextUtils.isEmpty(deviceMac)) {
      logMessage("Invalid MAC : " + deviceMac);
      return;
    }

    // Any earlier client is released before the gatt field is replaced by the new one.
    closeGatt();

    BluetoothDevice device = adapterController.getRemoteDevice(deviceMac);
    boolean canConnect = device != null;

    if (canConnect) {
      // An existing bond is removed before connecting. removeBond swallows reflection failures, so
      // the connect goes ahead either way.
      if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
        adapterController.removeBond(device);
      }
      logMessage("Connecting...");
      listener.onConnecting();
      // With autoConnect false this is a direct connection attempt. The outcome arrives in
      // onConnectionStateChange on gattCallback.
      gatt = device.connectGatt(context, false, gattCallback);
    } else {
      logMessage("Device not found. Unable to connect.");
      listener.onDeviceNotFound();
    }
  }

  @Nullable public final BluetoothGattCharacteristic getDataCharacteristic() {
    BluetoothGattService productService = getService();

    return productService != null ? productService.getCharacteristic(profile.notifyUuid) : null;
  }

  @Nullable
  public final BluetoothGattService getService() {
    // Throws NullPointerException if called before connect(), since gatt is still
    // null then.
    BluetoothGattService productService = gatt.getService(profile.serviceUuid);
    if (productService == null) {
      logMessage("No device service.");
    }
    return productService;
  }

  public final boolean isConnected() {
    BluetoothDevice device;

    if (gatt == null) {
      logMessage("No GATT connection");
      return false;
    }
    device = gatt.getDevice();
    // Asks the system for the GATT connection state of the client's device. A client object whose
    // link is not up therefore returns false.
    return bluetoothManager.getConnectionState(device, BluetoothGatt.GATT) == BluetoothProfile.STATE_CONNECTED
        && gatt != null;
  }

  public final void handleManualDisconnect() {
    logMessage("manual disconnected");
    // The flag is cleared before the listener runs, so a connect() started from the listener is
    // not torn down as a pending disconnect.
    disconnecting = false;
    if (disconnectListener != null) {
      disconnectListener.onDisconnected();
      disconnectListener = null;
    }
    cleanUp(this);
  }

  public void disconnect(@Nullable DisconnectListener disconnectListener) {
    logMessage("manual disconnect");
    this.disconnectListener = disconnectListener;
    // A client that is not connected produces no disconnect callback to wait for, so the listener
    // and cleanup run at once.
    if (isConnected()) {
      disconnecting = true;
      gatt.disconnect();
    } else {
      handleManualDisconnect();
    }
  }

  public final void closeGatt() {
    if (gatt != null) {
      logMessage("close existing GATT connection");
      try {
        gatt.close();
        gatt = null;
      } catch (Exception e) {
        // The field is nulled on both paths, so later calls see no client even if close() threw.
        gatt = null;
      }
    }
  }

  public static void cleanUp(GattConnection gattConnection) {
    gattConnection.logMessage("clean up");
    gattConnection.closeGatt();
    // disable() turns Bluetooth off only when AdapterController.enabledByApp is set. It clears
    // that flag unless the disable call fails.
    gattConnection.adapterController.disable();
  }

  /**
   * Returns false when not connected or when the write characteristic is missing. True means only
   * that the write was started; no write-completion callback is handled here.
   */
  public boolean writeData(final Packet packet) {
    if (isConnected()) {
      final BluetoothGattService productService = getService();
      final BluetoothGattCharacteristic characteristic = productService != null ? productService.getCharacteristic(
          profile.writeUuid) : null;
      if (characteristic != null) {
        logMessage(packet.toString());
        characteristic.setValue(packet.data);
        return gatt.writeCharacteristic(characteristic);
      }
    }
    return false;
  }

  public final void logMessage(final String message) {
    // Each line gets the class name as prefix, for example "GattConnection : clean up".
    Crashlytics.log(GattConnection.class.getSimpleName() + " : " + message);
  }

  /**
   * onConnecting, and onDeviceNotFound when there is no device, fire inside connect(). The other
   * calls come from GattEventHandler.
   */
  public interface GattListener {
    void onConnecting();

    void onDeviceNotFound();

    void onDataReceived(BluetoothGattCharacteristic characteristic);

    void onConnectionLost();

    void onReady();
  }

  public interface DisconnectListener {
    void onDisconnected();
  }
}
