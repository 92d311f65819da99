package app.network;

import h2.i;
import h2.n;
import h2.s.e.l;

import app.paging.error.PagingException;
import app.timestamp.result.TimestampResult;

import network.callback.e;
import network.callback.g0;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class NetworkService {

    public class StringHttpRequest extends HttpRequest<String> {
        @Override
        public HttpCallback newCallback(n<? super String> subscriber) {
            return new StringResponseCallback(subscriber);
        }

        public class StringResponseCallback extends HttpCallback {

            public n callback;

            public StringResponseCallback(n<? super String> subscriber) {
                super(subscriber);
                this.callback = subscriber;
            }

            @Override
            public void a(e call, g0 response) throws IOException {
                // The response body is delivered as a string; reading it can throw IOException.
                callback.a(response.l.e());
            }
        }
    }

    /** Answers every response as a TimestampResult; a failing status as a PagingException. */
    public class ResultHttpRequest extends HttpRequest<TimestampResult> {
        @Override
        public HttpCallback newCallback(final n<? super TimestampResult> subscriber) {
            return new HttpCallback(subscriber) {
                @Override
                public void a(e call, g0 response) throws IOException {
                    // The first commit's readers take the body from errorCode and the request's
                    // address (its API version) from errorDescription.
                    String body = response.l == null ? null : response.l.e();
                    // The status message is the envelope's (in "status" for v1), as ApiClient reads it.
                    String message = response.i;
                    try {
                        org.json.JSONObject json = new org.json.JSONObject(body);
                        message = (json.has("status") ? json.getJSONObject("status") : json).optString("statusmessage", message);
                    } catch (Exception notAnEnvelope) {
                    }
                    TimestampResult result = new TimestampResult(response.h, message, body, null, response.f.a_5.i);
                    result.responseText = body;
                    if (result.isSuccess()) {
                        subscriber.a(result);
                    } else {
                        subscriber.a(new PagingException(result));
                    }
                }
            };
        }
    }

    public StringHttpRequest stringRequest;

    public ResultHttpRequest resultRequest;

    public NetworkService() {}

    /**
     * Must be called before fetch, or stringRequest is null.
     */
    public void init() {
        stringRequest = new StringHttpRequest();
        resultRequest = new ResultHttpRequest();
    }

    public i<String> fetch(String url) {
        BaseRequestBuilder request = null;
        try {
            URI uri = new URI(url);
            request =  new UriRequestBuilder(this, uri);
        } catch (URISyntaxException e) {

        }
        if (request != null) {
            return stringRequest.send(request);
        } else {
            // For a malformed url, an observable of an empty string is returned instead of an
            // error.
            return new l<>("");
        }
    }

    public i<TimestampResult> executeAsync(BaseRequestBuilder request) {
        return resultRequest.send(request);
    }
}
