/*
 * When the fragment is added, its filter spinner exists and is visible, and its tooltip manager is
 * set, asks the manager for the next statistics tooltip. It then marks done the 1RM tooltip among
 * the newly built objects that getTooltips returns.
 */
package app.activity.statistics;

import android.view.View;

import app.tooltip.Tooltip;

public class StatisticsTooltipTask implements Runnable {
  public final StatisticsFragment fragment;

  public StatisticsTooltipTask(StatisticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (fragment.filterSpinner != null) {
      boolean visible = fragment.filterSpinner.getVisibility() == View.VISIBLE;
      if (fragment.statisticsPresenter != null && fragment.isAdded() && visible) {
        fragment.statisticsPresenter
            .showNextTooltip(fragment, "activity_player_statistics_view");
        for (Tooltip tooltip : fragment.getTooltips()) {
          if (tooltip.key.equals("activity_player_statistics_1rm")) {
            tooltip.markDone();
          }
        }
      }
    }
  }
}
