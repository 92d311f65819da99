package app.remoteconfig;

// Written for the screen cycle (cycA): the remote configuration the Intercom user attributes are read with, with only the members the DI graph calls.
public class RemoteConfig {
    public final android.content.Context context;

    public RemoteConfig(android.content.Context context) {
        this.context = context;
    }

}
