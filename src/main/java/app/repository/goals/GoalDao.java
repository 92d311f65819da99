package app.repository.goals;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GoalDao {
    public app.mapper.settings.goals.GoalConverter converter;

}
