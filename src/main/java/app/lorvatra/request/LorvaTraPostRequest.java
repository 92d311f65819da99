package app.lorvatra.request;

import app.lorvatra.model.LorvaTraJsonBody;
import app.request.JsonPutRequest;

import org.json.JSONObject;

/**
 * Sends the food plan as a JSON PUT to the same path the sync request reads from.
 */
public class LorvaTraPostRequest extends JsonPutRequest {

    public LorvaTraJsonBody lorvaTra;

    public LorvaTraPostRequest(LorvaTraJsonBody lorvaTra) {
        this.lorvaTra = lorvaTra;
    }

    @Override
    public JSONObject getBody() {
        // The body is the payload object itself, since LorvaTraJsonBody is a JSONObject.
        return lorvaTra;
    }

    @Override
    public String getPath() {
        return "food/plan";
    }
}
