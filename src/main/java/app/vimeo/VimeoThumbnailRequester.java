package app.vimeo;

import org.json.JSONArray;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * Looks up a Vimeo video's thumbnail URL through Vimeo's public video API: GET
 * https://vimeo.com/api/v2/video/&lt;id&gt;.json answers an array whose first entry holds
 * thumbnail_large.
 */
public class VimeoThumbnailRequester {
    private OkHttpClient client;

    public void initialize() {
        client = new OkHttpClient();
    }

    /** Emits the thumbnail URL once; a failed request or an unexpected answer ends in an error. */
    public Observable<String> requestThumbnail(String vimeoId) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url("https://vimeo.com/api/v2/video/" + vimeoId + ".json").build();
            try (Response response = client.newCall(request).execute()) {
                return new JSONArray(response.body().string()).getJSONObject(0).getString("thumbnail_large");
            }
        });
    }
}
