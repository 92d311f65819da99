package velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.pulse.ZallaFenPulseDevice;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomePresenterTest {

    @Test
    @SuppressWarnings("unchecked")
    public void heartRateIsOfferedOnlyWithAStoredDevice() {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        List<List<NavigationItem>> offered = new ArrayList<>();
        HomePresenter presenter = new HomePresenter();
        presenter.setView((HomePresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{HomePresenter.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showNavigationItems")) {
                        offered.add((List<NavigationItem>) args[0]);
                    }
                    return null;
                }));
        presenter.setZallaFenGo(new ZallaFenGoDevice());
        presenter.setZallaFenPulse(new ZallaFenPulseDevice());

        presenter.onFabClicked();
        prefs.edit().putString("device.neo_health_go.mac_address", "00:11:22:33:44:55").commit();
        presenter.onFabClicked();

        assertFalse(offered.get(0).contains(NavigationItem.HEART_RATE));
        assertTrue(offered.get(1).contains(NavigationItem.HEART_RATE));
    }
}
