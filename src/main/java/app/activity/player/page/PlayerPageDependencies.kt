package app.activity.player.page

import activity.video.presenter.ActivityPlayerViewBus
import android.content.Context
import app.activity.sync.ActInstDao
import app.activity.sync.ActivityRepository
import app.club.ClubFeatureFlags
import app.core.AppPreferences
import app.core.BaseApplication
import app.di.component.ElraLorComponent
import app.di.component2.ViewComponentImpl
import app.network.NetworkDetector
import app.profile.store.UserDetails
import workout.exercise.ExerciseLoader

/*
 * The activity player page's dependencies, under the names the page asks its fragment component
 * for: each is built from the component's own getters and the app component.
 */

/** The page's activity loader: the exercise, its definition and instructions. */
fun ElraLorComponent.createRepository(): ExerciseLoader = ViewComponentImpl(appComponent, null).exerciseLoader()

fun ElraLorComponent.createCacheLoader(): ActivityRepository = ActivityRepository().also {
    it.store = activityInstanceMapper
}

fun ElraLorComponent.createRepositoryModule(): ActInstDao = createRepository().exerciseStore

fun ElraLorComponent.createDeviceInfo(): UserDetails = userDetails

fun ElraLorComponent.createFeatureFlags(): ClubFeatureFlags = userStore()

fun ElraLorComponent.createNetworkModule(): NetworkDetector = networkDetector

fun ElraLorComponent.createPreferences(): AppPreferences = BaseApplication.preferences

/** The player's play and pause events. */
fun ElraLorComponent.createRxLoader(): ActivityPlayerViewBus = ActivityPlayerViewBus()

fun ElraLorComponent.createDependency(): Context = appComponent.context()
