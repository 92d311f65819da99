package velrato.android.ble.api.device.domain.pulse;

import app.core.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import heartrate.measure.presenter.HeartRateMeasurePresenter;
import server.standin.TestApi;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter.PulseControllerListener;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The measure screen hands its session to the Pulse strap's controller, which connects to the saved strap. */
@RunWith(RobolectricTestRunner.class)
public class PulseControllerTest {

    @Test
    public void connectingToTheSavedStrapHoldsTheScreensStartButton() {
        BaseApplication.preferences.prefs.edit().putString("device.neo_health_pulse.mac_address", "00:11:22:33:44:55").commit();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        List<String> shown = new ArrayList<>();
        HeartRateMeasurePresenter presenter = new HeartRateMeasurePresenter();
        presenter.measureView = (HeartRateMeasureView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HeartRateMeasureView.class}, (proxy, method, args) -> shown.add(method.getName()) ? null : null);
        PulseController pulse = new PulseController();
        pulse.userDetails = new UserDetails();
        pulse.userDetails.context = RuntimeEnvironment.getApplication();
        pulse.listener = new PulseControllerListener(presenter);

        pulse.connect();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(true, pulse.controller.connecting);
        assertEquals("[showStartButtonDisabled]", shown.toString());
    }
}
