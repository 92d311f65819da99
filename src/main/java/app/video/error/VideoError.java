/*
 * ApiResponse that also keeps the raw OkHttp ResponseBody so it can still be read; an empty string
 * goes in the third superclass argument.
 */
package app.video.error;

import app.network.ApiResponse;

import okhttp3.ResponseBody;

public class VideoError extends ApiResponse {
    public ResponseBody response;

    public VideoError(int code, String message, ResponseBody response, String method, String url) {
        super(code, message, "", method, url);
        this.response = response;
    }
}
