package app.api.userprofile;

import app.users.profile.UserProfile;
import user.repository.UserRelationsRepository;

/** A user's profile from the server (GET user/&lt;id&gt;), under the name the profile interactor calls. */
public class UserProfileRequester extends UserRelationsRepository {

    public h2.i<UserProfile> getByRemoteId(int userId) {
        return getUser(userId);
    }
}
