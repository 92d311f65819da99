package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import app.data.network.NetworkDetector;
import app.elritec.detail.presenter.ActivateElriTecPresenter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activation screen's click actions: mode 0 asks for the activation link (offline: network error), mode 1 resets the view. */
@RunWith(RobolectricTestRunner.class)
public class FeedActionCallbackTest {

    @Test
    public void clickActionsReachThePresenterAndItsView() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        List<String> calls = new ArrayList<>();
        ActivateElriTecPresenter presenter = new ActivateElriTecPresenter();
        presenter.view = (ActivateElriTecPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ActivateElriTecPresenter.View.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        presenter.networkDetector = new NetworkDetector();
        presenter.networkDetector.context = context;

        new FeedActionCallback<Void>(1, presenter).call(null);
        new FeedActionCallback<Void>(0, presenter).call(null);

        assertEquals(java.util.Arrays.asList("showDefault", "showNoNetworkError"), calls);
    }
}
