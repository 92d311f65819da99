/*
 * Describes the download of one video: getPath places videoId under videos/ on a fixed base URL,
 * prepare selects GET, and validate accepts any state.
 */
package app.video.request;

import app.network.BaseRequestBuilder;

import java.util.Locale;

public class VideoRequest extends BaseRequestBuilder {
    public String videoId;

    public VideoRequest(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String getPath() {
        // videoId abc gives videos/abc; a null videoId gives videos/null.
        return String.format(Locale.ENGLISH, "videos/%s", videoId);
    }

    @Override
    public void prepare() {
        get();
    }

    @Override
    public void validate() {
        // no-op
    }

    @Override
    public String getBaseUrl() {
        return "https://static.media-host.example/";
    }
}
