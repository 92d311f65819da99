/*
 * Sends a tap on a row's left button to the presenter's onLeftButtonClicked, passing the item
 * currently bound to the holder.
 */
package connection.overview.adapter;

import android.view.View;

import connection.list.model.ConnectionListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener
  implements View.OnClickListener {
  public final ConnectionViewHolder holder;

  @Override public final void onClick(View view) {
    ConnectionViewHolder httpUrl = holder;
    ConnectionViewHolder.ConnectionListener openStore = httpUrl.listener;
    ConnectionListItem install = ConnectionViewHolder.getItem(httpUrl);
    // The holder's listener must be a ConnectionOverviewView, or this cast throws
    // ClassCastException.
    ConnectionOverviewView overviewView = (ConnectionOverviewView) openStore;
    // A null item throws NullPointerException before the presenter is called.
    if (install == null) {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
    overviewView.activity.getPresenter().onLeftButtonClicked(install);
  }

  public ActionClickListener(ConnectionViewHolder receiver) { holder = receiver; }
}
