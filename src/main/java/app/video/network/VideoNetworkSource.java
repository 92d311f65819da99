package app.video.network;

import app.network.ApiResponse;
import app.network.HttpRequest;
import app.paging.error.PagingException;
import app.resource.ResourceRetriever;
import app.resource.ResourceRetrieverImpl;
import app.resources.StringResources2;
import app.video.error.VideoError;
import app.workout.model.DataUtils;

import network.callback.a0;
import network.callback.e;
import network.callback.g0;

import h2.n;

import java.io.IOException;

/**
 * Turns HTTP replies for video downloads into a VideoError that keeps the open response body, so
 * callers can stream it.
 */
public class VideoNetworkSource extends HttpRequest<VideoError> {
    public ResourceRetriever errorMapper;

    @Override
    public HttpRequest<VideoError>.HttpCallback newCallback(n<? super VideoError> subscriber) {
        return new ResponseCallback(subscriber);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Inner classes
    ///////////////////////////////////////////////////////////////////////////

    public class ResponseCallback extends HttpRequest<VideoError>.HttpCallback {

        public n<? super VideoError> subscriber;

        public ResponseCallback(n<? super VideoError> subscriber) {
            super(subscriber);
            this.subscriber = subscriber;
        }

        @Override
        public void a(e call, g0 response) {
            // Built before the status check so success and failure both carry the same code,
            // message, body, method and url.
            VideoError videoError = new VideoError(response.h, response.i, response.l, response.f.b, response.f.a_5.i);
            // On success the VideoError is emitted as the value, and the caller reads the body
            // from it.
            if (response.b()) {
                subscriber.a(videoError);
            } else {
                // A failed status is reported and then emitted as a PagingException error.
                videoError.reportError();
                subscriber.a(new PagingException(videoError));
                response.l.close();
            }
        }

        @Override
        public void a(e call, IOException e) {
            // Logged as the parent handler does, but not handed on as it is: a synthetic 599
            // response with a localized timeout message is emitted as the error instead.
            DataUtils.logDebug(((a0) call).j.a_5.i);
            DataUtils.logException(e);
            String errorMessage = ((ResourceRetrieverImpl) errorMapper).getString(StringResources2.error_server_timeout);
            // Method and url come from the call's own request, since there is no response to read
            // them from.
            ApiResponse timeOutResponse = new ApiResponse(599, errorMessage, "", ((a0) call).j.b, ((a0) call).j.a_5.i);
            subscriber.a(new PagingException(timeOutResponse));
        }
    }
}
