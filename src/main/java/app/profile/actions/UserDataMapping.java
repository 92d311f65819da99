package app.profile.actions;

import app.model.user.UserProfile;
import app.profile.sync.ProfileSyncLoader;

import h2.r.q;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataMapping<T, R> implements q {
  public final ProfileUpdateInteractor owner;
  public final String key;

  @Override
  public Object call(Object obj) {
    UserProfile user = (UserProfile) obj;
    user.setAvatar(this.key);
    ProfileSyncLoader profileSyncLoader = owner.userDataMapper;
    if (profileSyncLoader != null) {
      return profileSyncLoader.syncProfile(user);
    }
    // Reached only when userDataMapper was never injected; this call throws, so the following
    // throw is unreachable.
    Intrinsics.throwUninitializedPropertyAccessException("userDataMapper");
    throw null;
  }

  public UserDataMapping(ProfileUpdateInteractor owner, String key) {
    this.owner = owner;
    this.key = key;
  }
}
