package app.profile.actions;

import app.profile.list.header.item.UserProfileHeaderItem;

import k1.p;

/**
 * Zero-argument callback that refreshes the held profile item and returns the unit value.
 */
public final class RefreshProfileAction extends k1.w.c.j implements k1.w.b.a {
  public final UserProfileHeaderItem profile;

  @Override
  public Object invoke() {
    this.profile.refresh();
    return p.a;
  }

  public RefreshProfileAction(UserProfileHeaderItem profile) {
    super(0);
    this.profile = profile;
  }
}
