package app.coach.home.account.presenter

import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.deeplink.ActivityNavigator
import app.image.bitmap.BitmapResizer
import app.image.upload.ImageUploader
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

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        (view as Fragment).startActivityForResult(intent, requestCode)
    }

    /** The picked image is scaled down, uploaded as the avatar, and shown once uploaded. */
    fun onProfileImagePicked(bitmap: Bitmap) {
        val avatar = bitmapResizer.downscaleToLimit(bitmap, AVATAR_SIZE)
        subscriptions.add(subscribe(applySchedulers(imageUploader.uploadImage(avatar))) {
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
