package app.module.domain.data.activity.db;

import app.module.domain.db.activity.mapper.ActivityRowMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityReader {
    public ActivityRowMapper rowMapper;

}
