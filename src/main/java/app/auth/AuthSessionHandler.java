package app.auth;

// Written for the screen cycle (cycA): the session handler of the application module: the cleaner, sync bus and identity a sign-out uses, with only the members the DI graph calls.
public class AuthSessionHandler implements app.data.auth.AuthProvider {
    public app.intercom.identity.IntercomIdentity authProvider;
    public app.cleanup.jobs.Cleanable cleanable;
    public app.sync.SyncEventBus syncListener;

}
