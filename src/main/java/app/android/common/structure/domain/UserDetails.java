package app.android.common.structure.domain;

import app.core.BaseApplication;
import app.profile.store.UserProfile;

/** The signed-in user's profile under the name these screens use; see {@link UserProfile}. */
public class UserDetails extends UserProfile {

    /** The stored pro flag (AppPreferences.isPro). */
    public boolean isPro() {
        return BaseApplication.preferences.isPro();
    }
}
