package app.module.domain.db.schedule;

import common.core.domain.repository.club.ClubRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ScheduleRepository {
    public ClubRepository clubRepository;

}
