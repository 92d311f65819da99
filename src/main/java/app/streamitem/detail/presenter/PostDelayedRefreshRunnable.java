/*
 * ApiResponseHandler posts this 500 ms after a successful send. It then asks the presenter's view
 * to refresh; the handler only provides that presenter.
 */
package app.streamitem.detail.presenter;

public final class PostDelayedRefreshRunnable implements Runnable {
   public final StreamItemDetailPresenter.ApiResponseHandler handler;

   public PostDelayedRefreshRunnable(StreamItemDetailPresenter.ApiResponseHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      StreamItemDetailPresenter.getView(this.handler.getPresenter()).refreshAfterSend();
   }
}
