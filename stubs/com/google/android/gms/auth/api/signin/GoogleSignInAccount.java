// Stand-in for Play Services' com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Maven only): getGrantedScopes (none without a Google sign-in); createDefault = the placeholder account; requestExtraScopes.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    private final Set<Scope> grantedScopes = new HashSet<>();
    public final Set<Scope> requestedScopes = new HashSet<>();

    public static GoogleSignInAccount createDefault() {
        return new GoogleSignInAccount();
    }

    public Set<Scope> getGrantedScopes() {
        return grantedScopes;
    }

    public GoogleSignInAccount requestExtraScopes(Scope... scopes) {
        requestedScopes.addAll(Arrays.asList(scopes));
        return this;
    }
}
