package app.elralor.json.request;

import app.elralor.body.ElraLorBody;
import app.request.JsonPutRequest;

import org.json.JSONObject;

// Written for this build: sends one plan definition as a JSON PUT to "plan/definition".
public class ElraLorRequest extends JsonPutRequest {
    public final ElraLorBody body;

    public ElraLorRequest(ElraLorBody body) {
        this.body = body;
    }

    @Override
    public String getPath() {
        return "plan/definition";
    }

    @Override
    public JSONObject getBody() {
        return body;
    }
}
