package common.core.domain.repository.club;

import app.club.ClubMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ClubRepository {
    public ClubMapper clubMapper;

}
