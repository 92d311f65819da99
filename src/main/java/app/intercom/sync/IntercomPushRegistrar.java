package app.intercom.sync;

import android.content.Context;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class IntercomPushRegistrar {
    public Context context;

}
