/*
 * Callback contract for a credential chooser: supplies the host activity, closes the picker,
 * receives the chosen credential.
 */
package app.auth.credential;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.credentials.Credential;

public interface CredentialPicker {
    FragmentActivity getActivity();
    void dismissCredentialPicker();
    void onCredentialRetrieved(Credential credential);
}
