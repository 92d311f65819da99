/*
 * OkHttp callback that reads a finished call's body as text and hands it to the response handler
 * for parsing.
 */
package app.priderel.network;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class ResponseCallback implements Callback {
    public final ApiResponseHandler responseHandler;

    public ResponseCallback(ApiResponseHandler handler) {
        this.responseHandler = handler;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read on OkHttp's callback thread, which is why parseResponse moves its work
        // to the main thread.
        String result = response.body().string();
        response.body().close();
        responseHandler.parseResponse(result);
    }

    /**
     * Failed calls do nothing, so no result is posted for them.
     */
    @Override
    public void onFailure(Call call, IOException exception) {
    }
}
