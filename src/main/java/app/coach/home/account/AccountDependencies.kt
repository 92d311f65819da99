package app.coach.home.account

import app.analytics.AnalyticsTracker
import app.core.common.service.sync.SyncController
import app.deeplink.ActivityNavigator
import app.di.activity.AppComponent
import app.di.component.ElraLorComponent
import app.image.loader.ImageLoader
import app.image.upload.ImageUploader
import app.paging.PagingLoader
import app.paging.error.ResponseLogger
import app.photo.PhotoPicker
import app.profile.store.UserProfile

/*
 * The coach account tab's dependencies, under the names the tab asks its fragment component for:
 * each is built from the component's own getters and the app component.
 */

fun ElraLorComponent.createFolderSettings(): ActivityNavigator = ActivityNavigator().also {
    it.activity = module.activity
    it.userDetails = userDetails
}

fun ElraLorComponent.createNetworkModule(): UserProfile = userDetails

fun ElraLorComponent.createContextHolder(): AnalyticsTracker = analyticsTracker

fun ElraLorComponent.createFragmentDependencies(): PhotoPicker = PhotoPicker().also {
    it.context = appComponent.context()
    it.activity = module.activity
    it.permissions = permissionRequester
}

fun ElraLorComponent.createSyncController(): SyncController = SyncController().also {
    it.activity = module.activity
    it.analyticsInteractor = appComponent.analyticsInteractor()
    it.userDetails = appComponent.userDetails()
    it.weightUnitProvider = appComponent.weightUnitProvider()
    it.lengthUnitProvider = appComponent.lengthUnitProvider()
}

/** The avatar uploader, sending through its own API client. */
fun AppComponent.provideAccountDependency(): ImageUploader = ImageUploader().also {
    it.source = PagingLoader().also { loader ->
        loader.resourceRetriever = resourceRetriever()
        loader.responseLogger = ResponseLogger()
    }
}

fun ElraLorComponent.createWeatherModule(): ImageLoader = imageLoader
