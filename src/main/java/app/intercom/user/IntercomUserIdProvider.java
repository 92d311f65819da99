package app.intercom.user;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class IntercomUserIdProvider {
    public java.lang.Object accountStore;
    public app.profile.store.UserProfile contextModule;

}
