package common.core.domain.repository.club;

import app.club.ClubMapper;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ClubRepository {
    public ClubMapper clubMapper;

}
