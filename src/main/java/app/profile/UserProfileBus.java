package app.profile;

import app.profile.view.header.model.UserProfileHeaderItem;
import app.workout.model.RxLoader;

/**
 * Bus of the user profile screen; the header's follow and like results are posted on it.
 */
public class UserProfileBus extends RxLoader {

    public static final class UserProfileBusPoster {
        /** The header item after a like or unlike was sent. */
        public static final h2.x.a<UserProfileHeaderItem> profileUpdates = h2.x.a.c();
        /** The header item whose picture or name was tapped; the profile screen acts on it. */
        public static final h2.x.a<UserProfileHeaderItem> imageClicks = h2.x.a.c();
        public static final h2.x.a<UserProfileHeaderItem> nameClicks = h2.x.a.c();
    }
}
