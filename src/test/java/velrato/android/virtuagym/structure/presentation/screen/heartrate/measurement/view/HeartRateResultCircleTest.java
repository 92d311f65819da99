/*
 * Stores a maximum heart rate of 190 in the app preferences, builds a result circle with an empty
 * attribute set, sets a rate and reads the beats and percentage texts. The preference is committed
 * before the circle is built, so anything the circle reads afterwards sees 190.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import app.resources.ResourceRetrieverImpl;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.pro.ryu.R;

/** A heart-rate result circle shows the beats and their rounded share of the user's maximum heart rate. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateResultCircleTest {

    @Test
    public void showsBeatsAndRoundedPercentageOfMaximum() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is stored before the next line runs.
        BaseApplication.preferences.prefs.edit().putInt("profile.max_heart_rate", 190).commit();
        HeartRateResultCircle circle = new HeartRateResultCircle(context, Robolectric.buildAttributeSet().build());

        circle.setHeartRate(150);

        assertEquals("150", ((TextView) circle.findViewById(R.id.bpm)).getText().toString());
        // 150 / 190 is 0.789…, or 78.9 percent, which rounds to 79; truncation would give 78.
        assertEquals("79", ((TextView) circle.findViewById(R.id.percentage)).getText().toString());
    }
}
