/*
 * Rx mapping step that sets the stored key as a UserProfile's avatar, then passes that profile to
 * the owner's userDataMapper and returns whatever syncProfile yields.
 */
package app.profile.actions;

import app.model.user.UserProfile;
import app.profile.sync.ProfileSyncLoader;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

public final class UserDataMapping<T, R> implements Func1 {
  public final ProfileUpdateInteractor owner;
  public final String key;

  @Override
  public Object call(Object obj) {
    // The input must be a UserProfile, or the cast throws ClassCastException; the profile is
    // changed in place before it is synced.
    UserProfile user = (UserProfile) obj;
    user.setAvatar(this.key);
    ProfileSyncLoader profileSyncLoader = owner.userDataMapper;
    if (profileSyncLoader != null) {
      return profileSyncLoader.syncProfile(user);
    }
    // Reached only when userDataMapper is null; the helper throws
    // UninitializedPropertyAccessException.
    Intrinsics.throwUninitializedPropertyAccessException("userDataMapper");
    throw null;
  }

  public UserDataMapping(ProfileUpdateInteractor owner, String key) {
    this.owner = owner;
    this.key = key;
  }
}
