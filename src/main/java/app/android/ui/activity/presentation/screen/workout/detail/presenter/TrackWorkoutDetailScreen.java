/*
 * Ignores its argument, shows the "workout_detail" tooltip, then records a screen-view analytics
 * event named after the loaded workout. It needs a DefaultWorkoutDetailPresenter whose tooltip
 * fields and analytics tracker are set and whose result has been loaded, and each missing piece
 * throws. Because the tooltip is shown first, a missing analytics tracker still leaves the tooltip
 * displayed.
 */
package app.android.ui.activity.presentation.screen.workout.detail.presenter;

import app.analytics.AnalyticsTracker;
import app.android.common.structure.data.analytics.event.ScreenViewEvent;
import app.tracking.events.ScreenEvent;
import ui.tooltips.TooltipManager;
import app.android.main.core.ui.screen.workout.detail.presenter.DefaultWorkoutDetailPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackWorkoutDetailScreen extends Lambda<Unit> implements Function1<Object, Unit> {
  public final WorkoutDetailBasePresenter presenter;

  public TrackWorkoutDetailScreen(WorkoutDetailBasePresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public Unit invoke(Object ignored) {
    // The cast throws ClassCastException for any other WorkoutDetailBasePresenter subclass.
    DefaultWorkoutDetailPresenter screenPresenter = (DefaultWorkoutDetailPresenter) this.presenter;
    TooltipManager tooltipPresenter = screenPresenter.tooltipPresenter;
    if (tooltipPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("tooltipPresenter");
      throw null;
    }
    TooltipManager.View tooltipView = screenPresenter.tooltipView;
    if (tooltipView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("tooltipView");
      throw null;
    }
    tooltipPresenter.show(tooltipView, "workout_detail");
    WorkoutDetailBasePresenter currentPresenter = this.presenter;
    // getResult throws until a load has stored a Result, so this must run after loadData
    // completes; a null workout name also throws below.
    String workoutName = currentPresenter.getResult().workoutName;
    DefaultWorkoutDetailPresenter trackingPresenter = (DefaultWorkoutDetailPresenter) currentPresenter;
    if (workoutName == null) {
      Intrinsics.checkNotNullParameter(workoutName, "workoutName");
      throw null;
    }
    AnalyticsTracker analyticsInteractor = trackingPresenter.firebaseAnalyticsInteractor;
    if (analyticsInteractor == null) {
      Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
      throw null;
    }
    analyticsInteractor.addScreenEvent(new ScreenViewEvent(ScreenEvent.WORKOUT_DETAIL, workoutName));
    return Unit.INSTANCE;
  }
}
