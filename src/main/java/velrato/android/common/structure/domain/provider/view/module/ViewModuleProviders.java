/*
 * Static helpers that read the activity and its fragment manager out of a ContextHolder, both
 * through ContextProvisions.
 */
package velrato.android.common.structure.domain.provider.view.module;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import app.core.common.structure.data.inject.module.context.ContextProvisions;
import app.di.provide.ContextHolder;

/** The activity and fragment manager a view's context holder belongs to. */
public final class ViewModuleProviders {
    private ViewModuleProviders() {
    }

    public static Activity provideActivity(ContextHolder module) {
        return ContextProvisions.provideActivity(module);
    }

    public static FragmentManager provideFragmentManager(ContextHolder module) {
        // The manager is the support fragment manager of the host activity that ContextProvisions
        // resolves for the holder.
        return ContextProvisions.provideHostActivity(module).getSupportFragmentManager();
    }
}
