/*
 * Wraps a header item as a zero-argument function that calls refresh() on it and returns Unit.
 */
package app.profile.actions;

import app.profile.list.header.item.UserProfileHeaderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshProfileAction extends Lambda implements Function0 {
  public final UserProfileHeaderItem profile;

  @Override
  public Object invoke() {
    this.profile.refresh();
    return Unit.INSTANCE;
  }

  public RefreshProfileAction(UserProfileHeaderItem profile) {
    // The zero passed up is the function's arity, matching Function0.
    super(0);
    this.profile = profile;
  }
}
