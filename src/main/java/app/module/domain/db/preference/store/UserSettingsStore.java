package app.module.domain.db.preference.store;

import app.profile.store.UserDetails;
import common.core.domain.model.preference.UserPreferences;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserSettingsStore {
    public UserDetails userDetails;
    public UserPreferences userPreferences;

}
