package velrato.android.common.structure.domain.access.email;

import app.access.auth.AccessRequester;
import app.access.auth.AccessResponse;
import h2.i;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Email and password access: the current user requested with basic auth; accepted credentials are kept as the e-mail login keeps them,
 * and the answer (a refusal too, which the screen shows in a dialog) comes on the main thread as the e-mail login's does.
 */
public class EmailAccessRequester extends AccessRequester {

    public i<AccessResponse> requestAccess(String email, String password, String deviceGuidToDeactivate) {
        return getUserCurrentWithBasicAuth(email, password, deviceGuidToDeactivate).b(new login.email.LoginRepository().new CredentialsSaver(email, password))
                .a(AndroidSchedulers.mainThread());
    }
}
