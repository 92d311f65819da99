package app.core.common.structure.data;

import android.content.Context;
import app.core.common.structure.data.time.TimestampFactory;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class AppModule {
    public Context context;
    public TimestampFactory timestampFactory;
    public UserDetails userDetails;

    /** The signed-in user's picture (the community compose row shows it). */
    public String getAvatarUrl() {
        return userDetails.getAvatarUrl();
    }

}
