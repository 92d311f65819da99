// Stand-in for Play Services' com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Maven only): field o = granted scopes (none without a Google sign-in); m() = the placeholder account; a(scopes) = request extra scopes.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    public final Set<Scope> o = new HashSet<>();
    public final Set<Scope> requestedScopes = new HashSet<>();

    public static GoogleSignInAccount m() {
        return new GoogleSignInAccount();
    }

    public GoogleSignInAccount a(Scope scope) {
        requestedScopes.add(scope);
        return this;
    }

    public GoogleSignInAccount a(Scope[] scopes) {
        requestedScopes.addAll(Arrays.asList(scopes));
        return this;
    }
}
