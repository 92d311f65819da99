package app.streamitem.detail.presenter;

import app.network.ApiResponse;

import rx.functions.Action1;

/**
 * Stateless callback that discards an API response; the single INSTANCE serves every subscriber.
 */
public final class NoOpApiResponseDiscardAction<T> implements Action1 {
   public static final NoOpApiResponseDiscardAction INSTANCE = new NoOpApiResponseDiscardAction<>();

   @Override
   public void call(Object o) {
      // The response is only cast; nothing is done with it.
      ApiResponse response = (ApiResponse) o;
   }
}
