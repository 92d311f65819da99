package app.core.common.structure.base.api;

import app.core.common.structure.base.api.header.AuthHeaderFactory;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class Authenticator {
    public AuthHeaderFactory headerFactory;
    public UserDetails userDetails;

}
