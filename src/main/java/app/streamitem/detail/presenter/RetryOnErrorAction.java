/*
 * An error callback with the same effect as the reload one. The throwable goes unused, and
 * reloadAfterError subscribes a new retrieve before the view shows its error message.
 */
package app.streamitem.detail.presenter;

import rx.functions.Action1;

public final class RetryOnErrorAction<T> implements Action1 {
   public final StreamItemDetailPresenter presenter;

   public RetryOnErrorAction(StreamItemDetailPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(Object o) {
      Throwable throwable = (Throwable) o;
      StreamItemDetailPresenter.reloadAfterError(this.presenter);
   }
}
