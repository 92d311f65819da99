// Stand-in for Play Services' sign-in store com.google.android.gms.auth.api.signin.internal.Storage (Google Maven only): getInstance(context), getSavedDefaultGoogleSignInAccount (none: nobody signed in with Google here).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Storage {
    private static Storage instance;

    private Storage() {
    }

    public static synchronized Storage getInstance(Context context) {
        if (instance == null) {
            instance = new Storage();
        }
        return instance;
    }

    public GoogleSignInAccount getSavedDefaultGoogleSignInAccount() {
        return null;
    }
}
