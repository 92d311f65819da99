/*
 * Builds a heart rate zone bar in the Robolectric application, sets a rate and a share of the
 * maximum, lets the main looper run, then reads the label text and each pin's layout height. A
 * DpConverter tied to the application's resources turns the expected dp heights into pixels, so
 * the checks follow the test device's density.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.activity.AppComponent;
import app.resources.ResourceRetrieverImpl;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.pro.ryu.R;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live heart rate bar: the share of the maximum picks the fully raised pin, its neighbours are half raised. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateZoneBarTest {

    @Test
    public void thirtyPercentRaisesTheSixthPin() {
        Application app = RuntimeEnvironment.getApplication();
        DpConverter dp = new DpConverter();
        // The converter's resources field is set by hand because nothing injects it in this test.
        dp.resources = new ResourceRetrieverImpl(app);
        HeartRateZoneBar bar = new HeartRateZoneBar(app);

        bar.setHeartRate(95);
        bar.setPercentage(30);
        // Idling the main looper for a second lets any work the bar posted there within that time
        // run before the heights are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ViewGroup pins = bar.findViewById(R.id.bar);
        assertEquals("95", ((TextView) bar.findViewById(R.id.label_value)).getText().toString());
        // At 30 percent the pin at index 5 (the sixth) is fully raised: 40 dp.
        assertEquals(dp.dpToPx(40f), pins.getChildAt(5).findViewById(R.id.pin).getLayoutParams().height);
        // Its neighbour at index 6 is half raised: 20 dp.
        assertEquals(dp.dpToPx(20f), pins.getChildAt(6).findViewById(R.id.pin).getLayoutParams().height);
        // A distant pin such as index 0 keeps the resting height of 10 dp.
        assertEquals(dp.dpToPx(10f), pins.getChildAt(0).findViewById(R.id.pin).getLayoutParams().height);
    }
}
