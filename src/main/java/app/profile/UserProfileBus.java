package app.profile;

import app.profile.view.header.model.UserProfileHeaderItem;
import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

/**
 * Bus of the user profile screen; the header's follow and like results are posted on it.
 */
public class UserProfileBus extends RxLoader {

    public static final class UserProfileBusPoster {
        /** The header item after a like or unlike was sent. */
        public static final PublishSubject<UserProfileHeaderItem> profileUpdates = PublishSubject.create();
        /** The header item whose picture or name was tapped; the profile screen acts on it. */
        public static final PublishSubject<UserProfileHeaderItem> imageClicks = PublishSubject.create();
        public static final PublishSubject<UserProfileHeaderItem> nameClicks = PublishSubject.create();
    }
}
