/*
 * Handles a failed profile operation: it logs the throwable, then hides the progress indicator and
 * shows an error on the profile view, in that order.
 */
package app.home.me.profile.presenter;

import app.home.me.profile.view.ProfileView;
import app.workout.model.DataUtils;

import rx.functions.Action1;

public final class ProfileErrorAction<T> implements Action1<Throwable> {

   public final ProfilePresenter presenter;

   public ProfileErrorAction(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(Throwable error) {
      DataUtils.logException(error);
      // The presenter's view is cast to ProfileView, so it must be that class.
      ProfileView profileView = (ProfileView)ProfilePresenter.getView(this.presenter);
      profileView.hideProgress();
      profileView = (ProfileView)ProfilePresenter.getView(this.presenter);
      profileView.showError();
   }
}
