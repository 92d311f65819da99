package app.module.domain.db.preference.store;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserSettingsStore {
    public app.profile.store.UserDetails userDetails;
    public common.core.domain.model.preference.UserPreferences userPreferences;

}
