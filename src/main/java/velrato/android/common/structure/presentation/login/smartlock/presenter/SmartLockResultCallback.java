package velrato.android.common.structure.presentation.login.smartlock.presenter;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import velrato.android.common.structure.presentation.google.smartlock.presenter.GoogleSmartLockPresenter;

/** Once the credential store has answered about the old login, the new e-mail and password are saved. */
public final class SmartLockResultCallback implements ResultCallback<Status> {
    public final GoogleSmartLockPresenter presenter;
    public final String email;
    public final String password;

    public SmartLockResultCallback(GoogleSmartLockPresenter presenter, String email, String password) {
        this.presenter = presenter;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onResult(Status status) {
        presenter.saveCredentials(email, password);
    }
}
