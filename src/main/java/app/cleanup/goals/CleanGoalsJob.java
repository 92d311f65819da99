package app.cleanup.goals;

import app.cleanup.activity.CleanJob;
import app.core.AppPreferences;
import app.db.goal.GoalRepository;

import h2.n;

public class CleanGoalsJob extends CleanJob {

    public GoalRepository goalRepository;

    @Override
    public void call(Object o) {
        n subscriber = (n) o;

        goalRepository.deleteAll()
                      .b(new LongMapper(this))
                      .a(subscriber);

        // Runs as soon as the delete is subscribed, not after it completes.
        AppPreferences.resetGoals();
    }
}
