/*
 * Reloads the workout detail through the presenter whenever the inherited sync-type check matches,
 * keeping the resulting handle in the presenter's shared subscriptions.
 */
package app.android.ui.activity.presentation.screen.workout.detail.presenter;

import app.data.rx.ErrorLoggingSubscriber;
import app.sync.SyncTypeFilter;

public final class SyncFinishedSubscriber extends SyncTypeFilter {
  public final WorkoutDetailBasePresenter presenter;

  public SyncFinishedSubscriber(WorkoutDetailBasePresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void onSyncTypeMatched() {
    presenter.subscriptions.add(presenter.loadData().a(new ErrorLoggingSubscriber()));
  }
}
