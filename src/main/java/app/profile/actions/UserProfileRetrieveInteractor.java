package app.profile.actions;

import app.api.rentator.RentaTorRequester;
import app.api.userprofile.UserProfileRequester;
import app.profile.store.UserDetails;
import app.rentator.db.RentaTor;
import app.users.profile.UserProfile;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

@k1.h(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 !2\u00020\u0001:\u0003!\"#B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0015\u001a\f\u0012\b\u0012\u00060\u0017R\u00020\u00000\u00162\u0006\u0010\u0018\u001a\u00020\u0019J$\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u001b0\u00162\b\u0010\u001d\u001a\u0004\u0018\u00010\u001e2\u0006\u0010\u001f\u001a\u00020\u0019J\u001a\u0010 \u001a\f\u0012\b\u0012\u00060\u0017R\u00020\u00000\u00162\u0006\u0010\u001d\u001a\u00020\u001eH\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006$", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/profile/model/UserProfileRetrieveInteractor;",
        "", "()V", "requester",
        "Ldigifit/android/common/structure/domain/api/userprofile/requester/UserProfileRequester;", "getRequester",
        "()Ldigifit/android/common/structure/domain/api/userprofile/requester/UserProfileRequester;", "setRequester",
        "(Ldigifit/android/common/structure/domain/api/userprofile/requester/UserProfileRequester;)V",
        "rentaTorRequester",
        "Ldigifit/android/common/structure/domain/api/rentator/requester/RentaTorRequester;",
        "getRentaTorRequester",
        "()Ldigifit/android/common/structure/domain/api/rentator/requester/RentaTorRequester;",
        "setRentaTorRequester",
        "(Ldigifit/android/common/structure/domain/api/rentator/requester/RentaTorRequester;)V", "userDetails",
        "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "retrieve", "Lrx/Single;",
        "Ldigifit/android/virtuagym/structure/presentation/screen/profile/model/UserProfileRetrieveInteractor$Result;",
        "userId", "", "retrieveNextPageOfSocialUpdates", "",
        "Ldigifit/android/common/structure/domain/model/rentator/RentaTor;", "userProfile",
        "Ldigifit/android/common/structure/domain/model/userprofile/UserProfile;", "page", "retrieveSocialUpdates",
        "Companion", "MergeIntoResult", "Result", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class UserProfileRetrieveInteractor {
  public UserProfileRequester requester;
  public RentaTorRequester rentaTorRequester;
  public UserDetails userDetails;

  public final class MergeIntoResult implements Func1 {
    public final UserProfile userProfile;

    public MergeIntoResult(UserProfile userProfile) {
      if (userProfile == null) {
        Intrinsics.checkNotNullParameter(null, "userProfile");
        throw null;
      }
      this.userProfile = userProfile;
    }

    @Override
    public Object call(Object o) {
      List list = (List) o;
      if (list == null) {
        Intrinsics.checkNotNullParameter(null, "socialUpdates");
        throw null;
      }
      return new Result(this.userProfile, list);
    }
  }

  public final class Result {
    public final UserProfile userProfile;
    public final List<RentaTor> socialUpdates;

    public Result(UserProfile userProfile, List<RentaTor> socialUpdates) {
      if (userProfile == null) {
        Intrinsics.checkNotNullParameter(null, "userProfile");
        throw null;
      }
      if (socialUpdates == null) {
        Intrinsics.checkNotNullParameter(null, "socialUpdates");
        throw null;
      }
      this.userProfile = userProfile;
      this.socialUpdates = socialUpdates;
    }
  }

  public final h2.i<Result> retrieve(int userId) {
    UserProfileRequester userProfileRequester = this.requester;
    if (userProfileRequester != null) {
      h2.i single = userProfileRequester.getByRemoteId(userId).a(new Func1() {
        @Override
        public Object call(Object o) {
          UserProfile userProfile = (UserProfile) o;
          UserProfileRetrieveInteractor interactor = UserProfileRetrieveInteractor.this;
          Intrinsics.checkNotNull(userProfile, "userProfile");
          h2.i merged = interactor.retrieveNextPageOfSocialUpdates(userProfile, 1).b(interactor.new MergeIntoResult(userProfile));
          Intrinsics.checkNotNull(merged, "retrieveNextPageOfSocial\u2026eIntoResult(userProfile))");
          return merged;
        }
      });
      Intrinsics.checkNotNull(single, "requester.getByRemoteId(\u2026ialUpdates(userProfile) }");
      return ViewUtils.applySchedulers(single);
    }
    Intrinsics.throwUninitializedPropertyAccessException("requester");
    throw null;
  }

  public final h2.i<List<RentaTor>> retrieveNextPageOfSocialUpdates(UserProfile userProfile, int page) {
    l empty = new l(new ArrayList());
    if (userProfile == null || !userProfile.verified) {
      Intrinsics.checkNotNull(empty, "empty");
      return empty;
    }
    RentaTorRequester rentaTorRequester = this.rentaTorRequester;
    if (rentaTorRequester != null) {
      int profileId = userProfile.id;
      UserDetails details = this.userDetails;
      if (details == null) {
        Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        throw null;
      }
      h2.i<List<RentaTor>> socialUpdates = rentaTorRequester.loadSocialUpdates(profileId, details.getClubId(), page, 10);
      Intrinsics.checkNotNull(socialUpdates, "rentaTorRequester.fr\u2026lubId(), page, PAGE_SIZE)");
      h2.i result = ViewUtils.applySchedulers(socialUpdates).a(empty);
      Intrinsics.checkNotNull(result, "rentaTorRequester.fr\u2026.onErrorResumeNext(empty)");
      return result;
    }
    Intrinsics.throwUninitializedPropertyAccessException("rentaTorRequester");
    throw null;
  }
}
