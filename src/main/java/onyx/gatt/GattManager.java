/*
 * Holds one scale connection and its GATT helpers: the fixed service and characteristic UUIDs,
 * writing the profile packet, turning on notifications, and saving or clearing the paired device
 * in shared preferences. GattCallback reads gatt, scale, measurements and profilePacket from here,
 * so those fields must be filled before the callback fires.
 */
package onyx.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.crashlytics.android.Crashlytics;

import app.core.BaseApplication;
import bluetooth.gatt.AdapterController;
import onyx.device.MeasurementBus;
import onyx.device.OnyxScale;
import onyx.protocol.ProfileCommandPacket;
import onyx.protocol.ProfileSettings;

import java.util.UUID;

public class GattManager {

    public static final UUID SERVICE_UUID = toFullUuid("0000fff0");
    public static final UUID WRITE_CHAR_UUID = toFullUuid("0000fff1");
    public static final UUID NOTIFY_CHAR_UUID = toFullUuid("0000fff4");
    public static final UUID CCCD_UUID = toFullUuid("00002902");

    public Context context;
    public AdapterController deviceBridge;
    public MeasurementBus measurements;
    public OnyxScale scale;

    public ProfileSettings profileSettings;
    public ProfileCommandPacket profilePacket;
    public BluetoothGatt gatt;

    public static UUID toFullUuid(String serviceCode) {
        // Expands a short code with the Bluetooth base UUID suffix, so "0000fff0" becomes
        // 0000fff0-0000-1000-8000-00805f9b34fb.
        return UUID.fromString(serviceCode + "-0000-1000-8000-00805f9b34fb");
    }

    public final void sendPacket(byte[] bytes) {
        Crashlytics.log("Profile packet send");

        // Needs discovered services, because getService yields null for a service not yet
        // discovered.
        BluetoothGattCharacteristic characteristic = getDataService().getCharacteristic(WRITE_CHAR_UUID);
        characteristic.setValue(bytes);
        gatt.writeCharacteristic(characteristic);
    }

    public final BluetoothGattService getDataService() {
        return gatt.getService(SERVICE_UUID);
    }

    public void saveDevice(String name, String mac) {
        BaseApplication.preferences.prefs.edit().putString("device.neo_health_onyx.name", name).apply();
        BaseApplication.preferences.prefs.edit().putString("device.neo_health_onyx.mac_address", mac).apply();
    }

    public void clearDevice() {
        BaseApplication.preferences.prefs.edit().putString("device.neo_health_onyx.name", null).apply();
        // OnyxScale.getName reads this mac_address key, so clearing it makes getName return null.
        BaseApplication.preferences.prefs.edit().putString("device.neo_health_onyx.mac_address", null).apply();
    }

    public static void enableNotifications(GattManager manager) {
        BluetoothGattCharacteristic characteristic = manager.getDataService().getCharacteristic(NOTIFY_CHAR_UUID);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD_UUID);
        // Writing the descriptor asks the scale to send notifications, while
        // setCharacteristicNotification lets the local stack deliver them to
        // onCharacteristicChanged; both are needed.
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        manager.gatt.writeDescriptor(descriptor);
        manager.gatt.setCharacteristicNotification(characteristic, true);
    }
}
