/*
 * Clears club goals: call treats its argument as an n subscriber, wraps it in a CacheClearAction
 * tagged SyncType.CLUB_GOALS, and subscribes that action to dataMapper.deleteAll() through
 * ViewUtils.
 */
package app.cleanup.goals;

import app.cleanup.activity.CleanJob;
import app.db.clubgoal.ClubGoalMapper;
import app.sync.CacheClearAction;
import app.sync.SyncType;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import h2.i;
import h2.n;

public final class CleanSyraRiaJob extends CleanJob {

  /**
   * Must be assigned before call runs, or deleteAll() throws a NullPointerException.
   */
  public ClubGoalMapper dataMapper;

  @Override public void call(Object o) {
    n subscriber = (n) o;
    CacheClearAction cacheClearAction = new CacheClearAction(subscriber, "clean club goals", SyncType.CLUB_GOALS);

    i deleteAllGoals = dataMapper.deleteAll();

    ViewUtils.subscribe(deleteAllGoals, cacheClearAction);
  }
}
