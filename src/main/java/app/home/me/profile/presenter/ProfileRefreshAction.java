/*
 * On a PagingException, shows the profile on the profile view; the exception itself is neither
 * inspected nor logged.
 */
package app.home.me.profile.presenter;

import app.home.me.profile.view.ProfileView;
import app.paging.error.PagingException;

import rx.functions.Action1;

public final class ProfileRefreshAction<T> implements Action1<PagingException> {

   public final ProfilePresenter presenter;

   public ProfileRefreshAction(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(PagingException exception) {
      // This requires the presenter's view to be a ProfileView.
      ProfileView profileView = (ProfileView)ProfilePresenter.getView(this.presenter);
      profileView.showProfile();
   }
}
