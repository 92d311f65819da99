/*
 * Builds the PUT request that creates a plan definition, with the given ElraLorBody as the JSON
 * payload.
 */
package app.plan.request.definition;

import app.elralor.body.ElraLorBody;
import app.request.JsonPutRequest;

import org.json.JSONObject;

/**
 * endpoint : /plan/definition
 * method : PUT
 * description : creates a plan definition
 */
public class ElraLorCreateRequest extends JsonPutRequest {

    public ElraLorBody body;

    public ElraLorCreateRequest(ElraLorBody body) {
        this.body = body;
    }

    @Override
    public JSONObject getBody() {
        // The body is returned as it was stored, so ElraLorBody must be a JSONObject.
        return body;
    }

    @Override
    public String getPath() {
        return "plan/definition";
    }
}
