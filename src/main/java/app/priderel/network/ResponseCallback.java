package app.priderel.network;

import network.callback.g0;

import java.io.IOException;

/**
 * OkHttp-style callback that hands the response body text to a handler.
 */
public class ResponseCallback implements e2.f {
    public final ApiResponseHandler responseHandler;

    public ResponseCallback(ApiResponseHandler handler) {
        this.responseHandler = handler;
    }

    @Override
    public void a(e2.e call, g0 response) throws IOException {
        // The body is read fully into a string, then closed, before parsing.
        String result = response.l.e();
        response.l.close();
        responseHandler.parseResponse(result);
    }

    /**
     * Network failures are dropped silently, so no result is posted.
     */
    @Override
    public void a(e2.e call, IOException exception) {
    }
}
