@file:JvmName("ActivityCalendarPageDependencies")

package app.activity.calendar.page.view

import app.deeplink.ActivityNavigator
import app.di.component.ElraLorComponent
import app.profile.store.UserDetails

/* The activity calendar page's dependencies, under the names its fragment asks the fragment component for. */

internal fun ElraLorComponent.userDetails(): UserDetails = getUserDetails()

internal fun ElraLorComponent.navigator(): ActivityNavigator = createFolderSettings()
