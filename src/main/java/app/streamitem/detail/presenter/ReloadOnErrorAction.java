/*
 * On an error emission, the throwable is ignored. A new data load is started through the
 * presenter, and the view then shows an error message.
 */
package app.streamitem.detail.presenter;

import rx.functions.Action1;

public final class ReloadOnErrorAction<T> implements Action1 {
   public final StreamItemDetailPresenter presenter;

   public ReloadOnErrorAction(StreamItemDetailPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(Object o) {
      Throwable throwable = (Throwable) o;
      StreamItemDetailPresenter.reloadAfterError(this.presenter);
   }
}
