package onyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import onyx.gatt.GattManager;
import velrato.android.virtuagym.structure.presentation.screen.measurement.measure.view.ZallaFenOnyxMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.measurement.result.view.ZallaFenOnyxMeasurementActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ScaleMeasurementTest {

    /** The scale found by the measure screen is connected; its measurement packet opens the result with the decoded weight. */
    @Test
    public void scalesMeasurementOpensTheResult() throws Exception {
        Activity measure = Robolectric.buildActivity(ZallaFenOnyxMeasureActivity.class,
                ZallaFenOnyxMeasureActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice scale = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(scale, -50, new byte[0]);

        // the scale notifies a measurement: 60.0 kg, 20.0 bmi, a male of 180 cm
        BluetoothGatt gatt = shadowOf(scale).getBluetoothGatts().get(0);
        BluetoothGattCharacteristic notification = new BluetoothGattCharacteristic(GattManager.NOTIFY_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notification.setValue(new byte[]{(byte) 0xCF, 0, (byte) 0x80, (byte) 180, 0x02, 0x58, 0x00, (byte) 200, 100, 0x02, 0x26,
                (byte) 150, 0, 30, 0, 30});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notification);

        Intent result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(measure).getNextStartedActivity();
        }
        assertEquals(ZallaFenOnyxMeasurementActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("extra_measurement"), result.getStringExtra("extra_measurement").contains("\"value\":60.0"));
    }
}
