/*
 * Builds the GET path for one user's profile; for example, userId 7 gives "user/7".
 */
package user.request;

import app.request.GetRequest;

import java.util.Locale;

public class UserRequest extends GetRequest {

    public int userId;

    public UserRequest(final int userId) {
        super();
        this.userId = userId;
    }

    @Override
    public String getPath() {
        return String.format(Locale.ENGLISH, "user/%s", userId);
    }
}
