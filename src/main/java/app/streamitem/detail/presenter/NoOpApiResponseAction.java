package app.streamitem.detail.presenter;

import app.network.ApiResponse;

import rx.functions.Action1;

/**
 * Shared stateless success callback that accepts an API response and ignores it.
 */
public final class NoOpApiResponseAction<T> implements Action1 {
   public static final NoOpApiResponseAction INSTANCE = new NoOpApiResponseAction<>();

   @Override
   public void call(Object o) {
      // The response is only cast; nothing is done with it.
      ApiResponse response = (ApiResponse) o;
   }
}
