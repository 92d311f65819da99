package velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.presenter;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.access.auth.AccessResponse;
import app.timestamp.result.TimestampResult;

/** The consumer access screen's answers to refused logins and sign-ups. */
@RunWith(RobolectricTestRunner.class)
public class AccessPresenterTest {
    private final List<String> shown = new ArrayList<>();

    private AccessPresenter presenter() {
        AccessPresenter presenter = new AccessPresenter();
        presenter.view = (AccessPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{AccessPresenter.View.class}, (proxy, method, args) -> {
                    shown.add(method.getName() + (args != null ? ":" + args[0] : ""));
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        return presenter;
    }

    private static AccessResponse refused(int status, String message) {
        return new AccessResponse(null, new TimestampResult(status, message, null, null, null), null);
    }

    @Test
    public void aSignupWithAnEmailAlreadyInUseAsksToVerifyIt() {
        AccessPresenter presenter = presenter();
        presenter.new SignupEmailResponseAction().call(refused(406, "email already in use"));
        assertEquals(Arrays.asList("hideProgress", "showEmailNotVerified"), shown);
    }

    @Test
    public void aLoginRefusedForTheDeviceLimitOrOtherwiseShowsItsDialog() {
        AccessPresenter presenter = presenter();
        presenter.new LoginEmailResponseAction().call(refused(450, "limit"));
        presenter.new LoginEmailResponseAction().call(refused(500, "down"));
        assertEquals(Arrays.asList("hideProgress", "showEmailAlreadyInUseDialog", "isSmartLockAvailable",
                "hideProgress", "showError:down", "isSmartLockAvailable"), shown);
    }
}
