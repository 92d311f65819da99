/*
 * HTTP source for video downloads whose result type is VideoError, here carrying the response,
 * successful or not, with its body. Each call gets a ResponseCallback from newCallback: a
 * successful response reaches the subscriber with its body still open for the receiver to read,
 * while an HTTP error is reported, wrapped in a PagingException and its body closed. An
 * IOException becomes a PagingException around a 599 response with a localized timeout message, so
 * errorMapper must be set to a ResourceRetrieverImpl before any call fails that way.
 */
package app.video.network;

import app.network.ApiResponse;
import app.network.HttpRequest;
import app.paging.error.PagingException;
import app.resource.ResourceRetriever;
import app.resource.ResourceRetrieverImpl;
import app.resources.StringResources2;
import app.video.error.VideoError;
import app.workout.model.DataUtils;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

import rx.SingleSubscriber;

public class VideoNetworkSource extends HttpRequest<VideoError> {
    /**
     * Read only in onFailure, where it is cast to ResourceRetrieverImpl; another implementation
     * there throws ClassCastException.
     */
    public ResourceRetriever errorMapper;

    @Override
    public HttpRequest<VideoError>.HttpCallback newCallback(SingleSubscriber<? super VideoError> subscriber) {
        return new ResponseCallback(subscriber);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Inner classes
    ///////////////////////////////////////////////////////////////////////////

    public class ResponseCallback extends HttpRequest<VideoError>.HttpCallback {

        /**
         * Kept in its own field as well as passed to the parent, so onResponse and onFailure
         * signal it directly.
         */
        public SingleSubscriber<? super VideoError> subscriber;

        public ResponseCallback(SingleSubscriber<? super VideoError> subscriber) {
            super(subscriber);
            this.subscriber = subscriber;
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Built before the status check so both branches carry the same code, message, method
            // and URL.
            VideoError videoError = new VideoError(response.code(), response.message(), response.body(), response.request().method(), response.request().url().toString());
            if (response.isSuccessful()) {
                // The body stays open: the receiver owns it and must read and close it, as
                // FileDownloader in VideoStore does.
                subscriber.onSuccess(videoError);
            } else {
                videoError.reportError();
                subscriber.onError(new PagingException(videoError));
                // Closed only on this failing path, after the error has been signalled.
                response.body().close();
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Logged as the parent handler does, but not handed on as it is: a synthetic 599
            // response with a localized timeout message is emitted as the error instead.
            DataUtils.logDebug(call.request().url().toString());
            DataUtils.logException(e);
            String errorMessage = ((ResourceRetrieverImpl) errorMapper).getString(StringResources2.error_server_timeout);
            // No server response exists here, so the code 599, message and empty third argument
            // are filled in locally along with the request's method and URL.
            ApiResponse timeOutResponse = new ApiResponse(599, errorMessage, "", call.request().method(), call.request().url().toString());
            subscriber.onError(new PagingException(timeOutResponse));
        }
    }
}
