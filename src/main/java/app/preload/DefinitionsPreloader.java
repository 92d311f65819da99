package app.preload;

import app.core.BaseApplication;

/** The session the access screens end on arrival: signed in while credentials are stored. */
public class DefinitionsPreloader {

    public boolean isSignedIn() {
        return BaseApplication.isLoggedIn();
    }

    /** Clears the stored user, club and sync data. */
    public void logout() {
        BaseApplication.instance.clearAllData();
    }
}
