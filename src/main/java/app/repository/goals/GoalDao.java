package app.repository.goals;

import app.mapper.settings.goals.GoalConverter;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GoalDao {
    public GoalConverter converter;

}
