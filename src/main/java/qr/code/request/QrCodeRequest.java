/*
 * V1 PUT to "qr_code" whose JSON body is whatever object the caller passes in.
 */
package qr.code.request;

import app.request.BaseRequest.ApiVersion;
import app.request.JsonPutRequest;

import org.json.JSONObject;

public class QrCodeRequest extends JsonPutRequest {
    /**
     * Public and mutable; getBody returns this same reference, so any change made before sending
     * is what gets sent.
     */
    public JSONObject body;

    public QrCodeRequest(JSONObject body) {
        this.body = body;
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }

    @Override
    public JSONObject getBody() {
        return body;
    }

    @Override
    public String getPath() {
        // A fixed path with no parameters; everything request-specific travels in the body.
        return "qr_code";
    }
}
