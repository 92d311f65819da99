/*
 * Wraps one OkHttp call for Rx: send builds an i around a RequestSubscriber with Schedulers.io()
 * passed to b and a, and when the runner is called with a SingleSubscriber it builds the request,
 * enqueues it on the client from ViewUtils and attaches the callback from newCallback. The
 * callback decides how a response reaches the subscriber, while a transport failure logs the url
 * and the exception and goes to onError. A subclass must override newCallback or callback, since
 * the default callback throws UnsupportedOperationException.
 */
package app.network;

import app.workout.model.DataUtils;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import h2.i;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.IOException;

import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public abstract class HttpRequest<ReturnType> {

    public final OkHttpClient client;

    public HttpRequest() {
        client = ViewUtils.getInstance().getHttpClient();
    }

    /** A request overrides this or callback(SingleSubscriber), the form handed the real OkHttp response. */
    public HttpCallback newCallback(SingleSubscriber<? super ReturnType> subscriber) {
        return callback(subscriber);
    }

    public AsyncRequestCallback callback(rx.SingleSubscriber<? super ReturnType> subscriber) {
        throw new UnsupportedOperationException("no response callback");
    }

    /** A callback that reads the real OkHttp response (onResponse). */
    public abstract class AsyncRequestCallback extends HttpCallback {
        public AsyncRequestCallback(rx.SingleSubscriber<? super ReturnType> subscriber) {
            super(null);
            // The field is set after super(null), so onFailure reports to this subscriber rather
            // than to null.
            super.subscriber = subscriber;
        }

        public abstract void onResponse(okhttp3.Call call, okhttp3.Response response);
    }

    public class RequestSubscriber implements i.g_2 {

        public final BaseRequestBuilder requestBuilder;

        public RequestSubscriber(BaseRequestBuilder requestBuilder) {
            this.requestBuilder = requestBuilder;
        }

        @Override
        public void call(final Object s) {
            final SingleSubscriber<? super ReturnType> subscriber = (SingleSubscriber<? super ReturnType>) s;
            // build runs prepare, validate and url, so the request is built only when the
            // subscription calls this method, not when send is called.
            Request request = requestBuilder.build();
            Call call = client.newCall(request);
            HttpCallback callback = newCallback(subscriber);
            // enqueue returns at once; the result reaches the subscriber later from the callback
            // on OkHttp's thread.
            call.enqueue(callback);
        }
    }

    /**
     * Subclasses handle responses; on failure the url is logged along with the exception, and
     * the exception is delivered to the subscriber.
     */
    public abstract class HttpCallback implements Callback {
        private rx.SingleSubscriber<? super ReturnType> subscriber;

        public HttpCallback(SingleSubscriber<? super ReturnType> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // The url is logged before the exception so the failing address shows beside it.
            DataUtils.logDebug(call.request().url().toString());
            DataUtils.logException(e);
            subscriber.onError(e);
        }
    }

    public i<ReturnType> send(BaseRequestBuilder requestBuilder) {
        RequestSubscriber subscriber = new RequestSubscriber(requestBuilder);
        return new i<>(subscriber)
                .b(Schedulers.io())
                .a(Schedulers.io());
    }
}
