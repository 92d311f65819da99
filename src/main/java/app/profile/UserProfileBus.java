package app.profile;

import app.workout.model.RxLoader;

/**
 * Bus of the user profile screen; the header's follow and like results are posted on it.
 */
public class UserProfileBus extends RxLoader {
}
