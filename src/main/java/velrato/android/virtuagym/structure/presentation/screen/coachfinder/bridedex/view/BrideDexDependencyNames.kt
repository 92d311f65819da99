package velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.view

import android.content.Context
import app.core.BaseApplication
import app.di.component.ActivityComponent
import app.syvevio.data.UnitConverter
import velrato.android.common.structure.domain.UserDetails

/*
 * The coach detail screen's dependencies, under the names the screen asks its activity component
 * for that the component does not declare (the component DependencyFactory.createActivityComponent
 * gives implements ActivityComponent).
 */

fun ActivityComponent.provideDiagnosticsHub(): UserDetails = provideUserDetails()

/** The signed-in user's stored preferences. */
fun ActivityComponent.provideSecureStorage(): Any = BaseApplication.preferences

fun ActivityComponent.provideThemeResolver(): Context = getAppComponent().context()

fun ActivityComponent.provideUnitConverter(): UnitConverter = UnitConverter()

/** The screen's fields are all set by hand right after this call; nothing is left to inject. */
fun ActivityComponent.injectBrideDexActivity() {
}
