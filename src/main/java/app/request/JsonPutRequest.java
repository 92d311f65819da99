package app.request;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A PUT request to the API whose body is the JSON object a subclass returns. */
public abstract class JsonPutRequest extends BaseRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public abstract JSONObject getBody();

    @Override
    public void applyMethod() {
        method("PUT", RequestBody.create(JSON, getBody().toString()));
    }
}
