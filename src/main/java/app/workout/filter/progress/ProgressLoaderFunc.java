/*
 * Ignores its Integer input and runs MarkPlanInstActInstsDeleted for one plan instance, given by
 * its local and server ids, returning whatever execute() returns. It needs
 * dependencies.activityDataMapper to be set first, or it throws
 * UninitializedPropertyAccessException naming "mActivityDataMapper".
 */
package app.workout.filter.progress;

import app.activity.sync.ActivityRepository;
import app.storage.actinst.MarkPlanInstActInstsDeleted;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

public final class ProgressLoaderFunc<T, R> implements Func1<Integer, Object> {
  public final ProgressDependencies dependencies;
  public final Long localPlanId;
  public final long planId;

  /**
   * l is the local plan id and may be null; j is the server plan id as a primitive long.
   */
  public ProgressLoaderFunc(ProgressDependencies progressDependencies, Long l, long j) {
    this.dependencies = progressDependencies;
    this.localPlanId = l;
    this.planId = j;
  }

  @Override
  public Object call(Integer num) {
    ActivityRepository activityRepository = this.dependencies.activityDataMapper;
    if (activityRepository != null) {
      return new MarkPlanInstActInstsDeleted(this.localPlanId, this.planId).execute();
    }
    Intrinsics.throwUninitializedPropertyAccessException("mActivityDataMapper");
    throw null;
  }
}
