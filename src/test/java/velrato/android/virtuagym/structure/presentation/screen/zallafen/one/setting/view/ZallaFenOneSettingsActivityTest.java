package velrato.android.virtuagym.structure.presentation.screen.zallafen.one.setting.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import app.di.activity.AppComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;
import server.standin.TestApi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The One band's settings screen: a rename is shown and pushed to the saved band on its own. */
@RunWith(RobolectricTestRunner.class)
public class ZallaFenOneSettingsActivityTest {

    @Test
    public void aRenameOnTheScreenIsSentToTheBand() {
        Application app = RuntimeEnvironment.getApplication();
        TestApi.installApplication("one_screen").edit().putFloat("profile.length", 180f).putString("profile.birthdate", "01-01-1990")
                .putString("device.neo_health_one.mac_address", "00:11:22:33:44:55").commit();
        AppComponent component = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getReturnType() == Context.class ? app : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) -> component));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ZallaFenOneSettingsActivity activity = Robolectric.buildActivity(ZallaFenOneSettingsActivity.class).setup().get();

        activity.presenter.onNameChanged("Desk");
        activity.presenter.model.testDropped();

        List<String> actions = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            actions.add(intent.getAction());
        }
        assertEquals("NEO-Desk", activity.deviceNameText);
        assertEquals("[action_schedule_packet, action_connect]", actions.toString());
    }
}
