/*
 * A tap on the avatar opens the gallery picker with this presenter as its launcher, so the
 * picker's intent is started from the view's fragment. A picked bitmap then reaches
 * onProfileImagePicked, which builds a fresh saver chain for that image and keeps the save's
 * subscription in subscriptions. The view is expected to be a Fragment, both for launching and for
 * the sync launcher's context.
 */
package app.coach.home.account.presenter

import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.deeplink.ActivityNavigator
import app.image.bitmap.BitmapResizer
import app.image.upload.ImageUploader
import app.image.upload2.ImageUploadInteractor
import app.model.user.UserProfileMapper
import app.profile.actions.ProfileUpdateInteractor
import app.profile.image.UserProfileImageInteractor
import app.profile.sync.ProfileSyncLoader
import app.profile.sync.UserLoader
import app.sync.SyncLauncher
import app.photo.PhotoPicker
import app.core.common.service.sync.SyncController
import g.a.b.f.b.p.q.lorvatra.applySchedulers
import g.a.b.f.b.p.q.lorvatra.subscribe
import rx.subscriptions.CompositeSubscription
import app.profile.store.UserProfile

/**
 * Presenter of the coach's account tab: the coach's name, avatar and pro badges, and a new avatar
 * picked from the gallery.
 */
class AccountPresenter : PhotoPicker.ActivityLauncher {
    lateinit var view: AccountView
    lateinit var navigator: ActivityNavigator
    lateinit var userDetails: UserProfile
    lateinit var tracker: AnalyticsTracker
    lateinit var imagePickerController: PhotoPicker
    lateinit var bitmapResizer: BitmapResizer
    lateinit var syncController: SyncController
    lateinit var imageUploader: ImageUploader
    val subscriptions = CompositeSubscription()

    fun onProfilePictureClicked() {
        imagePickerController.openGallery(this)
    }

    /**
     * Starting from the fragment routes the activity result back to that fragment; the cast throws
     * when the view is not a Fragment.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        (view as Fragment).startActivityForResult(intent, requestCode)
    }

    /** The picked image is scaled down, uploaded, made the user's avatar (a settings sync is started), and shown once stored. */
    fun onProfileImagePicked(bitmap: Bitmap) {
        // The bitmap is scaled down against AVATAR_SIZE, 1024, as its limit.
        val avatar = bitmapResizer.downscaleToLimit(bitmap, AVATAR_SIZE)
        // A new saver chain is built for each picked image; its sync launcher takes the fragment's
        // context, and requireContext throws if the fragment is no longer attached.
        val saver = UserProfileImageInteractor().apply {
            imageUploadInteractor = ImageUploadInteractor().also { it.imageUploadRequester = imageUploader }
            userLoader = UserLoader().also { it.userSource = UserProfileMapper().also { mapper -> mapper.preferences = userDetails } }
            profileUpdateInteractor = ProfileUpdateInteractor().also {
                it.syncCommander = SyncLauncher((view as Fragment).requireContext())
                it.userDataMapper = ProfileSyncLoader()
            }
        }
        // The avatar URL is read from userDetails inside the success callback, not before the
        // save, and the subscription joins the others in subscriptions.
        subscriptions.add(subscribe(applySchedulers(saver.saveProfileImage(avatar))) {
            view.loadProfileImage(userDetails.getAvatarUrl())
        })
    }

    interface AccountView {
        fun loadProfileImage(imageId: String)
        fun setName(fullName: String)
        fun showProBadges()
        fun hideProBadges()
    }

    companion object {
        private const val AVATAR_SIZE = 1024
    }
}
