package app.di

import android.view.View
import app.activity.rest.update.DependencyFactory
import app.di.component.ScreenDependencies

/** The component of the screen this view is shown in. */
fun View.createViewComponent(): ScreenDependencies = DependencyFactory.createViewComponent(this)
