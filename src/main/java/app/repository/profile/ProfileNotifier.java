package app.repository.profile;

import app.model.user.UserProfileMapper;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProfileNotifier {
    public UserProfileMapper notificationHelper;

}
