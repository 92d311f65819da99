package app.di.provide.fragment;

import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;

import kotlin.jvm.internal.Intrinsics;

public class FacebookModule {

    public final FragmentActivity activity;

    /**
     * @param activity the host activity; must not be null
     */
    public FacebookModule(FragmentActivity activity) {
        if (activity == null) {
            // throws, so the statement below is never reached
            Intrinsics.checkNotNullParameter(null, "activity");
            // Unreachable, but makes the compiler treat this branch as terminating.
            throw null;
        }

        this.activity = activity;
    }

    public CallbackManager provideCallbackManager() {
        // A new CallbackManager each call, so repeated injections do not share callbacks.
        CallbackManager manager = CallbackManager.Factory.create();
        Intrinsics.checkNotNullExpressionValue(manager, "CallbackManager.Factory.create()");
        return manager;
    }
}
