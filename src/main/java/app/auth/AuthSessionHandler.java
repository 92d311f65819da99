package app.auth;

import app.cleanup.jobs.Cleanable;
import app.data.auth.AuthProvider;
import app.intercom.identity.IntercomIdentity;
import app.sync.SyncEventBus;

// Written for this build: the session handler of the application module: the cleaner, sync bus and identity a sign-out uses, with only the members the DI graph calls.
public class AuthSessionHandler extends app.fitness.session.FitnessSessionHandler implements AuthProvider {
    public IntercomIdentity authProvider;
    public Cleanable cleanable;
    public SyncEventBus syncListener;

}
