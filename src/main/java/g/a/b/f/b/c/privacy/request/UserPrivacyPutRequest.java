/*
 * PUT request on user/current/privacy whose body wraps the LoganSquare serialization of the given
 * model.
 */
package g.a.b.f.b.c.privacy.request;

import app.request.JsonPutRequest;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel;

import org.json.JSONObject;

public final class UserPrivacyPutRequest extends JsonPutRequest {

    public final UserPrivacyJsonModel jsonModel;

    public UserPrivacyPutRequest(UserPrivacyJsonModel jsonModel) {
        this.jsonModel = jsonModel;
    }

    @Override
    public JSONObject getBody() {
        try {
            JSONObject bodyObject = new JSONObject();
            // The serialized string is parsed back into a JSONObject so it nests under
            // user_privacy_settings as an object, not as a quoted string. Any failure, such as an
            // IOException from serialize, leaves unchecked through sneakyThrow.
            bodyObject.put("user_privacy_settings", new JSONObject(LoganSquare.serialize(jsonModel)));

            return bodyObject;
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this branch as finished, since sneakyThrow
            // itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getUrl() {
        return "user/current/privacy";
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
