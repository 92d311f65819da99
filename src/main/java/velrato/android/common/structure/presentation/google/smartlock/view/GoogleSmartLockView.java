package velrato.android.common.structure.presentation.google.smartlock.view;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.credentials.Credential;

/** What the Smart Lock presenter reports to: the screen's activity and the credential results. */
public interface GoogleSmartLockView {
    FragmentActivity getFragmentActivity();

    void onCredentialReceived(Credential credential);

    void onCredentialSaved();
}
