/*
 * An error callback that starts no reload. It hides the view's loading indicator and then shows
 * the load-error state; the throwable itself is ignored.
 */
package app.streamitem.detail.presenter;

import rx.functions.Action1;

public final class ShowLoadErrorAction<T> implements Action1 {
   public final StreamItemDetailPresenter presenter;

   public ShowLoadErrorAction(StreamItemDetailPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(Object o) {
      Throwable throwable = (Throwable) o;
      StreamItemDetailPresenter.getView(this.presenter).hideLoading();
      StreamItemDetailPresenter.getView(this.presenter).showLoadError();
   }
}
