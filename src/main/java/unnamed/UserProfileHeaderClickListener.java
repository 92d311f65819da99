/*
 * Forwards a click on the profile header to its presenter; ids 0 and 1 both call
 * onNameContainerClicked, so they give the same result, and any other id throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderView;

public final class UserProfileHeaderClickListener implements View.OnClickListener {
  public final int id;
  public final Object target;

  public UserProfileHeaderClickListener(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (id) {
      case 0:
        ((UserProfileHeaderView) this.target).getPresenter().onNameContainerClicked();
        return;
      case 1:
        ((UserProfileHeaderView) this.target).getPresenter().onNameContainerClicked();
        return;
      default:
        throw null;
    }
  }
}
