/*
 * Dagger factory that returns the activity held by the module as an AppCompatActivity; each get()
 * reads module.activity again, so it returns whatever the module holds when called.
 */
package app.di.provide.fragment

import androidx.appcompat.app.AppCompatActivity
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Provides the activity held by the module as an [AppCompatActivity].
 */
class ActivityProvider2(val module: ActivityModule): Factory<AppCompatActivity> {
    override fun get(): AppCompatActivity {
        val activity = module.activity as AppCompatActivity
        Preconditions.checkNotNull(activity,
                "Cannot return null from a non-@Nullable @Provides method")
        return activity
    }
}
