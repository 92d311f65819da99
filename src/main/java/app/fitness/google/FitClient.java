/*
 * Wraps Google Fit access for three read scopes: location, activity and body. requestPermissions
 * launches the sign-in flow for those scopes. getAccountForScopes and hasPermissions decide
 * whether the scopes are granted, and getHistoryClient hands out a HistoryClient only when they
 * are. executeReadRequest then turns a read on that client into a Single backed by
 * ReadOnSubscribe. applicationContext is shared state that must be assigned before
 * getHistoryClient, disableFit or getAccountForScopes run, or they throw.
 */
package app.fitness.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.internal.zzl;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import rx.Single;

public final class FitClient {
    /**
     * Assigned from outside and checked for null at each use.
     */
    public Context applicationContext;

    /**
     * A null activity fails at once with an exception naming "activity".
     */
    public final void requestPermissions(Activity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        Scope[] scopes = {new Scope(1, "https://www.googleapis.com/auth/fitness.location.read"),
                new Scope(1, "https://www.googleapis.com/auth/fitness.activity.read"),
                new Scope(1, "https://www.googleapis.com/auth/fitness.body.read")};
        Preconditions.checkNotNull((Object) activity, (Object) "Please provide a non-null Activity");
        Preconditions.checkNotNull((Object) scopes, (Object) "Please provide at least one scope");
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder();
        // Always true for the three-scope array above; requestScopes takes a first scope plus
        // varargs, so scopes[0] is passed both ways.
        if (scopes.length > 0) {
            builder.requestScopes(scopes[0], scopes);
        }
        y1.f.a.b.c.a.e.b signInClient = new y1.f.a.b.c.a.e.b(activity, builder.build());
        Context context = signInClient.a_5;
        Intent intent;
        // Pick the sign-in intent that matches the available sign-in implementation
        switch (y1.f.a.b.c.a.e.h.a_5[signInClient.c() - 1]) {
            case 1:
                {
                    GoogleSignInOptions options = signInClient.c_3;
                    y1.f.a.b.c.a.e.c.h.a.a("getFallbackSignInIntent()");
                    intent = y1.f.a.b.c.a.e.c.h.a(context, options);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
            case 2:
                intent = y1.f.a.b.c.a.e.c.h.a(context, signInClient.c_3);
                break;
            default:
                {
                    GoogleSignInOptions options = signInClient.c_3;
                    y1.f.a.b.c.a.e.c.h.a.a("getNoImplementationSignInIntent()");
                    intent = y1.f.a.b.c.a.e.c.h.a(context, options);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
        }
        // The result comes back with request code 29
        activity.startActivityForResult(intent, 29);
    }

    /**
     * Returns null when the account lacks any of the three scopes, so callers must handle null
     * before reading history. The permission check runs before applicationContext is touched.
     */
    public final HistoryClient getHistoryClient() {
        GoogleSignInAccount accountForScopes = getAccountForScopes();
        if (hasPermissions(accountForScopes)) {
            Context context = this.applicationContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                throw null;
            }
            return Fitness.getHistoryClient(context, accountForScopes);
        }
        return null;
    }

    /**
     * Both arguments must be non-null. No read happens here: Single.create defers the work to
     * ReadOnSubscribe, which runs it on each subscription and blocks the subscribing thread.
     */
    public final Single<ReadResult> executeReadRequest(HistoryClient historyClient, DataReadRequest readRequest) {
        if (historyClient == null) {
            Intrinsics.checkNotNullParameter(null, "client");
            throw null;
        } else if (readRequest != null) {
            Single single = Single.create(new ReadOnSubscribe<>(historyClient, readRequest));
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.create<GoogleFitR\u2026uccess(result)\n\n        }");
            return single;
        } else {
            Intrinsics.checkNotNullParameter(null, "readRequest");
            throw null;
        }
    }

    /**
     * Does nothing when no default account is saved. Otherwise it issues the disable request with
     * a status listener attached and returns without waiting for the outcome, so callers get no
     * result or error from it.
     */
    public final void disableFit() {
        Context context = this.applicationContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        GoogleSignInAccount account = Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
        if (account != null) {
            Context configContext = this.applicationContext;
            if (configContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                throw null;
            }
            GoogleApi configClient = Fitness.getConfigClient(configContext, account);
            PendingResult<Status> pendingResult = Fitness.ConfigApi.disableFit(configClient.asGoogleApiClient());
            zzl resultConverter = new zzl();
            PendingResultUtil.StatusConverter statusConverter = PendingResultUtil.STATUS_CONVERTER;
            TaskCompletionSource completionSource = new TaskCompletionSource<>();
            pendingResult.addStatusListener(new zzk(pendingResult, completionSource, resultConverter, statusConverter));
        }
    }

    /**
     * Falls back to GoogleSignInAccount.createDefault() when nobody has signed in, so the result
     * is never null. The three fitness scopes are then added to the account's requested scopes
     * before it is returned.
     */
    public final GoogleSignInAccount getAccountForScopes() {
        Context context = this.applicationContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        Scope scope = new Scope(1, "https://www.googleapis.com/auth/fitness.location.read");
        Scope[] scopes = {new Scope(1, "https://www.googleapis.com/auth/fitness.activity.read"),
                new Scope(1, "https://www.googleapis.com/auth/fitness.body.read")};
        Preconditions.checkNotNull((Object) context, (Object) "please provide a valid Context object");
        Preconditions.checkNotNull((Object) scope, (Object) "please provide at least one valid scope");
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null) {
            account = GoogleSignInAccount.createDefault();
        }
        account.requestExtraScopes(scope);
        account.requestExtraScopes(scopes);
        Intrinsics.checkExpressionValueIsNotNull(account, "GoogleSignIn.getAccountF\u2026NESS_BODY_READ)\n        )");
        return account;
    }

    /**
     * Compares sets, so order and duplicates do not matter. Example: an account granted only
     * activity.read and body.read returns false, and a null account also returns false.
     */
    public final boolean hasPermissions(GoogleSignInAccount googleSignInAccount) {
        Scope[] scopes = new Scope[3];
        Scope scope = new Scope(1, "https://www.googleapis.com/auth/fitness.location.read");
        boolean hasAllScopes = false;
        scopes[0] = scope;
        scopes[1] = new Scope(1, "https://www.googleapis.com/auth/fitness.activity.read");
        scopes[2] = new Scope(1, "https://www.googleapis.com/auth/fitness.body.read");
        if (googleSignInAccount != null) {
            // The account must have been granted every requested scope
            HashSet set = new HashSet<>();
            Collections.addAll(set, scopes);
            hasAllScopes = new HashSet<>(googleSignInAccount.getGrantedScopes()).containsAll(set);
        }
        return hasAllScopes;
    }
}
