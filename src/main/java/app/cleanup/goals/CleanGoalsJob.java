/*
 * Goal cleanup: the goalRepository.deleteAll() result passes through a LongMapper, turning its
 * Integer into a Long, before reaching the subscriber; AppPreferences.resetGoals() runs
 * afterwards.
 */
package app.cleanup.goals;

import app.cleanup.activity.CleanJob;
import app.core.AppPreferences;
import app.db.goal.GoalRepository;

import rx.SingleSubscriber;

public class CleanGoalsJob extends CleanJob {

    public GoalRepository goalRepository;

    @Override
    public void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;

        goalRepository.deleteAll()
                      .b(new LongMapper(this))
                      .a(subscriber);

        AppPreferences.resetGoals();
    }
}
