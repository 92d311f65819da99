@file:JvmName("ActivityDetailPageDependencies")

package app.activity.detail.page.view

import app.activity.sync.ActivityRepository
import app.deeplink.ActivityNavigator
import app.di.component.ElraLorComponent
import app.di.component2.ViewComponentImpl
import app.image.loader.ImageLoader
import app.profile.store.UserDetails
import workout.exercise.ExerciseLoader

/*
 * The activity detail page's dependencies, under the names its fragment asks the fragment
 * component for: each is built from the component's own getters and the app component.
 */

/** The loader of one activity with its definition, as the player's component builds it. */
internal fun ElraLorComponent.activityRepository(): ExerciseLoader = ViewComponentImpl(appComponent, null).exerciseLoader()

/** The store the edited activity is saved with. */
internal fun ElraLorComponent.activityMapper(): ActivityRepository = getActivityRepository()

internal fun ElraLorComponent.imageLoader(): ImageLoader = getImageLoader()

internal fun ElraLorComponent.navigator(): ActivityNavigator = createFolderSettings()

internal fun ElraLorComponent.userDetails(): UserDetails = getUserDetails()
