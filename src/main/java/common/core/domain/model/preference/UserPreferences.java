package common.core.domain.model.preference;

import android.content.Context;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserPreferences {
    public Context context;
    public UserDetails userDetails;

}
