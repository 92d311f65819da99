/*
 * Checks that HeartRateController's GATT handler reads 8-bit and 16-bit values from a heart rate
 * measurement characteristic. It also checks that ReconnectAction counts one attempt per tick
 * while a connect is pending.
 */
package app.zallafen.pulse;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Pulse strap's heart rate measurement is read as one or two bytes after the flags byte. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateControllerTest {

    /**
     * Uses the standard Heart Rate Measurement characteristic UUID. The properties argument
     * differs between the two reads, and the value bytes start with the flags byte.
     */
    private static BluetoothGattCharacteristic measurement(int properties, byte... value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb"), properties, 0);
        characteristic.setValue(value);
        return characteristic;
    }

    @Test
    public void readsEightOrSixteenBitBeats() {
        HeartRateController.GattEventHandler handler = new HeartRateController().gattListener;

        // Flags byte 0 leaves bit 0 clear, so the single following byte, 72, is the rate.
        assertEquals(72, handler.parseHeartRate(measurement(BluetoothGattCharacteristic.PROPERTY_NOTIFY, (byte) 0, (byte) 72)));
        // Bit 0 of the flags the controller reads selects a 16-bit little-endian value: 0x012C = 300.
        assertEquals(300, handler.parseHeartRate(measurement(BluetoothGattCharacteristic.PROPERTY_BROADCAST, (byte) 1, (byte) 0x2C, (byte) 0x01)));
    }

    @Test
    public void reconnectWaitsSixTicksForAPendingConnect() {
        HeartRateController controller = new HeartRateController();
        controller.connecting = true;
        ReconnectAction action = new ReconnectAction(controller);
        for (int i = 0; i < 6; i++) {
            // Each call receives the tick index as a long, 0 to 5.
            action.call((long) i);
        }
        // With connecting held true, each of the six ticks is counted as one attempt.
        assertEquals(6, action.attempts);
    }
}
