package app.core.common.structure.data;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class AppModule {
    public android.content.Context context;
    public app.core.common.structure.data.time.TimestampFactory timestampFactory;
    public app.profile.store.UserDetails userDetails;

}
