/*
 * Acts on the image pick dialog's choice: the presenter's image picker opens the gallery or the
 * camera, with the presenter passed to it, and the dialog is then dismissed.
 */
package app.home.me.profile.view;

import android.content.DialogInterface;

import app.home.me.profile.presenter.ProfilePresenter;
import app.photo.PhotoPicker;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickOptionListener implements DialogInterface.OnClickListener {

   public final ProfileView view;

   public ImagePickOptionListener(ProfileView view) {
      this.view = view;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The first option picks from the gallery, any other uses the camera
      if(which == 0) {
         // The presenter is fetched from the view at click time, so the picker only has to be set
         // before an option is chosen.
         ProfilePresenter presenter = this.view.getPresenter();
         PhotoPicker imagePicker = presenter.imagePickerController;
         if(imagePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePickerController");
            throw null;
         }

         imagePicker.openGallery(presenter);
      } else {
         ProfilePresenter presenter = this.view.getPresenter();
         PhotoPicker imagePicker = presenter.imagePickerController;
         if(imagePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePickerController");
            throw null;
         }

         imagePicker.openCamera(presenter);
      }

      // Dismissal comes after either branch, but an unset imagePickerController throws before this
      // point and leaves the dialog open.
      dialog.dismiss();
   }
}
