package app.tasks;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.BaseApplication;
import app.http.ApiClient;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Posts a message (with the name of an uploaded image, if any) to the given API url in the
 * background and hands the answer to the listener on the main thread. It is sent as a PUT: the
 * legacy ApiClient writes a request body only for PUT.
 */
public class SendMessageTask {

    public interface OnApiResultListener {
        void handleApiResult(ApiClient.ApiResponse apiResponse);
    }

    public final OnApiResultListener listener;

    public final String message;

    public final String imageFileName;

    public final String url;

    public SendMessageTask(OnApiResultListener listener, String message, String imageFileName, String url) {
        this.listener = listener;
        this.message = message;
        this.imageFileName = imageFileName;
        this.url = url;
    }

    public void execute() {
        Single.fromCallable(this::post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::handleApiResult, error -> listener.handleApiResult(new ApiClient.ApiResponse(error)));
    }

    private ApiClient.ApiResponse post() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("message", message);
        if (imageFileName != null) {
            body.put("image", imageFileName);
        }
        return BaseApplication.storage.executeWithRetry(url, "PUT", body.toString(), false);
    }
}
