/*
 * Takes an emitted Integer user id and opens that user's profile through the presenter's
 * navigator.
 */
package app.streamitem.detail.presenter;

import app.deeplink.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class NavigateToIndexAction<T> implements Action1 {
   public NavigateToIndexAction(StreamItemDetailPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(Object o) {
      Integer userId = (Integer) o;
      ActivityNavigator navigator = this.presenter.getNavigator();
      // The navigator is fetched before this check, so an unset navigator fails first. A null id
      // then throws a NullPointerException.
      if(userId == null) {
         Intrinsics.throwNpe();
         throw (RuntimeException)null;
      }

      navigator.openUserProfile(userId.intValue());
   }

   public final StreamItemDetailPresenter presenter;
}
