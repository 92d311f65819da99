package norleto.adapter;

import velrato.android.virtuagym.structure.presentation.screen.coachfinder.norleto.view.NorleToActivity;

/**
 * Adapter listener backed by the coach overview activity.
 */
public final class ActivityView implements NorleToAdapter.Listener {

  /**
   * Read by ItemClickListener, which casts the adapter's listener to this type to reach the
   * presenter.
   */
  public final NorleToActivity activity;

  public ActivityView(NorleToActivity activity) {
    this.activity = activity;
  }

}
