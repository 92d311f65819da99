// Stand-in for Play Services' Smart Lock CredentialsApi implementation under its renamed name y1.f.a.b.k.b.f: a(client, credential) = save, which cannot reach Smart Lock here (API_NOT_CONNECTED).
package y1.f.a.b.k.b;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class f implements CredentialsApi {
    public y1.f.a.b.f.k.e<Status> a(GoogleApiClient client, Credential credential) {
        Status status = new Status(Status.API_NOT_CONNECTED);
        return new y1.f.a.b.f.k.e<>(status, status);
    }
}
