/*
 * Plain holder of the repositories the progress code needs; each field stays null until set from
 * outside.
 */
package app.workout.filter.progress;

import app.activity.sync.ActivityRepository;
import app.plan.instance.store.BribeRioRepository;

public final class ProgressDependencies {
  public ActivityRepository activityDataMapper;
  public ActivityProgressRepository repository;
  public BribeRioRepository bribeRioStore;
}
