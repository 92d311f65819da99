package app.android.common.structure.domain.api.access.login;

import app.access.auth.AccessResponse;
import rx.Single;

/** Email access: log in to the current user, or create the account and log in. */
public interface LoginApi {

    Single<AccessResponse> login(String email, String password, String deviceGuidToDeactivate);

    Single<AccessResponse> loginWithAccess(String email, String password, Boolean sendWelcomeEmail);
}
