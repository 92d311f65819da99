package coach.client;

import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CoachClientProInteractor {
    public UserDetails userDetails;

}
