package app.video.error;

import app.network.ApiResponse;

import network.callback.i0;

public class VideoError extends ApiResponse {
    public i0 response;

    /**
     * The body text passed up is always empty; the body stays in response for streaming.
     */
    public VideoError(int code, String message, i0 response, String method, String url) {
        super(code, message, "", method, url);
        this.response = response;
    }
}
