package app.di.provide.fragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the holder in the parent package, this one rejects null on construction.
 */
public final class FragmentActivityHolder {

    public FragmentActivity activity;

    /**
     * @param fragmentActivity the held activity; must not be null
     */
    public FragmentActivityHolder(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) {
            // throws, so the statement below is never reached
            Intrinsics.checkNotNullParameter(null, "fragmentActivity");
            // Unreachable, but makes the compiler treat this branch as terminating.
            throw null;
        }

        this.activity = fragmentActivity;
    }
}
