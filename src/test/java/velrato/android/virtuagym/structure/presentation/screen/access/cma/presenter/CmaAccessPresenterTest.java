package velrato.android.virtuagym.structure.presentation.screen.access.cma.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.access.auth.AccessResponse;
import app.timestamp.result.TimestampResult;
import velrato.android.common.structure.domain.api.access.limiteddevice.LimitedDeviceResultJsonModel;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CmaAccessPresenterTest {
    private final List<String> shown = new ArrayList<>();

    private CmaAccessPresenter presenter() {
        CmaAccessPresenter presenter = new CmaAccessPresenter();
        presenter.view = (CmaAccessPresenter.AccessView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CmaAccessPresenter.AccessView.class}, (proxy, method, args) -> {
                    shown.add(method.getName() + (args != null && args.length > 1 ? ":" + args[1] : ""));
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        presenter.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        presenter.accentColor = () -> 0;
        return presenter;
    }

    private static AccessResponse refused(int status, String body) throws Exception {
        LimitedDeviceResultJsonModel limited = body == null ? null : LoganSquare.parse(body, LimitedDeviceResultJsonModel.class);
        return new AccessResponse(null, new TimestampResult(status, "refused", null, null, null), limited);
    }

    @Test
    public void wrongCredentialsShowTheGenericLoginError() throws Exception {
        presenter().onLoginWithEmailSuccess(refused(401, null));
        String generic = RuntimeEnvironment.getApplication().getString(velrato.android.virtuagym.pro.ryu.R.string.signuplogin_login_error_message);
        assertEquals("hideLoadingDialog", shown.get(0));
        assertEquals("showMessageDialog:" + generic, shown.get(1));
    }

    @Test
    public void deviceLimitWinsOverTheDeviceList() throws Exception {
        presenter().onLoginWithEmailSuccess(refused(450, "{\"device_list\":{\"installs\":[]}}"));
        assertTrue(shown.contains("showTooManyLoginAttemptsDialog"));
    }

    @Test
    public void refusedLoginWithADeviceListOffersTheInstalls() throws Exception {
        AccessResponse response = refused(403, "{\"device_list\":{\"installs\":[{\"install_id\":\"a1\",\"device_name\":\"Pixel\"}]}}");
        assertEquals("Pixel", response.limitedDevice.getDeviceList().getInstalls().get(0).getDeviceName());
        presenter().onLoginWithEmailSuccess(response);
        assertTrue(shown.contains("showLimitedDevicesDialog:" + response.limitedDevice.getDeviceList()));
    }
}
