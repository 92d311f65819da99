/*
 * Turns a swipe-to-refresh gesture on the profile view into a settings sync, started through the
 * presenter's sync launcher.
 */
package app.home.me.profile.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sync.SyncLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

   public final ProfileView view;

   public ProfileRefreshListener(ProfileView view) {
      this.view = view;
   }

   @Override
   public final void onRefresh() {
      // The launcher is looked up on each refresh; if the presenter's syncCommander is still
      // unset, the gesture throws.
      SyncLauncher syncCommander = this.view.getPresenter().syncCommander;
      if(syncCommander != null) {
         syncCommander.startSettingsSync();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("syncCommander");
         throw null;
      }
   }
}
