/*
 * Sends HTTP requests through two HttpRequest subclasses: fetch parses a url into a GET
 * UriRequestBuilder and delivers the body as a String, while executeAsync sends any builder and
 * delivers a TimestampResult. init must run before either call, since both requests stay null
 * until then.
 */
package app.network;

import h2.i;
import h2.s.e.l;

import app.paging.error.PagingException;
import app.timestamp.result.TimestampResult;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import rx.SingleSubscriber;

public class NetworkService {

    public class StringHttpRequest extends HttpRequest<String> {
        @Override
        public HttpCallback newCallback(SingleSubscriber<? super String> subscriber) {
            return new StringResponseCallback(subscriber);
        }

        public class StringResponseCallback extends HttpCallback {

            /**
             * Keeps its own reference to the subscriber for onResponse.
             */
            public SingleSubscriber callback;

            public StringResponseCallback(SingleSubscriber<? super String> subscriber) {
                super(subscriber);
                this.callback = subscriber;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory before it is delivered.
                callback.onSuccess(response.body().string());
            }
        }
    }

    /** Answers every response as a TimestampResult; a failing status as a PagingException. */
    public class ResultHttpRequest extends HttpRequest<TimestampResult> {
        @Override
        public HttpCallback newCallback(final SingleSubscriber<? super TimestampResult> subscriber) {
            return new HttpCallback(subscriber) {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The first commit's readers take the body from errorCode and the request's
                    // address (its API version) from errorDescription.
                    String body = response.body() == null ? null : response.body().string();
                    // The status message is the envelope's (in "status" for v1), as ApiClient reads it.
                    String message = response.message();
                    // Parsing failures are swallowed, so a body that is not JSON, or whose status
                    // is not an object, keeps the HTTP reason phrase as the message.
                    try {
                        org.json.JSONObject json = new org.json.JSONObject(body);
                        // Reads statusmessage from the nested status object if present, else from
                        // the top level: {"status":{"statusmessage":"ok"}} gives ok,
                        // {"statusmessage":"bad"} gives bad, and a missing key keeps the HTTP
                        // message.
                        message = (json.has("status") ? json.getJSONObject("status") : json).optString("statusmessage", message);
                    } catch (Exception notAnEnvelope) {
                    }
                    TimestampResult result = new TimestampResult(response.code(), message, body, null, response.request().url().toString());
                    result.responseText = body;
                    // The result's own isSuccess chooses the path, and a failing result is still
                    // passed inside the PagingException.
                    if (result.isSuccess()) {
                        subscriber.onSuccess(result);
                    } else {
                        subscriber.onError(new PagingException(result));
                    }
                }
            };
        }
    }

    public StringHttpRequest stringRequest;

    public ResultHttpRequest resultRequest;

    public NetworkService() {}

    public void init() {
        stringRequest = new StringHttpRequest();
        resultRequest = new ResultHttpRequest();
    }

    public i<String> fetch(String url) {
        BaseRequestBuilder request = null;
        // An unparseable url leaves request null, so no request is sent.
        try {
            URI uri = new URI(url);
            request =  new UriRequestBuilder(this, uri);
        } catch (URISyntaxException e) {

        }
        if (request != null) {
            return stringRequest.send(request);
        } else {
            // Instead of sending, returns an l built from an empty string.
            return new l<>("");
        }
    }

    public i<TimestampResult> executeAsync(BaseRequestBuilder request) {
        return resultRequest.send(request);
    }
}
