/*
 * Behaves like the other user-profile action: the emitted Integer is treated as a user id, and
 * that profile is opened via the presenter's navigator.
 */
package app.streamitem.detail.presenter;

import app.deeplink.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class NavigateToIndexRetryAction<T> implements Action1 {
   public NavigateToIndexRetryAction(StreamItemDetailPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(Object o) {
      Integer userId = (Integer) o;
      // getNavigator throws while the navigator is unset, which happens before the null-id check
      // below. A null id throws a NullPointerException.
      ActivityNavigator navigator = this.presenter.getNavigator();
      if(userId == null) {
         Intrinsics.throwNpe();
         throw (RuntimeException)null;
      }

      navigator.openUserProfile(userId.intValue());
   }

   public final StreamItemDetailPresenter presenter;
}
