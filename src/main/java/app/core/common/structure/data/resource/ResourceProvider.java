package app.core.common.structure.data.resource;

import android.content.Context;

// Written for the screen cycle (cycA): the application context resources are read from, with only the members the DI graph calls.
public class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

}
