package app.auth;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class AuthSessionHandler {
    public app.intercom.identity.IntercomIdentity authProvider;
    public app.cleanup.jobs.Cleanable cleanable;
    public app.sync.SyncEventBus syncListener;

}
