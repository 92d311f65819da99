package app.repository.goals;

import app.mapper.settings.goals.GoalConverter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GoalDao {
    public GoalConverter converter;

}
