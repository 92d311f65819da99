package app.core.common.structure.base.api;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class Authenticator {
    public app.core.common.structure.base.api.header.AuthHeaderFactory headerFactory;
    public app.profile.store.UserDetails userDetails;

}
