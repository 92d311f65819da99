/*
 * Handles the boolean result of a profile save: the progress indicator is hidden either way, and
 * an error is shown only when the result is false.
 */
package app.home.me.profile.presenter;

import app.home.me.profile.view.ProfileView;

import rx.functions.Action1;

public final class ProfileSaveResultAction<T> implements Action1<Boolean> {

   public final ProfilePresenter presenter;

   public ProfileSaveResultAction(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(Boolean success) {
      ProfileView profileView = (ProfileView)ProfilePresenter.getView(this.presenter);
      profileView.hideProgress();
      // A null result would throw here when it is unboxed.
      if(!success.booleanValue()) {
         profileView = (ProfileView)ProfilePresenter.getView(this.presenter);
         profileView.showError();
      }

   }
}
