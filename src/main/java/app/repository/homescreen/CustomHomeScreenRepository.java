package app.repository.homescreen;

import app.homescreen.settings.db.HomeSettingsClearer;

import h2.i;

// Written for this build: the custom home screen settings store the DI graph fills.
public class CustomHomeScreenRepository {

    /** Deletes the stored home screen settings; emits the rows deleted. */
    public i<Integer> clear() {
        return new HomeSettingsClearer().execute();
    }
}
