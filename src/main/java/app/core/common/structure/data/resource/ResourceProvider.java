package app.core.common.structure.data.resource;

// Written for the screen cycle (cycA): the application context resources are read from, with only the members the DI graph calls.
public class ResourceProvider {
    public final android.content.Context context;

    public ResourceProvider(android.content.Context context) {
        this.context = context;
    }

}
