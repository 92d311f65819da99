package app.util.device;

import android.content.Context;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class DeviceInfo {
    public Context context;

}
