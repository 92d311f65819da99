package app.remoteconfig;

import android.content.Context;

// Written for this build: the remote configuration the Intercom user attributes are read with, with only the members the DI graph calls.
public class RemoteConfig {
    public final Context context;

    public RemoteConfig(Context context) {
        this.context = context;
    }

}
