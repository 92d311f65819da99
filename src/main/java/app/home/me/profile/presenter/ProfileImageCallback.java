/*
 * Receives a picked photo, downscales it, saves it through the profile image interactor and posts
 * the same scaled bitmap to the header bus. The save's success or failure is reported through
 * ProfileSaveResultAction and ProfileErrorAction, and a picker error shows an error on the profile
 * view.
 */
package app.home.me.profile.presenter;

import android.graphics.Bitmap;

import app.home.me.profile.view.HomeMeHeaderBus;
import app.image.bitmap.BitmapResizer;
import app.photo.PhotoPicker;
import app.profile.image.UserProfileImageInteractor;

import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;

public final class ProfileImageCallback implements PhotoPicker.PhotoPickerCallback {

   public final ProfilePresenter presenter;

   public ProfileImageCallback(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onImageReady(Bitmap bitmap) {
      if(bitmap != null) {
         BitmapResizer bitmapResizer = this.presenter.bitmapResizer;
         if(bitmapResizer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bitmapResizer");
            throw null;
         } else {
            // Downscale before saving and before showing it in the header
            Bitmap resizedBitmap = bitmapResizer.scaleToRect(bitmap, 500.0F, 500.0F);
            ProfileSaveResultAction saveResultAction = new ProfileSaveResultAction(this.presenter);
            ProfileErrorAction errorAction = new ProfileErrorAction(this.presenter);
            UserProfileImageInteractor interactor = this.presenter.userProfileImageInteractor;
            if(interactor == null) {
               Intrinsics.throwUninitializedPropertyAccessException("userProfileImageInteractor");
               throw null;
            } else {
               // The subscription joins the presenter's CompositeSubscription, grouping it with
               // the presenter's other subscriptions; the header post follows straight after
               // subscribing, so it neither waits for nor depends on the save's result.
               Subscription subscription = interactor.saveProfileImage(resizedBitmap).subscribe(saveResultAction, errorAction);
               this.presenter.subscriptions.add(subscription);
               HomeMeHeaderBus headerBus = this.presenter.homeMeHeaderBus;
               if(headerBus == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("homeMeHeaderBus");
                  throw null;
               } else {
                  headerBus.post(resizedBitmap);
               }
            }
         }
      } else {
         // A null bitmap is rejected by throwing, so no save and no header post happen.
         Intrinsics.checkNotNullParameter(bitmap, "bitmap");
         throw null;
      }
   }

   @Override
   public void onError() {
      ((app.home.me.profile.view.ProfileView) ProfilePresenter.getView(this.presenter)).showError();
   }
}
