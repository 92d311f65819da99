package app.profile.overview;

import app.profile.username.EditNameDialog;

/**
 * The profile screen's listener on the name dialog: once the new name is saved, the screen's
 * presenter refreshes the profile.
 */
public final class ProfileListener implements EditNameDialog.Listener {
    public final Screen this$0;

    public ProfileListener(Screen screen) {
        this$0 = screen;
    }

    /** The screen that opened the dialog. */
    public static class Screen {
        public Presenter presenter;
    }

    public interface Presenter {
        void onProfileUpdated();
    }
}
