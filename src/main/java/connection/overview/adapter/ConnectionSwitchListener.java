/*
 * Reports each checked-state change of a row's switch to the presenter's onSwitchChanged, pairing
 * the new state with the holder's current item.
 */
package connection.overview.adapter;

import android.widget.CompoundButton;

import connection.list.model.ConnectionListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSwitchListener
  implements CompoundButton.OnCheckedChangeListener {
  public final ConnectionViewHolder holder;

  @Override public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    ConnectionViewHolder.ConnectionListener localConnectionListener = holder.listener;
    ConnectionListItem localConnectionListItem = ConnectionViewHolder.getItem(holder);
    // Requires the holder's listener to be a ConnectionOverviewView; any other type throws
    // ClassCastException.
    ConnectionOverviewView overviewView = (ConnectionOverviewView) localConnectionListener;
    // A null item throws NullPointerException, so the state change is not reported.
    if (localConnectionListItem == null) {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
    overviewView.activity.getPresenter().onSwitchChanged(localConnectionListItem, isChecked);
  }

  public ConnectionSwitchListener(ConnectionViewHolder receiver) { holder = receiver; }
}
