/*
 * Maps each of nine ids, 0 through 8, to one privacy setting and asks the privacy screen
 * presenter's view to show the options for that setting. On every click the target is cast to the
 * settings activity and the presenter's view is read again. If the view is still null, the click
 * throws an uninitialized-property exception naming view, and any id outside 0 to 8 throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.settings.privacy.model.PrivacySetting;
import app.settings.privacy.presenter.UserPrivacySettingsPresenter;
import velrato.android.virtuagym.structure.presentation.screen.settings.privacy.view.UserPrivacySettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UserPrivacySettingsClickListener implements View.OnClickListener {
  public final int id;
  public final Object target;

  public UserPrivacySettingsClickListener(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (id) {
      case 0:
        // The presenter's view, not the activity, shows the options, so a presenter that has not
        // yet received its view fails here.
        UserPrivacySettingsPresenter.View privacyView = ((UserPrivacySettingsActivity) this.target).getPresenter().view;
        if (privacyView != null) {
          privacyView.showPrivacyOptions(PrivacySetting.VISIBLE_NAME);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      case 1:
        // Each later id repeats this shape exactly; only the PrivacySetting constant passed
        // differs.
        UserPrivacySettingsPresenter.View privacyView2 = ((UserPrivacySettingsActivity) this.target).getPresenter().view;
        if (privacyView2 != null) {
          privacyView2.showPrivacyOptions(PrivacySetting.FIT_PROFILE);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      case 2:
        UserPrivacySettingsPresenter.View privacyView3 = ((UserPrivacySettingsActivity) this.target).getPresenter().view;
        if (privacyView3 != null) {
          privacyView3.showPrivacyOptions(PrivacySetting.PROFILE_POST_AND_FOLLOW);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      case 3:
        UserPrivacySettingsPresenter.View privacyView4 = ((UserPrivacySettingsActivity) this.target).getPresenter().view;
        if (privacyView4 != null) {
          privacyView4.showPrivacyOptions(PrivacySetting.PROGRESS_PICTURES);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      // Ids 4 to 8 cover nutrition updates and awards, achievements and challenges, followers and
      // following, exercises, and the leaderboard, in that order.
      case 4:
        UserPrivacySettingsPresenter.View privacyView5 = ((UserPrivacySettingsActivity) this.target).getPresenter().view;
        if (privacyView5 != null) {
          privacyView5.showPrivacyOptions(PrivacySetting.NUTRITION_UPDATES_AWARDS);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      case 5:
        UserPrivacySettingsPresenter.View privacyView6 = ((UserPrivacySettingsActivity) this.target).getPresenter().view;
        if (privacyView6 != null) {
          privacyView6.showPrivacyOptions(PrivacySetting.ACHIEVEMENTS_CHALLENGES);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      case 6:
        UserPrivacySettingsPresenter.View privacyView7 = ((UserPrivacySettingsActivity) this.target).getPresenter().view;
        if (privacyView7 != null) {
          privacyView7.showPrivacyOptions(PrivacySetting.FOLLOWERS_AND_FOLLOWING);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      case 7:
        UserPrivacySettingsPresenter.View privacyView8 = ((UserPrivacySettingsActivity) this.target).getPresenter().view;
        if (privacyView8 != null) {
          privacyView8.showPrivacyOptions(PrivacySetting.EXERCISES);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      case 8:
        UserPrivacySettingsPresenter.View privacyView9 = ((UserPrivacySettingsActivity) this.target).getPresenter().view;
        if (privacyView9 != null) {
          privacyView9.showPrivacyOptions(PrivacySetting.LEADERBOARD);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      // Reached for any id not handled above, so the click throws a NullPointerException.
      default:
        throw null;
    }
  }
}
