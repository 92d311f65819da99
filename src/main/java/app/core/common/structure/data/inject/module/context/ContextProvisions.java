package app.core.common.structure.data.inject.module.context;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import app.di.provide.ContextHolder;

// Written for this build: the activity a view component's context holder belongs to.
public final class ContextProvisions {
    private ContextProvisions() {
    }

    /** The activity whose context the holder's view was given (through any context wrappers). */
    public static Activity provideActivity(ContextHolder holder) {
        Context context = holder.context;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("The view is not attached to an activity");
    }

    /** The same activity as the screen host (a FragmentActivity) that routers start screens from. */
    public static FragmentActivity provideHostActivity(ContextHolder holder) {
        return (FragmentActivity) provideActivity(holder);
    }
}
