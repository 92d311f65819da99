// Stand-in for Play Services' com.google.android.gms.auth.api.signin.GoogleSignIn (Google Maven only): getLastSignedInAccount reads the sign-in store (Storage).
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.Storage;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }
}
