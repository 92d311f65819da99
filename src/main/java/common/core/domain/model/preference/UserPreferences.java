package common.core.domain.model.preference;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserPreferences {
    public android.content.Context context;
    public app.profile.store.UserDetails userDetails;

}
