/*
 * Callers start the camera or the gallery through an ActivityStarter with one of the two request
 * codes. They then pass activity results to onActivityResult, using isImageRequest to pick out
 * these codes first. A handled result ends in onImagePicked when a bitmap came back and in
 * onImagePickFailed otherwise.
 */
package velrato.android.virtuagym.structure.presentation.widget.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import java.io.IOException

/**
 * Gets an image from the camera or the gallery: it starts the picker through the screen, and
 * turns the picker's result into a bitmap for the listener.
 */
class ImagePickerController {

    /** The screen that starts the picker (an activity does). */
    interface ActivityStarter {
        fun startActivityForResult(intent: Intent, requestCode: Int)
    }

    interface Listener {
        fun onImagePicked(bitmap: Bitmap)
        fun onImagePickFailed()
    }

    /**
     * Must be set before a gallery result arrives, because the gallery branch reads its content
     * resolver and an unset lateinit throws there.
     */
    lateinit var context: Context

    fun openCamera(starter: ActivityStarter) {
        starter.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
    }

    fun openGallery(starter: ActivityStarter) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        starter.startActivityForResult(intent, REQUEST_GALLERY)
    }

    fun isImageRequest(requestCode: Int): Boolean = requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, listener: Listener) {
        // A cancelled result or a missing intent goes straight to failure without looking at the
        // request code.
        val bitmap: Bitmap? = if (resultCode != Activity.RESULT_OK || data == null) {
            null
        } else if (requestCode == REQUEST_CAMERA) {
            data.extras?.get("data") as Bitmap?
        } else {
            // A gallery result without a URI gives null, and so does a URI that fails to load with
            // IOException or SecurityException, so both end as a failure call instead of a crash.
            data.data?.let { uri ->
                try {
                    MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                } catch (e: IOException) {
                    null
                } catch (e: SecurityException) {
                    null
                }
            }
        }
        if (bitmap != null) listener.onImagePicked(bitmap) else listener.onImagePickFailed()
    }

    companion object {
        const val REQUEST_CAMERA = 31
        const val REQUEST_GALLERY = 32
    }
}
