/*
 * GET on user/current/privacy, the same path UserPrivacyPutRequest writes.
 */
package g.a.b.f.b.c.privacy.request;

import app.request.GetRequest;

public final class UserPrivacyRequest extends GetRequest {

    @Override
    public String getUrl() {
        return "user/current/privacy";
    }
}
