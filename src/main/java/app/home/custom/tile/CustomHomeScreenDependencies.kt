/*
 * Extension members on ElraLorComponent. @file:JvmName compiles them into a class named
 * CustomHomeScreenDependencies, so Java calls each one as a static method that takes the
 * component, as BannerFragment does with screenSettingsService. screenSettingsService, navigator,
 * clubFeatures and bannerRepository build a new object on every call and fill its fields; the
 * other functions forward a component getter.
 */
@file:JvmName("CustomHomeScreenDependencies")

package app.home.custom.tile

import androidx.fragment.app.FragmentActivity
import app.club.ClubFeatureFlags
import app.deeplink.ActivityNavigator
import app.di.component.ElraLorComponent
import app.dialog2.DialogFactory
import app.fitness.clubbanner.data.BannerMapper
import app.fitness.clubbanner.data.BannerRepository
import app.fitness.clubbanner.data.HomeBannerSource
import app.image.loader.ImageLoader
import app.model.user.UserProfileMapper
import app.navigation.ExternalActionHandler
import app.profile.store.UserDetails
import g.a.b.f.b.p.q.lorvatra.provideActivity

/*
 * The club home screen's dependencies, under the names its fragment asks the fragment component
 * for: each is built from the component's own getters and the app component.
 */

val ElraLorComponent.activity: FragmentActivity
    get() = provideActivity(module)

/**
 * The navigator opens activities through the component's activity and starts external actions
 * through its intent launcher.
 */
fun ElraLorComponent.screenSettingsService(): ActivityNavigator = ActivityNavigator().also {
    it.activity = activity
    it.userDetails = getUserDetails()
    it.externalActionHandler = intentLauncher
}

fun ElraLorComponent.navigator(): ExternalActionHandler = ExternalActionHandler().also {
    it.context = appComponent.context()
}

fun ElraLorComponent.dialogFactory(): DialogFactory = getDialogFactory()

fun ElraLorComponent.userDetails(): UserDetails = getUserDetails()

fun ElraLorComponent.clubFeatures(): ClubFeatureFlags = ClubFeatureFlags().also {
    it.context = appComponent.applicationContext()
    it.userProfile = getUserDetails()
}

/**
 * getUserDetails is called once, so the banner source and its repository share the same user
 * details object.
 */
fun ElraLorComponent.bannerRepository(): HomeBannerSource {
    val details = getUserDetails()
    return HomeBannerSource().also {
        it.userDetails = details
        it.repository = BannerRepository().also { repository ->
            repository.mapper = BannerMapper()
            repository.userDetails = details
        }
    }
}

fun ElraLorComponent.imageLoader(): ImageLoader = getImageLoader()

fun ElraLorComponent.userMapper(): UserProfileMapper = getUserProfileMapper()
