/*
 * When the sync filter reports a matching sync type, shows the profile and then the club list on
 * the profile view.
 */
package app.home.me.profile.presenter;

import app.home.me.profile.view.ProfileView;
import app.sync.SyncTypeFilter;

public final class ProfileLoadSubscriber extends SyncTypeFilter {

   public final ProfilePresenter presenter;

   public ProfileLoadSubscriber(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSyncTypeMatched() {
      // The presenter's view must be a ProfileView for these casts to work.
      ProfileView profileView = (ProfileView)ProfilePresenter.getView(this.presenter);
      profileView.showProfile();
      profileView = (ProfileView)ProfilePresenter.getView(this.presenter);
      profileView.showClubs();
   }
}
