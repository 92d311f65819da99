/*
 * Wraps a header item as a zero-argument function that calls clear() on it and returns Unit.
 */
package app.profile.actions;

import app.profile.list.header.item.UserProfileHeaderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearProfileAction extends Lambda implements Function0 {
  public final UserProfileHeaderItem profile;

  @Override
  public Object invoke() {
    this.profile.clear();
    return Unit.INSTANCE;
  }

  public ClearProfileAction(UserProfileHeaderItem profile) {
    // super(0) gives the Lambda base an arity of zero, matching Function0.
    super(0);
    this.profile = profile;
  }
}
