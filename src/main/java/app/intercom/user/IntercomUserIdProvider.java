package app.intercom.user;

import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class IntercomUserIdProvider {
    public Object accountStore;
    public UserProfile contextModule;

}
