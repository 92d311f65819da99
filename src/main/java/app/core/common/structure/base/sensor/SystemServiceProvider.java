package app.core.common.structure.base.sensor;

import android.content.Context;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class SystemServiceProvider {
    public Context context;

}
