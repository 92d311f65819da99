/*
 * The adapter's button and switch listeners cast their shared ConnectionListener to this type to
 * reach the activity's presenter.
 */
package connection.overview.adapter;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;

/** Forwards item actions to the overview activity. */
public final class ConnectionOverviewView
  implements ConnectionViewHolder.ConnectionListener {
  public final ConnectionOverviewActivity activity;

  public ConnectionOverviewView(ConnectionOverviewActivity receiver) { activity = receiver; }
}
