package app.coach.home.account.presenter

import android.graphics.Bitmap
import app.photo.PhotoPicker

/** Passes the image picked for the avatar to the account presenter. */
class AccountImageCallback(private val presenter: AccountPresenter) : PhotoPicker.PhotoPickerCallback {
    override fun onImageReady(bitmap: Bitmap) {
        presenter.onProfileImagePicked(bitmap)
    }

    override fun onError() {
    }
}
